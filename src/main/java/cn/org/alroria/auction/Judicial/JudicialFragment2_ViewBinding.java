/*
 * Fills the view fields of a JudicialFragment2 from an inflated view tree and clears them again on
 * unbind. The constructor looks up each field's view by resource id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or of the wrong type. The
 * binding must therefore be created after the layout is inflated and before the fragment uses
 * those fields. unbind sets every bound field to null and forgets the target. A second unbind call
 * throws IllegalStateException.
 */
package cn.org.alroria.auction.Judicial;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.MarqueeView;

import com.scwang.smartrefresh.layout.a.h;

public class JudicialFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null then marks the bindings as cleared.
   */
  private JudicialFragment2 target;

  /**
   * source must be the inflated root that contains every id below; the first missing id stops the
   * constructor with an exception.
   */
  public JudicialFragment2_ViewBinding(JudicialFragment2 target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.judicial_refreshlayout, "field 'refreshLayout'", h.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.rcv_bot = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rcvbottom, "field 'rcv_bot'", RecyclerView.class);
    // These ids use the base_ prefix instead of judicial_, so the layout searched from source must
    // contain those views as well.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.base_ivsearch, "field 'iv_search'", ImageView.class);
    target.upview = Utils.findRequiredViewAsType(source, R.id.judicial_fg_upview, "field 'upview'", MarqueeView.class);
    target.rcv_bottom = Utils.findRequiredViewAsType(source, R.id.judicial_fg_bottom_rcv, "field 'rcv_bottom'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ju_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.judicial_fg_down, "field 'iv_down'", ImageView.class);
    target.tv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvpx, "field 'tv_px'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvtype, "field 'tv_type'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvdz, "field 'tv_dz'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvmore, "field 'tv_more'", TextView.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivdz, "field 'iv_dz'", ImageView.class);
    target.iv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivpx, "field 'iv_px'", ImageView.class);
    // This lookup uses a drop_down_ id unlike its judicial_fg_ neighbours, so that view must also
    // be present under source.
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.drop_down_ivtype, "field 'iv_type'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivmore, "field 'iv_more'", ImageView.class);
    target.rl_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rldz, "field 'rl_dz'", RelativeLayout.class);
    target.rl_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlpx, "field 'rl_px'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlmore, "field 'rl_more'", RelativeLayout.class);
    target.nsv_nodata = Utils.findRequiredViewAsType(source, R.id.judicial_fg_bottom_sv, "field 'nsv_nodata'", NestedScrollView.class);
    target.iv_court = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivcourt, "field 'iv_court'", ImageView.class);
    // findRequiredView does no type cast, so any View subtype is accepted for mask.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.tv_noticelist = Utils.findRequiredViewAsType(source, R.id.judicial_fg_noticelist, "field 'tv_noticelist'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable after the field is cleared.
    JudicialFragment2 target = this.target;
    // Stops a second unbind from running against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views makes any later unbind call fail at the check
    // above.
    this.target = null;

    // Nulling each field drops the fragment's references to the old views, so it no longer holds
    // onto that view hierarchy.
    target.refreshLayout = null;
    target.rcv = null;
    target.rcv_bot = null;
    target.tv_title = null;
    target.iv_search = null;
    target.upview = null;
    target.rcv_bottom = null;
    target.mAppBarLayout = null;
    target.iv_down = null;
    target.tv_px = null;
    target.tv_type = null;
    target.tv_dz = null;
    target.tv_more = null;
    target.iv_dz = null;
    target.iv_px = null;
    target.iv_type = null;
    target.iv_more = null;
    target.rl_dz = null;
    target.rl_px = null;
    target.rl_type = null;
    target.rl_more = null;
    target.nsv_nodata = null;
    target.iv_court = null;
    target.mask = null;
    target.tv_noticelist = null;
  }
}
