/*
 * Connects fifty-five fields of JudicialUnderlyDeActivity to the layout and releases them again.
 * Binding walks the given root once per field, looking up each id and, for typed fields, checking
 * the class. Unbind nulls the same fields in the same order, so the activity holds no references
 * to the view tree after teardown. Every lookup is required, so the layout must contain every id
 * with the expected type. A missing or wrongly typed view throws during construction.
 */
package cn.org.alroria.auction.Judicial.Activity;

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

public class JudicialUnderlyDeActivity_ViewBinding implements Unbinder {
  private JudicialUnderlyDeActivity target;

  @UiThread
  public JudicialUnderlyDeActivity_ViewBinding(JudicialUnderlyDeActivity target) {
    // The one-argument form uses the window's decor view as the root, so it can only run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialUnderlyDeActivity_ViewBinding(JudicialUnderlyDeActivity target, View source) {
    // Target is stored first so unbind can later find it. Each lookup below searches only within
    // source, which therefore has to contain everything from the header and tabs down to the bid
    // and message areas.
    this.target = target;

    // Tabs, pager and refresh layout come first. rfl is bound through the RefreshLayout interface,
    // not a concrete class, so only that interface's methods are reachable from the field.
    target.tab = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_viewpager, "field 'vp'", ViewPager.class);
    target.rfl = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_refreshlayout, "field 'rfl'", RefreshLayout.class);
    // appBarLayout here and toolbarLayout further down are Material appbar classes, bound by their
    // own ids with no prefix shared between them.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    // The banner group is the Banner itself, its RelativeLayout container rl_banner, and the
    // iv_status and iv_video images. iv_video is bound to an id with the pfunderdetails prefix
    // rather than judicialunderly_de.
    target.banner = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_banner, "field 'banner'", Banner.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.pfunderdetails_ivvedio, "field 'iv_video'", ImageView.class);
    // tv_money is a TextSwitcher rather than a TextView, so its text has to be set through the
    // switcher, which swaps between its two child views.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvmoney, "field 'tv_money'", TextSwitcher.class);
    // Type, time, the two counters and the name are plain TextViews from the judicialunderly_de
    // prefix, each checked as TextView at bind time.
    target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvmoneytype, "field 'tv_moneytype'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvstarttype, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvtime, "field 'tv_time'", TextView.class);
    target.tv_wgnum = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvwgnum, "field 'tv_wgnum'", TextView.class);
    target.tv_bmnum = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvbmnum, "field 'tv_bmnum'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvname, "field 'tv_name'", TextView.class);
    // view_status_bg and line_title are bound with findRequiredView, with no type check, because
    // their fields take any View.
    target.view_status_bg = Utils.findRequiredView(source, R.id.view_status_bg, "field 'view_status_bg'");
    // The price section uses ids with the underdetails and underlyingdetails prefixes:
    // tv_pricelot, tv_all and the rcv_price list.
    target.tv_pricelot = Utils.findRequiredViewAsType(source, R.id.underdetails_price_tvnum, "field 'tv_pricelot'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.underdetails_price_tvall, "field 'tv_all'", TextView.class);
    target.rcv_price = Utils.findRequiredViewAsType(source, R.id.underlyingdetails_rcvprice, "field 'rcv_price'", RecyclerView.class);
    // rcv_msg is a second RecyclerView, bound separately from rcv_price and found by its own
    // underdetaild id.
    target.rcv_msg = Utils.findRequiredViewAsType(source, R.id.underdetaild_rcvmsg, "field 'rcv_msg'", RecyclerView.class);
    // The bid controls share the bid_ id prefix: the two counters, the minus and add images, the
    // li_cjbid container, the amount text and the bid text.
    target.tv_bidnum = Utils.findRequiredViewAsType(source, R.id.bid_tvbidnum, "field 'tv_bidnum'", TextView.class);
    target.tv_bidcount = Utils.findRequiredViewAsType(source, R.id.bid_tvbidcount, "field 'tv_bidcount'", TextView.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.bid_ivminus, "field 'iv_minus'", ImageView.class);
    target.ivadd = Utils.findRequiredViewAsType(source, R.id.bid_ivadd, "field 'ivadd'", ImageView.class);
    // li_price, li_msg and rl_pmfu are ShadowLayout instances despite their li_ and rl_ prefixes,
    // so LinearLayout or RelativeLayout methods are not available on them.
    target.li_price = Utils.findRequiredViewAsType(source, R.id.underdetails_price_li, "field 'li_price'", ShadowLayout.class);
    target.li_cjbid = Utils.findRequiredViewAsType(source, R.id.bid_li_cj, "field 'li_cjbid'", LinearLayout.class);
    target.tv_bidmoney = Utils.findRequiredViewAsType(source, R.id.bid_tvmoney, "field 'tv_bidmoney'", TextView.class);
    target.tv_bid = Utils.findRequiredViewAsType(source, R.id.bid_tvbid, "field 'tv_bid'", TextView.class);
    // tv_apply, li_bid and tv_nologin are bound from ids with the underdetails prefix, apart from
    // the judicialunderly_de ids.
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.underdetails_tvapply, "field 'tv_apply'", TextView.class);
    target.li_bid = Utils.findRequiredViewAsType(source, R.id.underdetails_libid, "field 'li_bid'", LinearLayout.class);
    // The jgmsg ids bind tv_link, tv_call, tv_fbjg and the li_msg container.
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvlink, "field 'tv_link'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvcall, "field 'tv_call'", TextView.class);
    // fl_sc is bound together with two images, iv_sc_one and iv_sc_two, while fl_share is bound
    // with only one, iv_share_one; each image has its own field and id.
    target.fl_sc = Utils.findRequiredViewAsType(source, R.id.fl_sc, "field 'fl_sc'", FrameLayout.class);
    target.iv_sc_one = Utils.findRequiredViewAsType(source, R.id.iv_sc_one, "field 'iv_sc_one'", ImageView.class);
    target.iv_sc_two = Utils.findRequiredViewAsType(source, R.id.iv_sc_two, "field 'iv_sc_two'", ImageView.class);
    target.fl_share = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'fl_share'", FrameLayout.class);
    target.iv_share_one = Utils.findRequiredViewAsType(source, R.id.iv_share_one, "field 'iv_share_one'", ImageView.class);
    target.tv_fbjg = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvfbjg, "field 'tv_fbjg'", TextView.class);
    // fl_head_bg, iv_back_one, rl_title, line_title and, further down, fl_back use unprefixed ids.
    target.fl_head_bg = Utils.findRequiredViewAsType(source, R.id.fl_head_bg, "field 'fl_head_bg'", FrameLayout.class);
    target.iv_back_one = Utils.findRequiredViewAsType(source, R.id.iv_back_one, "field 'iv_back_one'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.line_title = Utils.findRequiredView(source, R.id.line_title, "field 'line_title'");
    target.tv_nologin = Utils.findRequiredViewAsType(source, R.id.underdetails_tvnologin, "field 'tv_nologin'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvaddress, "field 'tv_address'", TextView.class);
    // tv_nonetwork comes from an id with the judicial_ prefix, not judicialunderly_de_, so it has
    // to be searched under that name in the layout.
    target.tv_nonetwork = Utils.findRequiredViewAsType(source, R.id.judicial_no_network, "field 'tv_nonetwork'", TextView.class);
    target.fl_tab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'fl_tab'", FrameLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // rl_fwf is bound to judicialunderly_topsoftware_li and rl_pmfu to judicialunderly_top_fwrl.
    // Look them up by id rather than by field name; rl_fwf is a RelativeLayout and rl_pmfu a
    // ShadowLayout.
    target.rl_fwf = Utils.findRequiredViewAsType(source, R.id.judicialunderly_topsoftware_li, "field 'rl_fwf'", RelativeLayout.class);
    target.li_msg = Utils.findRequiredViewAsType(source, R.id.jgmsg_li, "field 'li_msg'", ShadowLayout.class);
    target.rl_pmfu = Utils.findRequiredViewAsType(source, R.id.judicialunderly_top_fwrl, "field 'rl_pmfu'", ShadowLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.iv_cp_logo = Utils.findRequiredViewAsType(source, R.id.iv_cp_logo, "field 'iv_cp_logo'", ImageView.class);
    // no_mqtt_connect, iv_countdown_tip and tv_premium_num use unprefixed ids; they are still
    // resolved only inside source.
    target.no_mqtt_connect = Utils.findRequiredViewAsType(source, R.id.no_mqtt_connect, "field 'no_mqtt_connect'", TextView.class);
    target.iv_countdown_tip = Utils.findRequiredViewAsType(source, R.id.iv_countdown_tip, "field 'iv_countdown_tip'", ImageView.class);
    target.tv_premium_num = Utils.findRequiredViewAsType(source, R.id.tv_premium_num, "field 'tv_premium_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read once and this.target is nulled before the fields are cleared, so a repeated
    // unbind throws instead of clearing twice.
    JudicialUnderlyDeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here. A field added above needs a matching
    // line here, or the activity keeps that view after unbind.
    target.tab = null;
    target.vp = null;
    target.rfl = null;
    target.appBarLayout = null;
    target.banner = null;
    target.rl_banner = null;
    target.iv_status = null;
    target.iv_video = null;
    target.tv_money = null;
    target.tv_moneytype = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_wgnum = null;
    target.tv_bmnum = null;
    target.tv_name = null;
    target.view_status_bg = null;
    target.tv_pricelot = null;
    target.tv_all = null;
    target.rcv_price = null;
    target.rcv_msg = null;
    target.tv_bidnum = null;
    target.tv_bidcount = null;
    target.iv_minus = null;
    target.ivadd = null;
    target.li_price = null;
    target.li_cjbid = null;
    target.tv_bidmoney = null;
    target.tv_bid = null;
    target.tv_apply = null;
    target.li_bid = null;
    target.tv_link = null;
    target.tv_call = null;
    target.fl_sc = null;
    target.iv_sc_one = null;
    target.iv_sc_two = null;
    target.fl_share = null;
    target.iv_share_one = null;
    target.tv_fbjg = null;
    target.fl_head_bg = null;
    target.iv_back_one = null;
    target.rl_title = null;
    target.line_title = null;
    target.tv_nologin = null;
    target.tv_address = null;
    target.tv_nonetwork = null;
    target.fl_tab = null;
    target.toolbarLayout = null;
    target.rl_fwf = null;
    target.li_msg = null;
    target.rl_pmfu = null;
    target.fl_back = null;
    target.iv_cp_logo = null;
    target.no_mqtt_connect = null;
    target.iv_countdown_tip = null;
    target.tv_premium_num = null;
  }
}
