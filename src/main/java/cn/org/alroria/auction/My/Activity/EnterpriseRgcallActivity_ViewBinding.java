/*
 * Binds the eleven views of the mobile registration screen to fields of EnterpriseRgcallActivity,
 * looking each up by resource ID under a root view. unbind then nulls them all. A binding is
 * constructed once after the layout is set and unbound once; a second unbind throws.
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

public class EnterpriseRgcallActivity_ViewBinding implements Unbinder {
  private EnterpriseRgcallActivity target;

  @UiThread
  public EnterpriseRgcallActivity_ViewBinding(
      EnterpriseRgcallActivity target) {
    // The one-argument form searches the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRgcallActivity_ViewBinding(EnterpriseRgcallActivity target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong class throws at once, leaving the activity only partly
    // bound.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.qycall_register_iphone_bnt_next, "field 'bnt_next'", TextView.class);
    target.et_iphone = Utils.findRequiredViewAsType(source, R.id.qycall_register_et_iphone, "field 'et_iphone'", EditText.class);
    target.et_callyzm = Utils.findRequiredViewAsType(source, R.id.qycall_register_et_iphoneyz, "field 'et_callyzm'", EditText.class);
    target.bnt_hq = Utils.findRequiredViewAsType(source, R.id.qycall_register_iphone_bnt_hq, "field 'bnt_hq'", Button.class);
    target.iv_psd_eyes = Utils.findRequiredViewAsType(source, R.id.register_iphone_psd_eyes_iv, "field 'iv_psd_eyes'", ImageView.class);
    target.iv_cfpsd_eyes = Utils.findRequiredViewAsType(source, R.id.register_iphone_cfpsd_eyes_iv, "field 'iv_cfpsd_eyes'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.register_iphone_username, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.register_iphone_password, "field 'et_pwd'", EditText.class);
    target.et_cfpwd = Utils.findRequiredViewAsType(source, R.id.register_iphone_cfpwd, "field 'et_cfpwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseRgcallActivity target = this.target;
    // Throws on a second call instead of nulling fields of an activity this binding has already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added there needs a matching
    // line.
    target.iv_back = null;
    target.tv_title = null;
    target.bnt_next = null;
    target.et_iphone = null;
    target.et_callyzm = null;
    target.bnt_hq = null;
    target.iv_psd_eyes = null;
    target.iv_cfpsd_eyes = null;
    target.et_name = null;
    target.et_pwd = null;
    target.et_cfpwd = null;
  }
}
