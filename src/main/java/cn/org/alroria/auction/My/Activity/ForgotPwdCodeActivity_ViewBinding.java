/*
 * Binds the eight annotated view fields of ForgotPwdCodeActivity by resource id and casts each one
 * to the field's declared type, and unbind clears them all again. The one-argument constructor
 * searches the activity's decor view, while the two-argument one accepts any root that holds all
 * eight ids. Every lookup is required, so a layout missing one of these ids fails when binding
 * runs rather than leaving a null field for init to use.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ForgotPwdCodeActivity_ViewBinding implements Unbinder {
  private ForgotPwdCodeActivity target;

  @UiThread
  public ForgotPwdCodeActivity_ViewBinding(ForgotPwdCodeActivity target) {
    // Without an explicit root, the decor view is searched, so binding must happen after the
    // layout has been set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdCodeActivity_ViewBinding(ForgotPwdCodeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_bntnext, "field 'bnt_next'", TextView.class);
    // The code button is cast to Button, so the view with this id must be a Button or a subclass
    // of it.
    target.bnt_yzm = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_bntyzm, "field 'bnt_yzm'", Button.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_etyzm, "field 'et_yzm'", EditText.class);
    target.et_emilyzm = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_etemilyzm, "field 'et_emilyzm'", EditText.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_tvcall, "field 'tv_call'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_tvname, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdCodeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops this binding's view references from the activity; the fields then
    // stay null until another binding runs.
    target.iv_back = null;
    target.tv_title = null;
    target.bnt_next = null;
    target.bnt_yzm = null;
    target.et_yzm = null;
    target.et_emilyzm = null;
    target.tv_call = null;
    target.tv_name = null;
  }
}
