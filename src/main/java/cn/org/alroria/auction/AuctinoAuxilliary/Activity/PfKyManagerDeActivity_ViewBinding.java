/*
 * Connects PfKyManagerDeActivity's @BindView fields to the views in its layout and disconnects
 * them again. The constructor looks up each id under a root view and assigns the typed view to the
 * matching field. unbind nulls the same fields so the activity no longer holds its views.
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

public class PfKyManagerDeActivity_ViewBinding implements Unbinder {
  private PfKyManagerDeActivity target;

  @UiThread
  public PfKyManagerDeActivity_ViewBinding(PfKyManagerDeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfKyManagerDeActivity_ViewBinding(PfKyManagerDeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.pf_kygl_item_tvtime, "field 'tv_time'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.pf_kygl_item_tvcall, "field 'tv_call'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.pf_kygl_item_tvaddress, "field 'tv_address'", TextView.class);
    target.tv_linkman = Utils.findRequiredViewAsType(source, R.id.pf_kygl_item_tvlinkman, "field 'tv_linkman'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_kygl_item_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.pf_kygl_item_tvno, "field 'tv_no'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_kygl_item_rf, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfKyManagerDeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws. @CallSuper requires any
    // override to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_call = null;
    target.tv_address = null;
    target.tv_linkman = null;
    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
  }
}
