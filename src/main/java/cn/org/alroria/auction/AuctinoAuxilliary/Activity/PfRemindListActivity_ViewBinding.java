/*
 * Binds the six view fields of PfRemindListActivity, including the shared back-title bar, to their
 * layout views by id and clears them on unbind. The one-argument constructor searches the
 * activity's window decor view.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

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

public class PfRemindListActivity_ViewBinding implements Unbinder {
  private PfRemindListActivity target;

  @UiThread
  public PfRemindListActivity_ViewBinding(PfRemindListActivity target) {
    // The window is the search root, so the title bar views must be part of the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfRemindListActivity_ViewBinding(PfRemindListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view is of another
    // type, so a layout change that drops or retypes one of these views fails here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivadd, "field 'iv_add'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_remind_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_remind_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.pf_remind_tvnodata, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfRemindListActivity target = this.target;
    // unbind is single-use: target is nulled below, so a second call throws, and the activity's
    // view fields are null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.iv_add = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
