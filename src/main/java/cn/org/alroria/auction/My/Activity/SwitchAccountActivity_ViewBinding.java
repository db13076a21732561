/*
 * Finds the six views SwitchAccountActivity binds by id, checks each one's type and assigns it to
 * the matching field; unbind clears those fields again.
 */
package cn.org.alroria.auction.My.Activity;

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

public class SwitchAccountActivity_ViewBinding implements Unbinder {
  private SwitchAccountActivity target;

  @UiThread
  public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'tv_close'", ImageView.class);
    target.tv_manage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tv_manage'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_clear_tip = Utils.findRequiredViewAsType(source, R.id.tv_clear_tip, "field 'tv_clear_tip'", TextView.class);
    target.account_recycler = Utils.findRequiredViewAsType(source, R.id.account_recycler, "field 'account_recycler'", RecyclerView.class);
    target.ll_add_account = Utils.findRequiredViewAsType(source, R.id.ll_add_account, "field 'll_add_account'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAccountActivity target = this.target;
    // A second unbind throws instead of doing nothing; target is dropped first so the binding
    // stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_close = null;
    target.tv_manage = null;
    target.tv_sub_title = null;
    target.tv_clear_tip = null;
    target.account_recycler = null;
    target.ll_add_account = null;
  }
}
