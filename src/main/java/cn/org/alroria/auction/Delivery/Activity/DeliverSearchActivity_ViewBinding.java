/*
 * Butter Knife binding for DeliverSearchActivity. The constructor looks up each annotated view by
 * id and assigns it to the activity's package-private fields, and unbind sets them back to null.
 * Binding happens once per instance, and unbind may be called only once.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.RegisterEditText;

public class DeliverSearchActivity_ViewBinding implements Unbinder {
  private DeliverSearchActivity target;

  @UiThread
  public DeliverSearchActivity_ViewBinding(DeliverSearchActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverSearchActivity_ViewBinding(DeliverSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the quoted field name goes into
    // that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.delivery_search_title_ret, "field 'et_name'", RegisterEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.delivery_search_title_tv, "field 'tv_cancel'", TextView.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.search_rl_record, "field 'rl_record'", RelativeLayout.class);
    target.rcv_search = Utils.findRequiredViewAsType(source, R.id.search_rcv, "field 'rcv_search'", RecyclerView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.search_tvdel, "field 'tv_del'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverSearchActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_name = null;
    target.tv_cancel = null;
    target.rl_record = null;
    target.rcv_search = null;
    target.tv_del = null;
    target.tv_no = null;
  }
}
