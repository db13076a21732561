/*
 * Binds the fourteen annotated view fields of AccountSecurityActivity to views found by id, and
 * sets them back to null on unbind. The one-argument constructor searches the activity's window
 * decor view, and the two-argument one searches any root it is given. ButterKnife's Utils fails
 * the binding when a required id is absent or its view has the wrong type.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null as its already-unbound marker.
   */
  private AccountSecurityActivity target;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the decor view, so the activity's content must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.account_tvcall, "field 'tv_call'", TextView.class);
    // rl_phone, rl_email and v_red are declared as plain View, so they are found without a type
    // cast; the other fields are checked against their declared class.
    target.rl_phone = Utils.findRequiredView(source, R.id.rl_phone, "field 'rl_phone'");
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.account_tvmail, "field 'tv_mail'", TextView.class);
    target.rl_email = Utils.findRequiredView(source, R.id.rl_email, "field 'rl_email'");
    target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.account_tvpwd, "field 'tv_pwd'", TextView.class);
    target.v_red = Utils.findRequiredView(source, R.id.account_vmail, "field 'v_red'");
    target.rl_pwd = Utils.findRequiredViewAsType(source, R.id.accountsecurity_rlpwd, "field 'rl_pwd'", RelativeLayout.class);
    target.rl_zx = Utils.findRequiredViewAsType(source, R.id.accountsecurity_rlzx, "field 'rl_zx'", RelativeLayout.class);
    target.rl_user_name = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rl_user_name'", RelativeLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.iv_name_right = Utils.findRequiredViewAsType(source, R.id.iv_name_right, "field 'iv_name_right'", ImageView.class);
    target.tv_name_tip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tv_name_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the binding keeps no reference to
    // the activity afterwards.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_call = null;
    target.rl_phone = null;
    target.tv_mail = null;
    target.rl_email = null;
    target.tv_pwd = null;
    target.v_red = null;
    target.rl_pwd = null;
    target.rl_zx = null;
    target.rl_user_name = null;
    target.tv_user_name = null;
    target.iv_name_right = null;
    target.tv_name_tip = null;
  }
}
