/*
 * Binds the views of the add-delivery screen to PfAddDeliveryActivity's fields by resource id, and
 * clears those fields again on unbind. The one-argument constructor searches under the activity
 * window's decor view, so it must run after the activity's content view has been set. The
 * two-argument form accepts any root view. unbind undoes every assignment and can succeed only
 * once per binding.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfAddDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is how a second unbind call is detected.
   */
  private PfAddDeliveryActivity target;

  @UiThread
  public PfAddDeliveryActivity_ViewBinding(PfAddDeliveryActivity target) {
    // Uses the window's decor view as the search root because it contains the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfAddDeliveryActivity_ViewBinding(PfAddDeliveryActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout or the view has another type,
    // Utils throws at bind time, and the quoted field name is placed in the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_ah = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_etah, "field 'et_ah'", EditText.class);
    target.et_sqr = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_etsqr, "field 'et_sqr'", EditText.class);
    target.et_bm = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_etbm, "field 'et_bm'", EditText.class);
    target.et_cbr = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_etcbr, "field 'et_cbr'", EditText.class);
    target.et_type = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_ettype, "field 'et_type'", EditText.class);
    target.rcv_dsr = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_dsrrcv, "field 'rcv_dsr'", RecyclerView.class);
    target.rcv_wj = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_rcvwj, "field 'rcv_wj'", RecyclerView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_tvyes, "field 'tv_yes'", TextView.class);
    target.slv = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_sll, "field 'slv'", ScrollView.class);
    target.tv_wjadd = Utils.findRequiredViewAsType(source, R.id.pf_adddelivery_tvwjadd, "field 'tv_wjadd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfAddDeliveryActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of running again
    // on a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they can be collected
    // once the screen is gone.
    target.tv_title = null;
    target.iv_back = null;
    target.et_ah = null;
    target.et_sqr = null;
    target.et_bm = null;
    target.et_cbr = null;
    target.et_type = null;
    target.rcv_dsr = null;
    target.rcv_wj = null;
    target.tv_yes = null;
    target.slv = null;
    target.tv_wjadd = null;
  }
}
