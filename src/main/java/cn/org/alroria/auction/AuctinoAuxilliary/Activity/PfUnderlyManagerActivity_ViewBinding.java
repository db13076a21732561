/*
 * Binds the three @BindView fields of PfUnderlyManagerActivity to views found by id and nulls them
 * again in unbind. Each lookup uses ButterKnife's required-view helper, which throws if the id is
 * absent or the view has another type.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

public class PfUnderlyManagerActivity_ViewBinding implements Unbinder {
  private PfUnderlyManagerActivity target;

  @UiThread
  public PfUnderlyManagerActivity_ViewBinding(PfUnderlyManagerActivity target) {
    // With no source given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfUnderlyManagerActivity_ViewBinding(PfUnderlyManagerActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.mycompete_title_ivback, "field 'iv_back'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.pf_underly_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfUnderlyManagerActivity target = this.target;
    // A second unbind fails here, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tab = null;
    target.vp = null;
  }
}
