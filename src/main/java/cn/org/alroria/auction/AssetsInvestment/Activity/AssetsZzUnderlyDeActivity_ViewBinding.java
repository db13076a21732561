/*
 * Connects 79 view fields of AssetsZzUnderlyDeActivity to views in its layout by id when
 * constructed, and clears every one of them in unbind. Construction searches either the activity's
 * decor view or a root the caller supplies. Every lookup is required, so a missing id or a view of
 * the wrong class throws. unbind may run only once: it drops the reference to the activity and
 * nulls each field so the views are no longer held through it.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class AssetsZzUnderlyDeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private AssetsZzUnderlyDeActivity target;

  @UiThread
  public AssetsZzUnderlyDeActivity_ViewBinding(AssetsZzUnderlyDeActivity target) {
    // The decor view is the window's top-level view, so this form finds ids anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsZzUnderlyDeActivity_ViewBinding(AssetsZzUnderlyDeActivity target, View source) {
    // target is stored before any lookup, so if a later lookup throws, the fields bound before it
    // stay set on the activity.
    this.target = target;

    // Lookups run in field order and each casts to the class given. On failure,
    // findRequiredViewAsType reports the description string naming the field, which is how a
    // broken id is traced back to its field.
    target.iv_back_one = Utils.findRequiredViewAsType(source, R.id.iv_back_one, "field 'iv_back_one'", ImageView.class);
    target.iv_sc_one = Utils.findRequiredViewAsType(source, R.id.iv_sc_one, "field 'iv_sc_one'", ImageView.class);
    target.iv_sc_two = Utils.findRequiredViewAsType(source, R.id.iv_sc_two, "field 'iv_sc_two'", ImageView.class);
    target.iv_share_one = Utils.findRequiredViewAsType(source, R.id.iv_share_one, "field 'iv_share_one'", ImageView.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.fl_sc = Utils.findRequiredViewAsType(source, R.id.fl_sc, "field 'fl_sc'", FrameLayout.class);
    target.fl_share = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'fl_share'", FrameLayout.class);
    // Binding only finds tab and vp; nothing here links them together or sets an adapter.
    target.tab = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_viewpager, "field 'vp'", ViewPager.class);
    // banner is cast to the Banner class from com.youth.banner, so the layout must use that widget
    // or a subclass under this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_banner, "field 'banner'", Banner.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    // rfl is looked up as the RefreshLayout interface, so the view under this id may be any class
    // that implements it; the cast fails only if it does not.
    target.rfl = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_refreshlayout, "field 'rfl'", RefreshLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvtime, "field 'tv_time'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // view_status_bg uses findRequiredView, which returns a plain View with no cast, so any view
    // class under this id is accepted; soft_v and line_title are bound the same way.
    target.view_status_bg = Utils.findRequiredView(source, R.id.view_status_bg, "field 'view_status_bg'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvname, "field 'tv_name'", TextView.class);
    // tv_money is bound as a TextSwitcher, not a TextView, so the id must name a TextSwitcher or
    // subclass or this line throws.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvmoney, "field 'tv_money'", TextSwitcher.class);
    target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvmoneytype, "field 'tv_moneytype'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvstarttype, "field 'tv_type'", TextView.class);
    target.tv_wgnum = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvwgnum, "field 'tv_wgnum'", TextView.class);
    target.tv_bmnum = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvbmnum, "field 'tv_bmnum'", TextView.class);
    // li_price, li_msg, rl_pmfu, li_zzmsg and ll_viechle_rcvmsg are all bound as ShadowLayout
    // whatever their names suggest. Changing one of them to another container class in the layout
    // means changing its cast here too.
    target.li_price = Utils.findRequiredViewAsType(source, R.id.underdetails_price_li, "field 'li_price'", ShadowLayout.class);
    target.tv_pricelot = Utils.findRequiredViewAsType(source, R.id.underdetails_price_tvnum, "field 'tv_pricelot'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.underdetails_price_tvall, "field 'tv_all'", TextView.class);
    // rcv_price, rcv_msg and viechle_rcvmsg are the three RecyclerView fields; only the views are
    // found here, and no adapter or layout manager is set.
    target.rcv_price = Utils.findRequiredViewAsType(source, R.id.underlyingdetails_rcvprice, "field 'rcv_price'", RecyclerView.class);
    target.li_msg = Utils.findRequiredViewAsType(source, R.id.jgmsg_li, "field 'li_msg'", ShadowLayout.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvlink, "field 'tv_link'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvcall, "field 'tv_call'", TextView.class);
    target.tv_jddw = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvjddw, "field 'tv_jddw'", TextView.class);
    target.li_jddw = Utils.findRequiredViewAsType(source, R.id.jgmsg_lijddw, "field 'li_jddw'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvaddress, "field 'tv_address'", TextView.class);
    target.tv_fbjg = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvfbjg, "field 'tv_fbjg'", TextView.class);
    // tv_nologin, tv_apply and the bid views below are independent lookups; nothing here decides
    // which of them is shown.
    target.tv_nologin = Utils.findRequiredViewAsType(source, R.id.underdetails_tvnologin, "field 'tv_nologin'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.underdetails_tvapply, "field 'tv_apply'", TextView.class);
    target.li_bid = Utils.findRequiredViewAsType(source, R.id.underdetails_libid, "field 'li_bid'", LinearLayout.class);
    target.li_cjbid = Utils.findRequiredViewAsType(source, R.id.bid_li_cj, "field 'li_cjbid'", LinearLayout.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.bid_ivminus, "field 'iv_minus'", ImageView.class);
    target.ivadd = Utils.findRequiredViewAsType(source, R.id.bid_ivadd, "field 'ivadd'", ImageView.class);
    target.tv_bidmoney = Utils.findRequiredViewAsType(source, R.id.bid_tvmoney, "field 'tv_bidmoney'", TextView.class);
    target.tv_bidnum = Utils.findRequiredViewAsType(source, R.id.bid_tvbidnum, "field 'tv_bidnum'", TextView.class);
    target.tv_bidcount = Utils.findRequiredViewAsType(source, R.id.bid_tvbidcount, "field 'tv_bidcount'", TextView.class);
    target.tv_bid = Utils.findRequiredViewAsType(source, R.id.bid_tvbid, "field 'tv_bid'", TextView.class);
    target.tv_nonetwork = Utils.findRequiredViewAsType(source, R.id.judicial_no_network, "field 'tv_nonetwork'", TextView.class);
    // appBarLayout and toolbarLayout are cast to the Material components classes, so the layout
    // must use those widgets under these ids.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.pfunderdetails_ivvedio, "field 'iv_video'", ImageView.class);
    target.rl_pmfu = Utils.findRequiredViewAsType(source, R.id.judicialunderly_top_fwrl, "field 'rl_pmfu'", ShadowLayout.class);
    target.tv_cjqsl = Utils.findRequiredViewAsType(source, R.id.underdetails_top_tvcjqsl, "field 'tv_cjqsl'", TextView.class);
    target.tv_cjhsl = Utils.findRequiredViewAsType(source, R.id.underdetails_top_tvcjhsl, "field 'tv_cjhsl'", TextView.class);
    target.li_bootomfwf = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_lifwf, "field 'li_bootomfwf'", LinearLayout.class);
    target.tv_jnwk = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_tvwk, "field 'tv_jnwk'", TextView.class);
    target.tv_jnfwf = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_tvfwf, "field 'tv_jnfwf'", TextView.class);
    target.soft_v = Utils.findRequiredView(source, R.id.sfsoftware_v, "field 'soft_v'");
    target.rl_fwf = Utils.findRequiredViewAsType(source, R.id.judicialunderly_topsoftware_li, "field 'rl_fwf'", RelativeLayout.class);
    target.li_zzmsg = Utils.findRequiredViewAsType(source, R.id.zzunderly_more_li, "field 'li_zzmsg'", ShadowLayout.class);
    target.tv_spjg = Utils.findRequiredViewAsType(source, R.id.zzunderly_more_tvspjg, "field 'tv_spjg'", TextView.class);
    target.rcv_msg = Utils.findRequiredViewAsType(source, R.id.underdetaild_rcvmsg, "field 'rcv_msg'", RecyclerView.class);
    target.rl_viechle_tip = Utils.findRequiredViewAsType(source, R.id.rl_viechle_tip, "field 'rl_viechle_tip'", RelativeLayout.class);
    target.tv_viechle_see_tip = Utils.findRequiredViewAsType(source, R.id.tv_viechle_see_tip, "field 'tv_viechle_see_tip'", TextView.class);
    target.ll_viechle_rcvmsg = Utils.findRequiredViewAsType(source, R.id.ll_viechle_rcvmsg, "field 'll_viechle_rcvmsg'", ShadowLayout.class);
    target.viechle_rcvmsg = Utils.findRequiredViewAsType(source, R.id.viechle_rcvmsg, "field 'viechle_rcvmsg'", RecyclerView.class);
    target.no_mqtt_connect = Utils.findRequiredViewAsType(source, R.id.no_mqtt_connect, "field 'no_mqtt_connect'", TextView.class);
    target.iv_publicity = Utils.findRequiredViewAsType(source, R.id.iv_publicity, "field 'iv_publicity'", ImageView.class);
    target.tv_premium_num = Utils.findRequiredViewAsType(source, R.id.tv_premium_num, "field 'tv_premium_num'", TextView.class);
    target.fl_tab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'fl_tab'", FrameLayout.class);
    target.ll_fwfts = Utils.findRequiredViewAsType(source, R.id.ll_fwfts, "field 'll_fwfts'", LinearLayout.class);
    target.tv_fwfts = Utils.findRequiredViewAsType(source, R.id.underdetails_fwfts, "field 'tv_fwfts'", TextView.class);
    target.rl_sign_time = Utils.findRequiredViewAsType(source, R.id.rl_sign_time, "field 'rl_sign_time'", RelativeLayout.class);
    target.tv_sigintime = Utils.findRequiredViewAsType(source, R.id.underdetails_tv_sigintime, "field 'tv_sigintime'", TextView.class);
    target.iv_cp_logo = Utils.findRequiredViewAsType(source, R.id.iv_cp_logo, "field 'iv_cp_logo'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.fl_head_bg = Utils.findRequiredViewAsType(source, R.id.fl_head_bg, "field 'fl_head_bg'", FrameLayout.class);
    target.line_title = Utils.findRequiredView(source, R.id.line_title, "field 'line_title'");
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.rl_empty_underlying = Utils.findRequiredViewAsType(source, R.id.rl_empty_underlying, "field 'rl_empty_underlying'", RelativeLayout.class);
    // iv_empty_back uses base_back_title_ivback, the same id AssetsWebViewActivity binds as its
    // back arrow. The lookup returns the first match in a depth-first search from the root, so if
    // this layout holds more than one view with that id, only the one reached first is bound.
    target.iv_empty_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_empty_back'", ImageView.class);
    target.tv_to_homepage = Utils.findRequiredViewAsType(source, R.id.tv_to_homepage, "field 'tv_to_homepage'", TextView.class);
    target.empty_title_view = Utils.findRequiredViewAsType(source, R.id.empty_title_view, "field 'empty_title_view'", RelativeLayout.class);
    target.rl_content_view = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rl_content_view'", RelativeLayout.class);
    // Last lookup. Adding a field means adding both a lookup here and a matching null assignment
    // in unbind, so the two lists stay the same length.
    target.iv_countdown_tip = Utils.findRequiredViewAsType(source, R.id.iv_countdown_tip, "field 'iv_countdown_tip'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these fields
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the views can still be
    // reached for nulling.
    AssetsZzUnderlyDeActivity target = this.target;
    // Calling unbind after the bindings were cleared throws IllegalStateException rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling follows the same order as binding, though order has no effect here; each field is
    // simply released.
    target.iv_back_one = null;
    target.iv_sc_one = null;
    target.iv_sc_two = null;
    target.iv_share_one = null;
    target.fl_back = null;
    target.fl_sc = null;
    target.fl_share = null;
    target.tab = null;
    target.vp = null;
    target.banner = null;
    target.rl_banner = null;
    target.rfl = null;
    target.tv_time = null;
    target.iv_status = null;
    target.view_status_bg = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_moneytype = null;
    target.tv_type = null;
    target.tv_wgnum = null;
    target.tv_bmnum = null;
    target.li_price = null;
    target.tv_pricelot = null;
    target.tv_all = null;
    target.rcv_price = null;
    target.li_msg = null;
    target.tv_link = null;
    target.tv_call = null;
    target.tv_jddw = null;
    target.li_jddw = null;
    target.tv_address = null;
    target.tv_fbjg = null;
    target.tv_nologin = null;
    target.tv_apply = null;
    target.li_bid = null;
    target.li_cjbid = null;
    target.iv_minus = null;
    target.ivadd = null;
    target.tv_bidmoney = null;
    target.tv_bidnum = null;
    target.tv_bidcount = null;
    target.tv_bid = null;
    target.tv_nonetwork = null;
    target.appBarLayout = null;
    target.iv_video = null;
    target.rl_pmfu = null;
    target.tv_cjqsl = null;
    target.tv_cjhsl = null;
    target.li_bootomfwf = null;
    target.tv_jnwk = null;
    target.tv_jnfwf = null;
    target.soft_v = null;
    target.rl_fwf = null;
    target.li_zzmsg = null;
    target.tv_spjg = null;
    target.rcv_msg = null;
    target.rl_viechle_tip = null;
    target.tv_viechle_see_tip = null;
    target.ll_viechle_rcvmsg = null;
    target.viechle_rcvmsg = null;
    target.no_mqtt_connect = null;
    target.iv_publicity = null;
    target.tv_premium_num = null;
    target.fl_tab = null;
    target.ll_fwfts = null;
    target.tv_fwfts = null;
    target.rl_sign_time = null;
    target.tv_sigintime = null;
    target.iv_cp_logo = null;
    target.rl_title = null;
    target.fl_head_bg = null;
    target.line_title = null;
    target.toolbarLayout = null;
    target.rl_empty_underlying = null;
    target.iv_empty_back = null;
    target.tv_to_homepage = null;
    target.empty_title_view = null;
    target.rl_content_view = null;
    // After this the activity holds no bound views, and any later access to these fields sees
    // null.
    target.iv_countdown_tip = null;
  }
}
