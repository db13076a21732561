/*
 * Fills DeviceInfomationActivity's six @BindView fields from a source view, defaulting to the
 * window's decor view, using findRequiredViewAsType so a missing or mistyped view fails at bind
 * time; unbind releases them.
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

public class DeviceInfomationActivity_ViewBinding implements Unbinder {
  private DeviceInfomationActivity target;

  @UiThread
  public DeviceInfomationActivity_ViewBinding(DeviceInfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInfomationActivity_ViewBinding(DeviceInfomationActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type; the two RecyclerViews, the days row and its
    // label must exist in the layout or binding throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.recyclerView_model = Utils.findRequiredViewAsType(source, R.id.recyclerView_model, "field 'recyclerView_model'", RecyclerView.class);
    target.recyclerView_idfv = Utils.findRequiredViewAsType(source, R.id.recyclerView_idfv, "field 'recyclerView_idfv'", RecyclerView.class);
    target.ll_days = Utils.findRequiredViewAsType(source, R.id.ll_days, "field 'll_days'", LinearLayout.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfomationActivity target = this.target;
    // Guards against a double unbind: target is cleared first, so a second call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled after the target reference is dropped, so the activity no longer holds its
    // views once unbound.
    target.tv_title = null;
    target.iv_back = null;
    target.recyclerView_model = null;
    target.recyclerView_idfv = null;
    target.ll_days = null;
    target.tv_days = null;
  }
}
