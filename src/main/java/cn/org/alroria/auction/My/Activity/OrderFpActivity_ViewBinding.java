/*
 * Butter Knife binder for OrderFpActivity. It resolves each view id under a root view and writes
 * the result into the matching activity field, then clears all of them in unbind. Most lookups
 * also cast to a widget class. The container views are fetched untyped, so those fields are plain
 * View.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class OrderFpActivity_ViewBinding implements Unbinder {
  /**
   * The target is set in the constructor and set back to null in unbind, which is how a repeated
   * unbind is detected.
   */
  private OrderFpActivity target;

  /**
   * With no root given, the activity's decor view is used, so all ids in its content layout are
   * reachable.
   */
  @UiThread
  public OrderFpActivity_ViewBinding(OrderFpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is mandatory: if an id is absent from the layout, or the view is not of the
   * requested class, Butter Knife throws with the quoted field name in its message.
   */
  @UiThread
  public OrderFpActivity_ViewBinding(OrderFpActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.orderfp_tvmoney, "field 'tv_money'", TextView.class);
    // The RadioGroup and its three RadioButtons (gr, qypp, qyzp) are bound separately, so the
    // activity can both listen on the group and address single buttons.
    target.rg = Utils.findRequiredViewAsType(source, R.id.orderfp_rg, "field 'rg'", RadioGroup.class);
    target.rb_gr = Utils.findRequiredViewAsType(source, R.id.orderfp_rbgr, "field 'rb_gr'", RadioButton.class);
    target.rb_qypp = Utils.findRequiredViewAsType(source, R.id.orderfp_rbqypp, "field 'rb_qypp'", RadioButton.class);
    target.rb_qyzp = Utils.findRequiredViewAsType(source, R.id.orderfp_rbqyzp, "field 'rb_qyzp'", RadioButton.class);
    target.et_invoice_title = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'et_invoice_title'", EditText.class);
    // The two clear controls are ImageButtons, not ImageViews, so the activity's fields must be
    // declared with that type for the assignment to compile.
    target.iv_clear_invoice_title = Utils.findRequiredViewAsType(source, R.id.iv_clear_invoice_title, "field 'iv_clear_invoice_title'", ImageButton.class);
    target.et_tax_number = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'et_tax_number'", EditText.class);
    target.iv_clear_tax_number = Utils.findRequiredViewAsType(source, R.id.iv_clear_tax_number, "field 'iv_clear_tax_number'", ImageButton.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
    target.et_bank_num = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'et_bank_num'", EditText.class);
    target.et_company_tel = Utils.findRequiredViewAsType(source, R.id.et_company_tel, "field 'et_company_tel'", EditText.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_note_num = Utils.findRequiredViewAsType(source, R.id.tv_note_num, "field 'tv_note_num'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.orderfp_tvyes, "field 'tv_yes'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // These four container lookups use findRequiredView without a class, so ll_tax_number_view,
    // ll_zp_email_tip, ll_rcv_invoice_title and rl_radio_tip are typed as View.
    target.ll_tax_number_view = Utils.findRequiredView(source, R.id.ll_tax_number_view, "field 'll_tax_number_view'");
    target.ll_zp_email_tip = Utils.findRequiredView(source, R.id.ll_zp_email_tip, "field 'll_zp_email_tip'");
    target.ll_rcv_invoice_title = Utils.findRequiredView(source, R.id.ll_rcv_invoice_title, "field 'll_rcv_invoice_title'");
    // The invoice-title list is a RecyclerView inside ll_rcv_invoice_title, bound on its own so an
    // adapter can be attached to it.
    target.recyclerView_invoice_title = Utils.findRequiredViewAsType(source, R.id.recyclerView_invoice_title, "field 'recyclerView_invoice_title'", RecyclerView.class);
    target.rl_radio_tip = Utils.findRequiredView(source, R.id.rl_radio_tip, "field 'rl_radio_tip'");
    target.iv_close_radio_tip = Utils.findRequiredViewAsType(source, R.id.iv_close_radio_tip, "field 'iv_close_radio_tip'", ImageButton.class);
    target.iv_down_left = Utils.findRequiredViewAsType(source, R.id.iv_down_left, "field 'iv_down_left'", ImageView.class);
    target.iv_down_right = Utils.findRequiredViewAsType(source, R.id.iv_down_right, "field 'iv_down_right'", ImageView.class);
  }

  /**
   * Clears the target first and then each of the 28 fields. The fields nulled here mirror the
   * constructor's assignments, so any field added to the constructor must be added here too.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderFpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_money = null;
    target.rg = null;
    target.rb_gr = null;
    target.rb_qypp = null;
    target.rb_qyzp = null;
    target.et_invoice_title = null;
    target.iv_clear_invoice_title = null;
    target.et_tax_number = null;
    target.iv_clear_tax_number = null;
    target.et_email = null;
    target.et_address = null;
    target.et_bank = null;
    target.et_bank_num = null;
    target.et_company_tel = null;
    target.et_note = null;
    target.tv_note_num = null;
    target.tv_yes = null;
    target.tv_tip = null;
    target.ll_tax_number_view = null;
    target.ll_zp_email_tip = null;
    target.ll_rcv_invoice_title = null;
    target.recyclerView_invoice_title = null;
    target.rl_radio_tip = null;
    target.iv_close_radio_tip = null;
    target.iv_down_left = null;
    target.iv_down_right = null;
  }
}
