/*
 * Butter Knife binder that finds OrderKpActivity's back button, title, TabLayout and ViewPager
 * under a root view and stores them in the activity's fields. unbind nulls all four fields.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

public class OrderKpActivity_ViewBinding implements Unbinder {
  private OrderKpActivity target;

  @UiThread
  public OrderKpActivity_ViewBinding(OrderKpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and typed, so a missing id or a mismatched class throws, naming the
   * field in the message.
   */
  @UiThread
  public OrderKpActivity_ViewBinding(OrderKpActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
  }

  /**
   * The target is nulled before the fields, so a repeated unbind throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderKpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
