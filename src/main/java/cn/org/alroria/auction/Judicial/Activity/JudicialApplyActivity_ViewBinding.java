/*
 * Binds each @BindView field of the sign-up activity to its view and clears them again on unbind.
 * The constructor looks up every id as a required view of the given type, so a missing id or wrong
 * widget type makes the lookup throw, with the quoted field description in the message. The field
 * list and ids mirror the annotations on the activity one for one, so adding, renaming or removing
 * a bound field there means the same change here. unbind can run only once per binding; after it,
 * the activity's view fields are null and must not be touched.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class JudicialApplyActivity_ViewBinding implements Unbinder {
  private JudicialApplyActivity target;

  public JudicialApplyActivity_ViewBinding(JudicialApplyActivity target) {
    // The window's decor view is used as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public JudicialApplyActivity_ViewBinding(JudicialApplyActivity target, View source) {
    // The target is kept so unbind can later null the same fields.
    this.target = target;

    // The quoted text names the field in the error thrown when the view is missing or has a
    // different type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.apply_btn_yes, "field 'btn_yes'", Button.class);
    target.btn_getcode = Utils.findRequiredViewAsType(source, R.id.apply_btngetcode, "field 'btn_getcode'", Button.class);
    target.et_getcode = Utils.findRequiredViewAsType(source, R.id.apply_etgetcode, "field 'et_getcode'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.apply_tvname, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.apply_tvidtype, "field 'tv_type'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.apply_tvidnum, "field 'tv_num'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.apply_tvcall, "field 'tv_call'", TextView.class);
    target.tv_actionnotice = Utils.findRequiredViewAsType(source, R.id.apply_tvactionnotice, "field 'tv_actionnotice'", TextView.class);
    target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.apply_tvunderlyname, "field 'tv_underlyname'", TextView.class);
    target.tv_cashdeposit = Utils.findRequiredViewAsType(source, R.id.apply_tvcashdeposit, "field 'tv_cashdeposit'", TextView.class);
    target.tv_paymoney = Utils.findRequiredViewAsType(source, R.id.apply_tvpaymoney, "field 'tv_paymoney'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.apply_pay_rg, "field 'rg_pay'", RadioGroup.class);
    target.cb_notice = Utils.findRequiredViewAsType(source, R.id.apply_cbnotice, "field 'cb_notice'", CheckBox.class);
    target.tv_firmname = Utils.findRequiredViewAsType(source, R.id.apply_firmname, "field 'tv_firmname'", TextView.class);
    target.tv_firmtype = Utils.findRequiredViewAsType(source, R.id.apply_firmidtype, "field 'tv_firmtype'", TextView.class);
    target.tv_firmnum = Utils.findRequiredViewAsType(source, R.id.apply_firmidnum, "field 'tv_firmnum'", TextView.class);
    target.tv_firmcall = Utils.findRequiredViewAsType(source, R.id.apply_firmcall, "field 'tv_firmcall'", TextView.class);
    target.et_firmcode = Utils.findRequiredViewAsType(source, R.id.apply_firmetcode, "field 'et_firmcode'", EditText.class);
    target.btn_firmcode = Utils.findRequiredViewAsType(source, R.id.apply_firmbtncode, "field 'btn_firmcode'", Button.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.apply_tvnotice, "field 'tv_notice'", TextView.class);
    target.li_personage = Utils.findRequiredViewAsType(source, R.id.apply_identity_li, "field 'li_personage'", LinearLayout.class);
    target.li_firm = Utils.findRequiredViewAsType(source, R.id.apply_firmidentity_li, "field 'li_firm'", LinearLayout.class);
    target.iv_offlienpay = Utils.findRequiredViewAsType(source, R.id.apply_ivofflienpay, "field 'iv_offlienpay'", ImageView.class);
    target.tv_offlienpay = Utils.findRequiredViewAsType(source, R.id.apply_tvofflienpay, "field 'tv_offlienpay'", TextView.class);
    target.rb_offlineapy = Utils.findRequiredViewAsType(source, R.id.apply_pay_rbofflinepay, "field 'rb_offlineapy'", RadioButton.class);
  }

  @Override
  public void unbind() {
    JudicialApplyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    // Only the bound view fields are cleared; timer and id in the activity are not touched.
    target.iv_back = null;
    target.tv_title = null;
    target.btn_yes = null;
    target.btn_getcode = null;
    target.et_getcode = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_num = null;
    target.tv_call = null;
    target.tv_actionnotice = null;
    target.tv_underlyname = null;
    target.tv_cashdeposit = null;
    target.tv_paymoney = null;
    target.rg_pay = null;
    target.cb_notice = null;
    target.tv_firmname = null;
    target.tv_firmtype = null;
    target.tv_firmnum = null;
    target.tv_firmcall = null;
    target.et_firmcode = null;
    target.btn_firmcode = null;
    target.tv_notice = null;
    target.li_personage = null;
    target.li_firm = null;
    target.iv_offlienpay = null;
    target.tv_offlienpay = null;
    target.rb_offlineapy = null;
  }
}
