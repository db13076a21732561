/*
 * Binds HomeFragment's widgets by id under a root view the caller supplies, and sets them all to
 * null in unbind. The widgets are the banner, search bar, app bar, pagers, refresh layout,
 * scrolling text, tab rows, navigation and shortcut views. Unlike the activity bindings, there is
 * no one-argument constructor reading a window, so the caller must pass the fragment's inflated
 * view. Each typed lookup casts to the class shown, so swapping a widget in the layout means
 * changing the type here too. The fields assigned in the constructor and cleared in unbind are the
 * same set and must stay so.
 */
package cn.org.alroria.auction.Home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.MarqueeTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * source is the root searched for every id. A tree that lacks any of these ids makes the
     * constructor throw at the first missing one.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // ShadowLayout, Banner, SmartRefreshLayout and AppBarLayout come from libraries. The
        // layout must declare these exact classes or subclasses of them.
        target.sl_banner       = Utils.findRequiredViewAsType(source, R.id.sl_banner, "field 'sl_banner'", ShadowLayout.class);
        target.banner          = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rl_search       = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.appBarLayout    = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
        // Both a ViewPager (viewPager) and a ViewPager2 (vp_type) are bound. They are unrelated
        // classes and cannot stand in for each other in the layout.
        target.viewPager       = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.refreshLayout   = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.tv_more         = Utils.findRequiredViewAsType(source, R.id.home_fg_tvmore, "field 'tv_more'",
                TextView.class);
        // tv_scroll must be the app's own MarqueeTextView, not a plain TextView.
        target.tv_scroll       = Utils.findRequiredViewAsType(source, R.id.home_scrolltv, "field 'tv_scroll'",
                MarqueeTextView.class);
        target.rl_scroll       = Utils.findRequiredViewAsType(source, R.id.home_fg_rltitle, "field 'rl_scroll'",
                RelativeLayout.class);
        // ll_root is cast to FrameLayout, so the matching view in the layout must be a FrameLayout
        // or a subclass.
        target.ll_root         = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'",
                FrameLayout.class);
        target.rl_tab          = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'",
                RelativeLayout.class);
        // The tab rows are untyped Views, while their text and icon children are typed.
        target.ll_auction      = Utils.findRequiredView(source, R.id.ll_auction, "field 'll_auction'");
        target.tv_auction      = Utils.findRequiredViewAsType(source, R.id.tv_auction, "field 'tv_auction'",
                TextView.class);
        target.iv_tab_auction  = Utils.findRequiredViewAsType(source, R.id.iv_tab_auction, "field 'iv_tab_auction'",
                ImageView.class);
        target.ll_lot          = Utils.findRequiredView(source, R.id.ll_lot, "field 'll_lot'");
        target.tv_lot          = Utils.findRequiredViewAsType(source, R.id.tv_lot, "field 'tv_lot'",
                TextView.class);
        target.iv_tab_lot      = Utils.findRequiredViewAsType(source, R.id.iv_tab_lot, "field 'iv_tab_lot'",
                ImageView.class);
        // ib_qr must be an ImageButton; a plain ImageView there would fail the cast.
        target.ib_qr           = Utils.findRequiredViewAsType(source, R.id.ib_qr, "field 'ib_qr'",
                ImageButton.class);
        target.sl_navigation   = Utils.findRequiredView(source, R.id.sl_navigation, "field 'sl_navigation'");
        target.vp_type         = Utils.findRequiredViewAsType(source, R.id.vp_type, "field 'vp_type'",
                ViewPager2.class);
        target.iv_vp_bg        = Utils.findRequiredViewAsType(source, R.id.iv_vp_bg, "field 'iv_vp_bg'",
                ImageView.class);
        target.rcv_top_horz    = Utils.findRequiredViewAsType(source, R.id.rcv_top_horz, "field 'rcv_top_horz'",
                RecyclerView.class);
        // The top bar and both indicators are untyped and accept any view class.
        target.ll_top_bar      = Utils.findRequiredView(source, R.id.ll_top_bar, "field 'll_top_bar'");
        target.indicator_left  = Utils.findRequiredView(source, R.id.indicator_left, "field 'indicator_left'");
        target.indicator_right = Utils.findRequiredView(source, R.id.indicator_right, "field 'indicator_right'");
        // These four shortcut entries use findRequiredView without a cast, so any view class is
        // accepted, but each id must still exist.
        target.tv_home_sf      = Utils.findRequiredView(source, R.id.tv_home_sf, "field 'tv_home_sf'");
        target.tv_home_public_resources = Utils.findRequiredView(source, R.id.tv_home_public_resources, "field 'tv_home_public_resources'");
        target.tv_home_vehicle          = Utils.findRequiredView(source, R.id.tv_home_vehicle, "field 'tv_home_vehicle'");
        target.tv_home_recyclable       = Utils.findRequiredView(source, R.id.tv_home_recyclable, "field 'tv_home_recyclable'");
        target.tv_switch       = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tv_switch'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws IllegalStateException instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment keeps no references to the old view tree, and every field here
        // reads null until a new binding is constructed.
        target.sl_banner       = null;
        target.banner          = null;
        target.rl_search       = null;
        target.appBarLayout    = null;
        target.viewPager       = null;
        target.refreshLayout   = null;
        target.tv_more         = null;
        target.tv_scroll       = null;
        target.rl_scroll       = null;
        target.ll_root         = null;
        target.rl_tab          = null;
        target.ll_auction      = null;
        target.tv_auction      = null;
        target.iv_tab_auction  = null;
        target.ll_lot          = null;
        target.tv_lot          = null;
        target.iv_tab_lot      = null;
        target.ib_qr           = null;
        target.sl_navigation   = null;
        target.vp_type         = null;
        target.iv_vp_bg        = null;
        target.rcv_top_horz    = null;
        target.ll_top_bar      = null;
        target.indicator_left  = null;
        target.indicator_right = null;
        target.tv_home_sf      = null;
        target.tv_home_public_resources = null;
        target.tv_home_vehicle          = null;
        target.tv_home_recyclable       = null;
        target.tv_switch       = null;
    }
}
