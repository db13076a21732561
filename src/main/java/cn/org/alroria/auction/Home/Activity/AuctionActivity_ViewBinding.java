/*
 * Binds the activity's annotated view fields to views from its layout by id, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the search root. Each
 * lookup requires the view to exist, and lookups for typed fields cast the view to the field's
 * type. unbind nulls every bound field and the stored target, so a second call throws.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

public class AuctionActivity_ViewBinding implements Unbinder {
  private AuctionActivity target;

  @UiThread
  public AuctionActivity_ViewBinding(AuctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionActivity_ViewBinding(AuctionActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_right_right, "field 'iv_search'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.auction_fg_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.auction_fg_vp, "field 'viewPager'", ViewPager.class);
    target.iv_date = Utils.findRequiredViewAsType(source, R.id.auction_fg_ivdate, "field 'iv_date'", ImageView.class);
    // mask is looked up without a cast because its field is a plain View.
    target.mask = Utils.findRequiredView(source, R.id.auctionfg_mask, "field 'mask'");
  }

  @CallSuper
  @Override
  public void unbind() {
    AuctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_search = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.iv_date = null;
    target.mask = null;
  }
}
