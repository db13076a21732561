/*
 * Connects AssetsAllFragment's annotated fields to views looked up by id under a given root, and
 * clears them again on unbind. The constructor fails fast if any required view is missing or has
 * the wrong type. unbind may run only once per binding.
 */
package cn.org.alroria.auction.AssetsInvestment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

public class AssetsAllFragment_ViewBinding implements Unbinder {
  private AssetsAllFragment target;

  @UiThread
  public AssetsAllFragment_ViewBinding(AssetsAllFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not the stated class, and names the
    // field in the message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.assetsall_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.assetsall_vp, "field 'vp'", ViewPager.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageButton.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_jr = Utils.findRequiredViewAsType(source, R.id.tv_jr, "field 'tv_jr'", TextView.class);
    target.tv_pc = Utils.findRequiredViewAsType(source, R.id.tv_pc, "field 'tv_pc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsAllFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
    target.iv_search = null;
    target.iv_bg = null;
    target.tv_jr = null;
    target.tv_pc = null;
  }
}
