/*
 * A binder that fills BxInvoiceDeActivity's seven @BindView fields by looking up each id under a
 * root view and casting it to the field's type. unbind later nulls those fields and detaches the
 * binder from the activity.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class BxInvoiceDeActivity_ViewBinding implements Unbinder {
  private BxInvoiceDeActivity target;

  @UiThread
  public BxInvoiceDeActivity_ViewBinding(BxInvoiceDeActivity target) {
    // With no root given, the activity window's decor view is used, so any id anywhere in the
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BxInvoiceDeActivity_ViewBinding(BxInvoiceDeActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong class throws, and the quoted
    // field name identifies which binding failed.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_xzfp = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvxzfp, "field 'tv_xzfp'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.bxinvoicede_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_sjraddress = Utils.findRequiredViewAsType(source, R.id.bxinvoicede_tvsjraddress, "field 'tv_sjraddress'", TextView.class);
    target.tv_sjriphone = Utils.findRequiredViewAsType(source, R.id.bxinvoicede_tvsjriphone, "field 'tv_sjriphone'", TextView.class);
    target.li_sjr = Utils.findRequiredViewAsType(source, R.id.bxinvoicede_lisjr, "field 'li_sjr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxInvoiceDeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer holds the
    // activity even if a later step fails.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_xzfp = null;
    target.rcv = null;
    target.tv_sjraddress = null;
    target.tv_sjriphone = null;
    target.li_sjr = null;
  }
}
