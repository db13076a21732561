/*
 * Finds each view the company screen uses by resource id inside a root view and stores it in the
 * matching field of the activity, then clears those fields again on unbind. The one-argument
 * constructor takes the window's decor view as the root and hands over to the two-argument
 * constructor, which does all the lookups. Each instance is meant to be constructed once and
 * unbound once, because unbind clears its own reference first and a second call throws.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.CustomDropMenuView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetsCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind recognises that the
   * bindings were already cleared.
   */
  private AssetsCompanyActivity target;

  @UiThread
  public AssetsCompanyActivity_ViewBinding(AssetsCompanyActivity target) {
    // Searches the whole window hierarchy, so the activity's layout must already be in place or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsCompanyActivity_ViewBinding(AssetsCompanyActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from source, and the typed form also fails when the view has another class, so
    // removing or retyping any of these ids breaks binding at construction.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv_recommend_company = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_company, "field 'rcv_recommend_company'", RecyclerView.class);
    target.assets_fg_bottom_rcv = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_rcv, "field 'assets_fg_bottom_rcv'", RecyclerView.class);
    // mask, li_no, fl_recommend_company and sl_zc use the untyped lookup, so they receive a plain
    // View and any view class under that id is accepted.
    target.mask = Utils.findRequiredView(source, R.id.assets_fg_mask, "field 'mask'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.li_no = Utils.findRequiredView(source, R.id.underly_list_no_data_li, "field 'li_no'");
    target.fl_recommend_company = Utils.findRequiredView(source, R.id.fl_recommend_company, "field 'fl_recommend_company'");
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", CustomDropMenuView.class);
    target.sl_drop = Utils.findRequiredViewAsType(source, R.id.sl_drop, "field 'sl_drop'", ShadowLayout.class);
    target.fl_drop = Utils.findRequiredViewAsType(source, R.id.fl_drop, "field 'fl_drop'", FrameLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", FrameLayout.class);
    target.sl_zc = Utils.findRequiredView(source, R.id.sl_zc, "field 'sl_zc'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsCompanyActivity target = this.target;
    // Only the first call gets past this check, because the reference is nulled straight after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them after
    // unbind must expect null.
    target.tv_title = null;
    target.iv_back = null;
    target.iv_company = null;
    target.tv_company_name = null;
    target.refreshLayout = null;
    target.rcv_recommend_company = null;
    target.assets_fg_bottom_rcv = null;
    target.mask = null;
    target.mAppBarLayout = null;
    target.li_no = null;
    target.fl_recommend_company = null;
    target.dropDownMenu = null;
    target.sl_drop = null;
    target.fl_drop = null;
    target.rl_title = null;
    target.sl_zc = null;
  }
}
