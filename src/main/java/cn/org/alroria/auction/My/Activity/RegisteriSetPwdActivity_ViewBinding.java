/*
 * Connects RegisteriSetPwdActivity's eight view fields to the views under a root and detaches them
 * again. The constructor resolves each id and casts the view to the field's type, which must
 * happen before the activity reads those fields. unbind nulls them and can run only once per
 * binding.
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

public class RegisteriSetPwdActivity_ViewBinding implements Unbinder {
  private RegisteriSetPwdActivity target;

  @UiThread
  public RegisteriSetPwdActivity_ViewBinding(RegisteriSetPwdActivity target) {
    // Without a root, the window decor view is used, so the ids are found anywhere in the window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteriSetPwdActivity_ViewBinding(RegisteriSetPwdActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, with the quoted field name in the
    // message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_psd_eyes = Utils.findRequiredViewAsType(source, R.id.register_iphone_psd_eyes_iv, "field 'iv_psd_eyes'", ImageView.class);
    target.iv_cfpsd_eyes = Utils.findRequiredViewAsType(source, R.id.register_iphone_cfpsd_eyes_iv, "field 'iv_cfpsd_eyes'", ImageView.class);
    target.bnt_yes = Utils.findRequiredViewAsType(source, R.id.register_pwd_bnt_yes, "field 'bnt_yes'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.register_iphone_username, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.register_iphone_password, "field 'et_pwd'", EditText.class);
    target.et_cfpwd = Utils.findRequiredViewAsType(source, R.id.register_iphone_cfpwd, "field 'et_cfpwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second unbind sees null and throws
    // IllegalStateException.
    RegisteriSetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_psd_eyes = null;
    target.iv_cfpsd_eyes = null;
    target.bnt_yes = null;
    target.et_name = null;
    target.et_pwd = null;
    target.et_cfpwd = null;
  }
}
