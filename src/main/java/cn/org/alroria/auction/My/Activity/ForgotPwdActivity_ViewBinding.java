/*
 * Binds ForgotPwdActivity's five annotated view fields by looking each id up under a root view and
 * casting it to the declared type, and unbind sets all five back to null. It must run after the
 * layout is set, because every lookup is required.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ForgotPwdActivity_ViewBinding implements Unbinder {
  private ForgotPwdActivity target;

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
    // With no root given, the lookup searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or of another type; the quoted
    // field name only labels that error.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.forgotpwd_etname, "field 'et_name'", EditText.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.forgotpwd_bntnext, "field 'bnt_next'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_service = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'iv_service'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.bnt_next = null;
    target.tv_title = null;
    target.iv_back = null;
    target.iv_service = null;
  }
}
