/*
 * Ties the views of an invoice-details layout to fields on its activity, then detaches them. The
 * one-argument constructor uses the activity window's decor view as the search root and passes it
 * to the two-argument constructor, which looks up each id and stores the result straight into the
 * activity's fields. unbind nulls those same fields and this object's own reference, so it must
 * come after construction and succeeds only once; a second call throws.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class InvoiceMsgGlActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private InvoiceMsgGlActivity target;

  @UiThread
  public InvoiceMsgGlActivity_ViewBinding(InvoiceMsgGlActivity target) {
    // Searching from the decor view covers the whole window, so ids anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceMsgGlActivity_ViewBinding(InvoiceMsgGlActivity target, View source) {
    this.target = target;

    // Every lookup here is required: Butter Knife throws an exception naming the quoted field when
    // the id is absent from the view tree or the view is not of the given class, so a layout
    // change must keep these ids and types.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_invoice_title = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'et_invoice_title'", EditText.class);
    target.iv_clear_invoice_title = Utils.findRequiredViewAsType(source, R.id.iv_clear_invoice_title, "field 'iv_clear_invoice_title'", ImageButton.class);
    target.et_tax_number = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'et_tax_number'", EditText.class);
    target.iv_clear_tax_number = Utils.findRequiredViewAsType(source, R.id.iv_clear_tax_number, "field 'iv_clear_tax_number'", ImageButton.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etmail, "field 'et_mail'", EditText.class);
    target.et_zcaddress = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etzcaddress, "field 'et_zcaddress'", EditText.class);
    target.et_khh = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etkhh, "field 'et_khh'", EditText.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etcall, "field 'et_call'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_tvyes, "field 'tv_yes'", TextView.class);
    target.et_yhnum = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etyhnum, "field 'et_yhnum'", EditText.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // This container is bound as a plain View with no cast, so any view type under this id
    // satisfies the binding.
    target.ll_rcv_invoice_title = Utils.findRequiredView(source, R.id.ll_rcv_invoice_title, "field 'll_rcv_invoice_title'");
    target.recyclerView_invoice_title = Utils.findRequiredViewAsType(source, R.id.recyclerView_invoice_title, "field 'recyclerView_invoice_title'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceMsgGlActivity target = this.target;
    // Reading the field into a local and clearing it before the views are nulled makes a repeated
    // call fail here rather than touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_invoice_title = null;
    target.iv_clear_invoice_title = null;
    target.et_tax_number = null;
    target.iv_clear_tax_number = null;
    target.et_mail = null;
    target.et_zcaddress = null;
    target.et_khh = null;
    target.et_call = null;
    target.tv_yes = null;
    target.et_yhnum = null;
    target.tv_tip = null;
    target.ll_rcv_invoice_title = null;
    target.recyclerView_invoice_title = null;
  }
}
