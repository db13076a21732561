/*
 * Finds each of the activity's annotated view fields by id under a root view and assigns it, then
 * nulls those fields again on unbind. Utils.findRequiredViewAsType throws if a view is missing or
 * of the wrong type, and the field name string is only used in that error message.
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

public class DeliveryListActivity_ViewBinding implements Unbinder {
  private DeliveryListActivity target;

  @UiThread
  public DeliveryListActivity_ViewBinding(DeliveryListActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryListActivity_ViewBinding(DeliveryListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delivery_list_rf, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.delivery_list_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.delivery_list_tvno, "field 'tv_no'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.delivery_list_tvadd, "field 'tv_add'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.delivery_search_tvname, "field 'tv_search'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.delivery_search_title_tvcancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryListActivity target = this.target;
    // target is nulled after this check, so a second unbind call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
    target.tv_add = null;
    target.tv_search = null;
    target.tv_cancel = null;
  }
}
