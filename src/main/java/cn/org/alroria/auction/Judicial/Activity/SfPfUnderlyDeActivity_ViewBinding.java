/*
 * Connects the fields of SfPfUnderlyDeActivity to the views of its layout: the header, banner, app
 * bar, tab strip, pager, refresh layout, message list and bottom bar. Construction finds each view
 * by resource id under one root and assigns it into the activity. unbind() runs once: it drops the
 * activity reference, sets the same fields to null, and throws on a second call. The fields bound
 * here and the fields cleared in unbind() are the same 31, so a field added to one list needs
 * adding to the other.
 */
package cn.org.alroria.auction.Judicial.Activity;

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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SfPfUnderlyDeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). That null is what makes a repeated unbind() throw.
   */
  private SfPfUnderlyDeActivity target;

  @UiThread
  public SfPfUnderlyDeActivity_ViewBinding(SfPfUnderlyDeActivity target) {
    // Using the decor view as the root means the content view must be set before this runs, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SfPfUnderlyDeActivity_ViewBinding(SfPfUnderlyDeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not of the named
    // class. The quoted string names the field in that message.
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.iv_back_one = Utils.findRequiredViewAsType(source, R.id.iv_back_one, "field 'iv_back_one'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The Banner here and the SmartRefreshLayout below come from the youth banner and scwang
    // refresh libraries, so their ids must point at views of those classes.
    target.banner = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_ivbanner, "field 'banner'", Banner.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_ivvedio, "field 'iv_video'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvtime, "field 'tv_time'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // Plain View lookups, here and for fl_bottom and line_title, check only that the id exists,
    // not the view's class.
    target.view_status_bg = Utils.findRequiredView(source, R.id.view_status_bg, "field 'view_status_bg'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.pfunderly_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvname, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvstarttype, "field 'tv_type'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvmoney, "field 'tv_money'", TextView.class);
    target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.sfpfunderdrtails_tvmoneytype, "field 'tv_moneytype'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.underdetails_tvlink, "field 'tv_link'", TextView.class);
    target.rlvr = Utils.findRequiredViewAsType(source, R.id.pf_de_vrrl, "field 'rlvr'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.pfunderly_de_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.pfunderly_de_viewpager, "field 'vp'", ViewPager.class);
    // The view with this id must be an ImageView for the type check to pass.
    target.tv_ly = Utils.findRequiredViewAsType(source, R.id.pfunderdetails_tv_hall, "field 'tv_ly'", ImageView.class);
    target.tv_ky = Utils.findRequiredViewAsType(source, R.id.sfpf_underly_tvky, "field 'tv_ky'", TextView.class);
    target.fl_bottom = Utils.findRequiredView(source, R.id.fl_bottom, "field 'fl_bottom'");
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.sfpf_de_tvbz, "field 'tv_bz'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pfunderlyingde_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fl_tab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'fl_tab'", FrameLayout.class);
    target.rcv_msg = Utils.findRequiredViewAsType(source, R.id.underdetaild_rcvmsg, "field 'rcv_msg'", RecyclerView.class);
    target.tv_fzjg = Utils.findRequiredViewAsType(source, R.id.underdetails_tv_fzjg, "field 'tv_fzjg'", TextView.class);
    target.tv_czjg = Utils.findRequiredViewAsType(source, R.id.underdetails_tv_czjg, "field 'tv_czjg'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.fl_head_bg = Utils.findRequiredViewAsType(source, R.id.fl_head_bg, "field 'fl_head_bg'", FrameLayout.class);
    target.line_title = Utils.findRequiredView(source, R.id.line_title, "field 'line_title'");
    // toolbarLayout and appBarLayout are typed as the material CollapsingToolbarLayout and
    // AppBarLayout, so the layout must use those classes for both ids.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
  }

  /**
   * CallSuper makes a subclass override still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    SfPfUnderlyDeActivity target = this.target;
    // Checking and clearing target before the fields means a second call throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references. Activity code that reads them
    // afterwards gets null.
    target.fl_back = null;
    target.iv_back_one = null;
    target.tv_title = null;
    target.banner = null;
    target.rl_banner = null;
    target.iv_video = null;
    target.tv_time = null;
    target.iv_status = null;
    target.view_status_bg = null;
    target.appBarLayout = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_money = null;
    target.tv_moneytype = null;
    target.tv_link = null;
    target.rlvr = null;
    target.tab = null;
    target.vp = null;
    target.tv_ly = null;
    target.tv_ky = null;
    target.fl_bottom = null;
    target.tv_bz = null;
    target.refreshLayout = null;
    target.fl_tab = null;
    target.rcv_msg = null;
    target.tv_fzjg = null;
    target.tv_czjg = null;
    target.rl_title = null;
    target.fl_head_bg = null;
    target.line_title = null;
    target.toolbarLayout = null;
  }
}
