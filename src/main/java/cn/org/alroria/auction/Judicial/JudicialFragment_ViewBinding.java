/*
 * Connects each view field of a JudicialFragment to the view found by id inside the given source
 * view, and later sets those fields back to null. Binding happens all at once in the constructor,
 * and unbind must come after it and at most once. The field names in the description strings
 * appear in the exception ButterKnife throws when a required id is missing.
 */
package cn.org.alroria.auction.Judicial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.MarqueeTextView;
import cn.org.alroria.auction.widget.SfAutoPollRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment between binding and unbinding. A null target means the bindings were already
 * cleared.
 */
public class JudicialFragment_ViewBinding implements Unbinder {
  private JudicialFragment target;

  @UiThread
  public JudicialFragment_ViewBinding(JudicialFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.judicial_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.li_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'li_search'", RelativeLayout.class);
    target.home_fg_tvonesearch = Utils.findRequiredViewAsType(source, R.id.home_fg_tvonesearch, "field 'home_fg_tvonesearch'", FrameLayout.class);
    target.rl_onetitle = Utils.findRequiredViewAsType(source, R.id.home_one_rl, "field 'rl_onetitle'", RelativeLayout.class);
    // iv_sub_bg and mask are looked up with findRequiredView and are not cast, so the fragment
    // only needs them as plain View.
    target.iv_sub_bg = Utils.findRequiredView(source, R.id.iv_sub_bg, "field 'iv_sub_bg'");
    target.upview = Utils.findRequiredViewAsType(source, R.id.judicial_fg_upview, "field 'upview'", SfAutoPollRecyclerView.class);
    target.rcv_bottom = Utils.findRequiredViewAsType(source, R.id.judicial_fg_bottom_rcv, "field 'rcv_bottom'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ju_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.nsv_nodata = Utils.findRequiredViewAsType(source, R.id.judicial_fg_bottom_sv, "field 'nsv_nodata'", NestedScrollView.class);
    target.iv_court = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivcourt, "field 'iv_court'", ImageView.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.tv_noticelist = Utils.findRequiredViewAsType(source, R.id.judicial_fg_noticelist, "field 'tv_noticelist'", TextView.class);
    target.tv_scroll = Utils.findRequiredViewAsType(source, R.id.judicial_scrolltv, "field 'tv_scroll'", MarqueeTextView.class);
    target.rl_scroll = Utils.findRequiredViewAsType(source, R.id.home_fg_rltitle, "field 'rl_scroll'", RelativeLayout.class);
    target.iv_pf = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivpf, "field 'iv_pf'", ImageView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_menu, "field 'dropDownMenu'", CustomDropMenuView.class);
    target.sl_drop = Utils.findRequiredViewAsType(source, R.id.sl_drop, "field 'sl_drop'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialFragment target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.li_search = null;
    target.home_fg_tvonesearch = null;
    target.rl_onetitle = null;
    target.iv_sub_bg = null;
    target.upview = null;
    target.rcv_bottom = null;
    target.mAppBarLayout = null;
    target.nsv_nodata = null;
    target.iv_court = null;
    target.mask = null;
    target.tv_noticelist = null;
    target.tv_scroll = null;
    target.rl_scroll = null;
    target.iv_pf = null;
    target.dropDownMenu = null;
    target.sl_drop = null;
  }
}
