/*
 * Connects each view field of VerhickesActivity to its view in the layout, and later clears those
 * fields. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches a given root and assigns each id's view to its field. unbind nulls every field and
 * the stored target, so a second call throws IllegalStateException.
 */
package cn.org.alroria.auction.Vehicles.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class VerhickesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which marks the bindings as cleared.
   */
  private VerhickesActivity target;

  @UiThread
  public VerhickesActivity_ViewBinding(VerhickesActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerhickesActivity_ViewBinding(VerhickesActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type, so the layout must contain every id listed here.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.sl_banner = Utils.findRequiredViewAsType(source, R.id.sl_banner, "field 'sl_banner'", ShadowLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.category_recyclerView = Utils.findRequiredViewAsType(source, R.id.category_recyclerView, "field 'category_recyclerView'", RecyclerView.class);
    target.topic_recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView, "field 'topic_recyclerView'", RecyclerView.class);
    target.fl_topic = Utils.findRequiredViewAsType(source, R.id.fl_topic, "field 'fl_topic'", FrameLayout.class);
    target.rl_topic_three = Utils.findRequiredViewAsType(source, R.id.rl_topic_three, "field 'rl_topic_three'", RelativeLayout.class);
    target.iv_topic_left = Utils.findRequiredViewAsType(source, R.id.iv_topic_left, "field 'iv_topic_left'", ImageView.class);
    target.iv_topic_mid = Utils.findRequiredViewAsType(source, R.id.iv_topic_mid, "field 'iv_topic_mid'", ImageView.class);
    target.iv_topic_right = Utils.findRequiredViewAsType(source, R.id.iv_topic_right, "field 'iv_topic_right'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    // ll_lot, ll_auction and ll_notice are declared as plain View, so they are looked up without a
    // type conversion.
    target.ll_lot = Utils.findRequiredView(source, R.id.ll_lot, "field 'll_lot'");
    target.tv_lot = Utils.findRequiredViewAsType(source, R.id.tv_lot, "field 'tv_lot'", TextView.class);
    target.iv_tab_lot = Utils.findRequiredViewAsType(source, R.id.iv_tab_lot, "field 'iv_tab_lot'", ImageView.class);
    target.ll_auction = Utils.findRequiredView(source, R.id.ll_auction, "field 'll_auction'");
    target.tv_auction = Utils.findRequiredViewAsType(source, R.id.tv_auction, "field 'tv_auction'", TextView.class);
    target.iv_tab_auction = Utils.findRequiredViewAsType(source, R.id.iv_tab_auction, "field 'iv_tab_auction'", ImageView.class);
    target.ll_notice = Utils.findRequiredView(source, R.id.ll_notice, "field 'll_notice'");
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.iv_tab_notice = Utils.findRequiredViewAsType(source, R.id.iv_tab_notice, "field 'iv_tab_notice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerhickesActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails here instead of running
    // the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field of the activity is null, so the activity must not use its
    // views once unbound.
    target.iv_back = null;
    target.tabLayout = null;
    target.vp = null;
    target.rl_search = null;
    target.sl_banner = null;
    target.banner = null;
    target.category_recyclerView = null;
    target.topic_recyclerView = null;
    target.fl_topic = null;
    target.rl_topic_three = null;
    target.iv_topic_left = null;
    target.iv_topic_mid = null;
    target.iv_topic_right = null;
    target.refreshLayout = null;
    target.appbarlayout = null;
    target.ll_lot = null;
    target.tv_lot = null;
    target.iv_tab_lot = null;
    target.ll_auction = null;
    target.tv_auction = null;
    target.iv_tab_auction = null;
    target.ll_notice = null;
    target.tv_notice = null;
    target.iv_tab_notice = null;
  }
}
