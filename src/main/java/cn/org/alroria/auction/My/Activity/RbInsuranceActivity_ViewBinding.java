/*
 * Finds the five views RbInsuranceActivity marks with @BindView and stores them in its fields.
 * They are found either under the activity's window decor view or under a given root, and unbind
 * nulls the same fields.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class RbInsuranceActivity_ViewBinding implements Unbinder {
  private RbInsuranceActivity target;

  @UiThread
  public RbInsuranceActivity_ViewBinding(RbInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RbInsuranceActivity_ViewBinding(RbInsuranceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so the layout must contain all five ids.
    target.tv_xz = Utils.findRequiredViewAsType(source, R.id.rbbd_tvxz, "field 'tv_xz'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_zf = Utils.findRequiredViewAsType(source, R.id.rbbd_tvzf, "field 'tv_zf'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rbbd_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RbInsuranceActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_xz = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_zf = null;
    target.rcv = null;
  }
}
