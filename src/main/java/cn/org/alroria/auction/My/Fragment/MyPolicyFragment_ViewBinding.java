/*
 * ButterKnife binding that fills MyPolicyFragment's tab layout, back icon and pager fields from
 * the inflated view and clears them on unbind.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.androidkun.xtablayout.XTabLayout;

public class MyPolicyFragment_ViewBinding implements Unbinder {
  private MyPolicyFragment target;

  @UiThread
  public MyPolicyFragment_ViewBinding(MyPolicyFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mypolicy_tablayout, "field 'tabLayout'", XTabLayout.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.mypolicy_title_ivback, "field 'iv_go'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mypolicy_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyFragment target = this.target;
    // The target is nulled first, so a second unbind throws. All three fields are then nulled so
    // the fragment no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.iv_go = null;
    target.vp = null;
  }
}
