/*
 * Binds AuctionHallActivity's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches any given root. Each lookup goes through ButterKnife's Utils by resource id and
 * casts to the field type where one is given. It fails with an error naming the field when the id
 * is missing, so every listed id must exist in the layout. unbind can be called only once: it
 * drops the stored activity, then nulls every field it set.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuctionHallActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private AuctionHallActivity target;

  @UiThread
  public AuctionHallActivity_ViewBinding(AuctionHallActivity target) {
    // Uses the whole window's view tree as the search root, so views from the layout set on the
    // activity are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionHallActivity_ViewBinding(AuctionHallActivity target, View source) {
    this.target = target;

    // Each id maps to an @BindView field of AuctionHallActivity, and the class argument must match
    // that field's declared view type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.auctionhall_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_right_right, "field 'iv_share'", ImageView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_right_left, "field 'iv_attention'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.auctionhall_tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.auctionhall_vp, "field 'vp'", ViewPager.class);
    target.iv_tou = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_ivtou, "field 'iv_tou'", ImageView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_tvcompany, "field 'tv_company'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.home_tab_tv_name, "field 'tv_name'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.hotto_item_ivtu, "field 'iv_bg'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.hotto_item_ivtype, "field 'iv_type'", ImageView.class);
    target.ll_status_bg = Utils.findRequiredViewAsType(source, R.id.hotto_item_li, "field 'll_status_bg'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.hotto_item_tvtime, "field 'tv_time'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.hotto_item_tv_model, "field 'tv_model'", TextView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    // rl_bottom and no_net_work are declared as plain View, so they are looked up without a cast.
    target.rl_bottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
    target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
    target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionHallActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after teardown.
    target.tv_title = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.iv_share = null;
    target.iv_attention = null;
    target.tab = null;
    target.vp = null;
    target.iv_tou = null;
    target.tv_company = null;
    target.tv_name = null;
    target.iv_bg = null;
    target.iv_type = null;
    target.ll_status_bg = null;
    target.tv_time = null;
    target.tv_model = null;
    target.rl_img = null;
    target.tv_tel = null;
    target.rl_bottom = null;
    target.no_net_work = null;
    target.refresh_net = null;
  }
}
