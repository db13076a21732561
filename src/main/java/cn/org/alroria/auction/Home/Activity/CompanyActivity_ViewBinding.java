/*
 * Binds and releases the 17 view fields that CompanyActivity marks with @BindView. The constructor
 * looks up each id in a source view and assigns it to the matching field. The one-argument form
 * uses the activity window's decor view as the source. unbind drops the target reference first and
 * then nulls every field, so the activity holds no views after release.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private CompanyActivity target;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type.
    // The quoted text names the field in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    // This field is declared as a plain View, so no type is checked.
    target.ll_title_view = Utils.findRequiredView(source, R.id.ll_title_view, "field 'll_title_view'");
    target.tv_title_self = Utils.findRequiredViewAsType(source, R.id.tv_title_self, "field 'tv_title_self'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.company_auctionhall_tab, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.company_auctionhall_vp, "field 'pager'", ViewPager.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.company_ivlogo, "field 'iv_logo'", ImageView.class);
    target.tv_deal = Utils.findRequiredViewAsType(source, R.id.company_tvdeal, "field 'tv_deal'", TextView.class);
    target.tv_underly = Utils.findRequiredViewAsType(source, R.id.company_tvunderly, "field 'tv_underly'", TextView.class);
    target.tv_auction = Utils.findRequiredViewAsType(source, R.id.company_tvauction, "field 'tv_auction'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.company_tvname, "field 'tv_name'", TextView.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", FrameLayout.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.fl_tab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'fl_tab'", FrameLayout.class);
    target.iv_company_title_attention = Utils.findRequiredViewAsType(source, R.id.iv_company_title_attention, "field 'iv_company_title_attention'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // A second call to unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_title_view = null;
    target.tv_title_self = null;
    target.tabLayout = null;
    target.pager = null;
    target.iv_logo = null;
    target.tv_deal = null;
    target.tv_underly = null;
    target.tv_auction = null;
    target.tv_name = null;
    target.appbarlayout = null;
    target.iv_back = null;
    target.toolbarLayout = null;
    target.rl_title = null;
    target.tv_tel = null;
    target.fl_tab = null;
    target.iv_company_title_attention = null;
  }
}
