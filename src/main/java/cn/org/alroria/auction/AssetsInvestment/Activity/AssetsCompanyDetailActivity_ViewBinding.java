/*
 * Finds each view of the company detail screen by resource id under a root view and assigns it to
 * the matching activity field; unbind later sets the same fields back to null. The single-argument
 * constructor roots the search at the window's decor view and delegates, and unbind may run only
 * once per binding.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.CustomDropMenuView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetsCompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to reject a repeated call.
   */
  private AssetsCompanyDetailActivity target;

  @UiThread
  public AssetsCompanyDetailActivity_ViewBinding(AssetsCompanyDetailActivity target) {
    // The layout has to be attached to the window already, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsCompanyDetailActivity_ViewBinding(AssetsCompanyDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view whose class does not match the requested type, makes the lookup
    // throw with the quoted field name, so binding fails as soon as the object is created.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_full_name = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
    target.tv_end_count = Utils.findRequiredViewAsType(source, R.id.tv_end_count, "field 'tv_end_count'", TextView.class);
    target.tv_in_count = Utils.findRequiredViewAsType(source, R.id.tv_in_count, "field 'tv_in_count'", TextView.class);
    target.tv_totle_count = Utils.findRequiredViewAsType(source, R.id.tv_totle_count, "field 'tv_totle_count'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.assets_fg_bottom_rcv = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_rcv, "field 'assets_fg_bottom_rcv'", RecyclerView.class);
    // mask is fetched without a type check and is stored as a plain View.
    target.mask = Utils.findRequiredView(source, R.id.assets_fg_mask, "field 'mask'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Field names and ids differ here: li_drop comes from drop_down_layout, and li_no comes from
    // assets_fg_bottom_sv and must be a NestedScrollView, so the layout has to keep those exact
    // ids and classes.
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.drop_down_layout, "field 'li_drop'", LinearLayout.class);
    target.li_no = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_sv, "field 'li_no'", NestedScrollView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", CustomDropMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsCompanyDetailActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so this list must grow together with
    // the lookups above.
    target.tv_title = null;
    target.iv_back = null;
    target.iv_company = null;
    target.tv_company_name = null;
    target.tv_full_name = null;
    target.tv_end_count = null;
    target.tv_in_count = null;
    target.tv_totle_count = null;
    target.refreshLayout = null;
    target.assets_fg_bottom_rcv = null;
    target.mask = null;
    target.mAppBarLayout = null;
    target.li_drop = null;
    target.li_no = null;
    target.dropDownMenu = null;
  }
}
