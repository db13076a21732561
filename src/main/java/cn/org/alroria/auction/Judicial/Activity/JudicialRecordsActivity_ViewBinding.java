/*
 * Binds four views of the records screen to fields of JudicialRecordsActivity by id, and clears
 * them again on unbind. Every lookup is required, so a layout lacking one of the ids fails while
 * binding rather than leaving a null field.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JudicialRecordsActivity_ViewBinding implements Unbinder {
  private JudicialRecordsActivity target;

  @UiThread
  public JudicialRecordsActivity_ViewBinding(JudicialRecordsActivity target) {
    // The one-argument form searches the activity window's decor view; the two-argument form below
    // accepts any root that contains the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialRecordsActivity_ViewBinding(JudicialRecordsActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's type, e.g. tradingrecord_refresh has to be a
    // SmartRefreshLayout or binding throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tradingrecord_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.tradingrecord_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialRecordsActivity target = this.target;
    // Unbind works only once. The first call sets target to null, so a second call throws, and all
    // four fields are nulled so the activity keeps no view references afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_title = null;
    target.iv_back = null;
  }
}
