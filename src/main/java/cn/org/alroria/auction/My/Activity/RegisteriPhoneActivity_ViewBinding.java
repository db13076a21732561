/*
 * Connects RegisteriPhoneActivity's view fields to the views in its layout and later detaches
 * them. The constructor looks up each required view by id under a root view and casts it to the
 * field's declared type. unbind nulls the same fields and may be called only once per binding.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class RegisteriPhoneActivity_ViewBinding implements Unbinder {
  private RegisteriPhoneActivity target;

  @UiThread
  public RegisteriPhoneActivity_ViewBinding(RegisteriPhoneActivity target) {
    // With no root given, the activity window's decor view is used, so every id is searched across
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteriPhoneActivity_ViewBinding(RegisteriPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name goes into the message. bnt_next is looked up as a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.bnt_yz = Utils.findRequiredViewAsType(source, R.id.register_iphone_bnt_hq, "field 'bnt_yz'", Button.class);
    target.cb_yes = Utils.findRequiredViewAsType(source, R.id.caapatcooperation_ck_yes, "field 'cb_yes'", CheckBox.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.register_iphone_bnt_next, "field 'bnt_next'", TextView.class);
    target.et_iphone = Utils.findRequiredViewAsType(source, R.id.register_et_iphone, "field 'et_iphone'", EditText.class);
    target.et_iphoneyzm = Utils.findRequiredViewAsType(source, R.id.register_et_iphoneyz, "field 'et_iphoneyzm'", EditText.class);
    target.tv_zp = Utils.findRequiredViewAsType(source, R.id.register_iphone_zp, "field 'tv_zp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared before the fields are nulled, so a
    // second call finds null and throws.
    RegisteriPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.bnt_yz = null;
    target.cb_yes = null;
    target.bnt_next = null;
    target.et_iphone = null;
    target.et_iphoneyzm = null;
    target.tv_zp = null;
  }
}
