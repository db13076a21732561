/*
 * Connects OrderDeActivity's view fields to the views in its layout and releases them later. Each
 * field is looked up by resource id under a root view and cast to its type. unbind nulls them
 * again and may run only once per binding.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class OrderDeActivity_ViewBinding implements Unbinder {
  private OrderDeActivity target;

  @UiThread
  public OrderDeActivity_ViewBinding(OrderDeActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDeActivity_ViewBinding(OrderDeActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.orderde_tvxy, "field 'tv_xy'", TextView.class);
    target.tv_zf = Utils.findRequiredViewAsType(source, R.id.orderde_tvzf, "field 'tv_zf'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.orderde_rcv, "field 'rcv'", RecyclerView.class);
    target.apply_online_xy = Utils.findRequiredViewAsType(source, R.id.apply_online_xy, "field 'apply_online_xy'", CheckBox.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.ll_ask = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'll_ask'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDeActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_xy = null;
    target.tv_zf = null;
    target.rcv = null;
    target.apply_online_xy = null;
    target.tv_read = null;
    target.ll_ask = null;
  }
}
