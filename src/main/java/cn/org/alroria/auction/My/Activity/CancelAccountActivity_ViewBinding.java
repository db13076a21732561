/*
 * Fills CancelAccountActivity's five view fields by looking up their ids under a root view, and
 * sets them back to null on unbind.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // With no root given, the window's decor view is searched, so every view the activity shows
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the widget has another type, and the quoted
    // field name appears in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_zxxy = Utils.findRequiredViewAsType(source, R.id.cancelaccount_tvzx, "field 'tv_zxxy'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.cancelaccount_tvyes, "field 'tv_yes'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.cancelaccount_tvname, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_zxxy = null;
    target.tv_yes = null;
    target.tv_name = null;
  }
}
