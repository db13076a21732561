/*
 * Looks up every view of the final payment detail page by id for FinalPaymentDetailsActivity and
 * nulls them all on unbind. The fields match the activity's @BindView declarations one to one.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Binds the title bar, the lot summary, the details text and the unused process list by id.
 */
public class FinalPaymentDetailsActivity_ViewBinding implements Unbinder {
  private FinalPaymentDetailsActivity target;

  @UiThread
  public FinalPaymentDetailsActivity_ViewBinding(FinalPaymentDetailsActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinalPaymentDetailsActivity_ViewBinding(FinalPaymentDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup fails straight away if its id is absent from order_detail_layout or the
    // view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.detail_ivpic, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.detail_tvname, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.detail_tvstatus, "field 'tv_status'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.detail_tvinfo, "field 'tv_info'", TextView.class);
    // The process list is bound even though the activity hides it, because its field is annotated
    // too.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.detail_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalPaymentDetailsActivity target = this.target;
    // The first unbind clears target; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds views after unbinding.
    target.tv_title = null;
    target.iv_back = null;
    target.iv_pic = null;
    target.tv_name = null;
    target.tv_status = null;
    target.tv_info = null;
    target.rcv = null;
  }
}
