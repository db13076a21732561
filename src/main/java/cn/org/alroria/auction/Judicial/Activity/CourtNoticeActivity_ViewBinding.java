/*
 * Binds CourtNoticeActivity's refresh layout, list, title bar views and empty-state panel to its
 * fields, and clears them in unbind. The one-argument constructor searches under the window's
 * decor view, so the content view must be set first. Each lookup fails with an exception naming
 * the field if the view is absent or of another type.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourtNoticeActivity_ViewBinding implements Unbinder {
  private CourtNoticeActivity target;

  @UiThread
  public CourtNoticeActivity_ViewBinding(CourtNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtNoticeActivity_ViewBinding(CourtNoticeActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.courtnotice_rfl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.courtnotice_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.li_no = Utils.findRequiredViewAsType(source, R.id.courtnotice_no_data_li, "field 'li_no'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtNoticeActivity target = this.target;
    // target is dropped before the fields are nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_title = null;
    target.iv_back = null;
    target.li_no = null;
  }
}
