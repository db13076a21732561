/*
 * Binds the six views used by DeliveryRecordActivity to its fields by layout id and clears them on
 * unbind. Each lookup throws an exception naming the field when the id is missing or the view has
 * another type, so a layout change shows up at bind time.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeliveryRecordActivity_ViewBinding implements Unbinder {
  private DeliveryRecordActivity target;

  @UiThread
  public DeliveryRecordActivity_ViewBinding(DeliveryRecordActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryRecordActivity_ViewBinding(DeliveryRecordActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_fs = Utils.findRequiredViewAsType(source, R.id.delivery_record_tvtitle, "field 'tv_fs'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_record_rf, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.delivery_record_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.delivery_record_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryRecordActivity target = this.target;
    // A second unbind throws, since target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and every view field drops the references this binding and the activity hold
    // to the views.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_fs = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
