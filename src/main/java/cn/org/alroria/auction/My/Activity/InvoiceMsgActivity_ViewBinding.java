/*
 * Binds the views of an InvoiceMsgActivity layout into that activity's fields, and later clears
 * them. A constructor looks up each view by id under a root view, checks it against the field's
 * type and assigns it. unbind() then nulls the same fields and drops the reference to the
 * activity. Construct only after the content view is set, and call unbind() at most once, because
 * a second call throws.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class InvoiceMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how unbind() detects that
   * bindings were already cleared.
   */
  private InvoiceMsgActivity target;

  @UiThread
  public InvoiceMsgActivity_ViewBinding(InvoiceMsgActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // layout must already be inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceMsgActivity_ViewBinding(InvoiceMsgActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted field name only labels that error. Lookups run in order, so
    // the first bad view stops binding and leaves later fields unset.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.bxfp_rg, "field 'rg'", RadioGroup.class);
    target.rb_pp = Utils.findRequiredViewAsType(source, R.id.bxfp_rbqypp, "field 'rb_pp'", RadioButton.class);
    target.rb_zp = Utils.findRequiredViewAsType(source, R.id.bxfp_rbqyzp, "field 'rb_zp'", RadioButton.class);
    target.rl_pp = Utils.findRequiredViewAsType(source, R.id.bxp_qypplayout, "field 'rl_pp'", RelativeLayout.class);
    // Unlike its neighbours, this lookup checks only that the view exists, not its type, so rl_zp
    // receives a plain View.
    target.rl_zp = Utils.findRequiredView(source, R.id.bx_qyzplayout, "field 'rl_zp'");
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.bxfp_btn, "field 'btn_yes'", TextView.class);
    target.etqypp_tt = Utils.findRequiredViewAsType(source, R.id.bx_qypp_ettt, "field 'etqypp_tt'", EditText.class);
    target.etqypp_sbh = Utils.findRequiredViewAsType(source, R.id.bx_qypp_etsbh, "field 'etqypp_sbh'", EditText.class);
    target.etqypp_ipone = Utils.findRequiredViewAsType(source, R.id.bx_qypp_etiphone, "field 'etqypp_ipone'", EditText.class);
    target.etqypp_emil = Utils.findRequiredViewAsType(source, R.id.bx_qypp_etemil, "field 'etqypp_emil'", EditText.class);
    target.etqyzp_tt = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_ettt, "field 'etqyzp_tt'", EditText.class);
    target.etqyzp_sbh = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_etsbh, "field 'etqyzp_sbh'", EditText.class);
    target.etqyzp_zcaddress = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_etzcaddress, "field 'etqyzp_zcaddress'", EditText.class);
    target.etqyzp_zccall = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_etzccall, "field 'etqyzp_zccall'", EditText.class);
    target.etqyzp_khh = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_etkhh, "field 'etqyzp_khh'", EditText.class);
    target.etqyzp_sjiphone = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_etsjiphone, "field 'etqyzp_sjiphone'", EditText.class);
    target.etqyzp_sjaddress = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_etsjraddress, "field 'etqyzp_sjaddress'", EditText.class);
    target.etqyzp_etyhzh = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_etyhzh, "field 'etqyzp_etyhzh'", EditText.class);
    target.tvqypp_lx = Utils.findRequiredViewAsType(source, R.id.bx_qypp_tvlx, "field 'tvqypp_lx'", TextView.class);
    target.tv_qyzp_lx = Utils.findRequiredViewAsType(source, R.id.bx_qyzp_tvlx, "field 'tv_qyzp_lx'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.bxfp_tvmoney, "field 'tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceMsgActivity target = this.target;
    // The first call nulls target on the next line, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any field read after
    // unbinding is null.
    target.tv_title = null;
    target.iv_back = null;
    target.rg = null;
    target.rb_pp = null;
    target.rb_zp = null;
    target.rl_pp = null;
    target.rl_zp = null;
    target.btn_yes = null;
    target.etqypp_tt = null;
    target.etqypp_sbh = null;
    target.etqypp_ipone = null;
    target.etqypp_emil = null;
    target.etqyzp_tt = null;
    target.etqyzp_sbh = null;
    target.etqyzp_zcaddress = null;
    target.etqyzp_zccall = null;
    target.etqyzp_khh = null;
    target.etqyzp_sjiphone = null;
    target.etqyzp_sjaddress = null;
    target.etqyzp_etyhzh = null;
    target.tvqypp_lx = null;
    target.tv_qyzp_lx = null;
    target.tv_money = null;
  }
}
