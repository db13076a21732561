/*
 * Binds eight view fields of SfKyAppointmentActivity to views in its layout by resource id.
 * unbind() sets those fields back to null once and throws if it is called again.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class SfKyAppointmentActivity_ViewBinding implements Unbinder {
  private SfKyAppointmentActivity target;

  @UiThread
  public SfKyAppointmentActivity_ViewBinding(SfKyAppointmentActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SfKyAppointmentActivity_ViewBinding(SfKyAppointmentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is of another class. The
    // quoted text names the field in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfky_tvtitle, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.sfky_tvtype, "field 'tv_status'", TextView.class);
    target.tv_jg = Utils.findRequiredViewAsType(source, R.id.sfky_tvjg, "field 'tv_jg'", TextView.class);
    target.iv_tu = Utils.findRequiredViewAsType(source, R.id.sfky_iv, "field 'iv_tu'", ImageView.class);
    target.rcv_ky = Utils.findRequiredViewAsType(source, R.id.sfky_rcv, "field 'rcv_ky'", RecyclerView.class);
    target.tv_pq = Utils.findRequiredViewAsType(source, R.id.sfky_tvpq, "field 'tv_pq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfKyAppointmentActivity target = this.target;
    // target is cleared before the fields, so only the first unbind() nulls them and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on these views.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_name = null;
    target.tv_status = null;
    target.tv_jg = null;
    target.iv_tu = null;
    target.rcv_ky = null;
    target.tv_pq = null;
  }
}
