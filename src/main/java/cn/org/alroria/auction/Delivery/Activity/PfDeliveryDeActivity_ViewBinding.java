/*
 * Binds the views of PfDeliveryDeActivity's layout to its fields through ButterKnife, and releases
 * them again through the Unbinder contract. Either constructor resolves every field against a root
 * view, which is the one given or else the window's decor view. A later unbind nulls the same
 * fields, and it may run only once per binding.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfDeliveryDeActivity_ViewBinding implements Unbinder {
  private PfDeliveryDeActivity target;

  @UiThread
  public PfDeliveryDeActivity_ViewBinding(PfDeliveryDeActivity target) {
    // The decor view is the lookup root here, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfDeliveryDeActivity_ViewBinding(PfDeliveryDeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in that error. Fields are assigned directly, so they
    // cannot be private in the activity.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_ah = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_tvah, "field 'tv_ah'", TextView.class);
    target.tv_sqr = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_tvsqr, "field 'tv_sqr'", TextView.class);
    target.tv_bm = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_tvbm, "field 'tv_bm'", TextView.class);
    target.tv_cbr = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_tvcbr, "field 'tv_cbr'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_tvtype, "field 'tv_type'", TextView.class);
    target.rcv_dsr = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_dsrrcv, "field 'rcv_dsr'", RecyclerView.class);
    target.rcv_wj = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_rcvwj, "field 'rcv_wj'", RecyclerView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_tvsmark, "field 'tv_remark'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.pf_deliveryde_tvedit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfDeliveryDeActivity target = this.target;
    // A second unbind on the same binding fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object lives on, and
    // the fields read null from then on.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_ah = null;
    target.tv_sqr = null;
    target.tv_bm = null;
    target.tv_cbr = null;
    target.tv_type = null;
    target.rcv_dsr = null;
    target.rcv_wj = null;
    target.tv_remark = null;
    target.tv_edit = null;
  }
}
