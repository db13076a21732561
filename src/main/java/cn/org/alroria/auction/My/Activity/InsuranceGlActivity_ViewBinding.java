/*
 * Binds the four views of InsuranceGlActivity: the right-hand text, the back icon, the tab layout
 * and the view pager. unbind() clears them and may run only once per binding.
 */
package cn.org.alroria.auction.My.Activity;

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

public class InsuranceGlActivity_ViewBinding implements Unbinder {
  private InsuranceGlActivity target;

  @UiThread
  public InsuranceGlActivity_ViewBinding(InsuranceGlActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceGlActivity_ViewBinding(InsuranceGlActivity target, View source) {
    this.target = target;

    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // The tab and pager are looked up as TabLayout and ViewPager; a view of another class under
    // these ids makes the lookup throw.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.insurancegl_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceGlActivity target = this.target;
    // A second unbind() finds target null and throws, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.iv_back = null;
    target.tab = null;
    target.vp = null;
  }
}
