/*
 * Connects InvoiceGlActivity's six view fields to views in its layout and later disconnects them.
 * A constructor looks up each id under a root view and assigns the result to the matching field.
 * unbind sets every field to null and can be called only once.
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

public class InvoiceGlActivity_ViewBinding implements Unbinder {
  private InvoiceGlActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups fail.
   */
  @UiThread
  public InvoiceGlActivity_ViewBinding(InvoiceGlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceGlActivity_ViewBinding(InvoiceGlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rl_kp = Utils.findRequiredViewAsType(source, R.id.invoicegl_rlkp, "field 'rl_kp'", RelativeLayout.class);
    target.rl_lsfp = Utils.findRequiredViewAsType(source, R.id.invoicegl_rllsfp, "field 'rl_lsfp'", RelativeLayout.class);
    target.rl_gl = Utils.findRequiredViewAsType(source, R.id.invoicegl_rlfpxxgl, "field 'rl_gl'", RelativeLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceGlActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rl_kp = null;
    target.rl_lsfp = null;
    target.rl_gl = null;
    target.tv_tip = null;
  }
}
