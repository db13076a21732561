/*
 * Binds the tab layout and view pager of HomeAuctionFragment. The constructor looks both views up
 * by id in the inflated view and assigns them to the fragment's fields. unbind clears them again,
 * so it is called once, after the views are no longer used.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class HomeAuctionFragment_ViewBinding implements Unbinder {
  private HomeAuctionFragment target;

  public HomeAuctionFragment_ViewBinding(HomeAuctionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so a layout change fails at bind time rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeAuctionFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
