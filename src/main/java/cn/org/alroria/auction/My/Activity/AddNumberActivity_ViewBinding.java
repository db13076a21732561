/*
 * Connects the view fields of AddNumberActivity to the views in its layout, and later releases
 * them. A constructor looks up each field's view by resource id under a root view and stores it
 * straight into the activity's fields. unbind drops the stored activity and sets each of those
 * fields back to null. Construction has to follow the layout being set, and unbind can run only
 * once per binding.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class AddNumberActivity_ViewBinding implements Unbinder {

  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AddNumberActivity target;

  @UiThread
  public AddNumberActivity_ViewBinding(AddNumberActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNumberActivity_ViewBinding(AddNumberActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field when the id is not found
    // under source. The typed form also throws when the found view is not of the given class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.li_emil = Utils.findRequiredViewAsType(source, R.id.addnumber_liemil, "field 'li_emil'", LinearLayout.class);
    target.li_emilyzm = Utils.findRequiredViewAsType(source, R.id.addnumber_liemilyzm, "field 'li_emilyzm'", LinearLayout.class);
    // These two fields are plain View, so no type check is made for them.
    target.v_emil = Utils.findRequiredView(source, R.id.addnumber_vemil, "field 'v_emil'");
    target.v_emilyzm = Utils.findRequiredView(source, R.id.addnumber_vemilyzm, "field 'v_emilyzm'");
    target.btn_callhq = Utils.findRequiredViewAsType(source, R.id.addnumber_btncallhq, "field 'btn_callhq'", Button.class);
    target.btn_mailhq = Utils.findRequiredViewAsType(source, R.id.addnumber_btnmailhq, "field 'btn_mailhq'", Button.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.addnumber_etcall, "field 'et_call'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.addnumber_etemil, "field 'et_mail'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.addnumber_tvyes, "field 'tv_yes'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.addnumber_etpwd, "field 'et_pwd'", EditText.class);
    target.et_qrpwd = Utils.findRequiredViewAsType(source, R.id.addnumber_etqrpwd, "field 'et_qrpwd'", EditText.class);
    target.et_callyzm = Utils.findRequiredViewAsType(source, R.id.addnumber_etcallyzm, "field 'et_callyzm'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.addnumber_etname, "field 'et_name'", EditText.class);
    target.et_mailyzm = Utils.findRequiredViewAsType(source, R.id.addnumber_etemilyzm, "field 'et_mailyzm'", EditText.class);
    target.iv_eyes = Utils.findRequiredViewAsType(source, R.id.addnumber_psd_eyes_iv, "field 'iv_eyes'", ImageView.class);
    target.iv_qreyes = Utils.findRequiredViewAsType(source, R.id.addnumber_psd_qreyes_iv, "field 'iv_qreyes'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.apply_xy = Utils.findRequiredViewAsType(source, R.id.apply_xy, "field 'apply_xy'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNumberActivity target = this.target;
    // A second unbind throws here rather than quietly clearing an activity that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the views once the binding
    // is finished with.
    target.tv_title = null;
    target.iv_back = null;
    target.li_emil = null;
    target.li_emilyzm = null;
    target.v_emil = null;
    target.v_emilyzm = null;
    target.btn_callhq = null;
    target.btn_mailhq = null;
    target.et_call = null;
    target.et_mail = null;
    target.tv_yes = null;
    target.et_pwd = null;
    target.et_qrpwd = null;
    target.et_callyzm = null;
    target.et_name = null;
    target.et_mailyzm = null;
    target.iv_eyes = null;
    target.iv_qreyes = null;
    target.tv_xieyi = null;
    target.apply_xy = null;
  }
}
