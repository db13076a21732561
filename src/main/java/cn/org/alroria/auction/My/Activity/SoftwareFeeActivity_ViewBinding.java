/*
 * Binds SoftwareFeeActivity's back icon, title text, tab bar and pager fields to the views with
 * the matching layout ids, and clears them again on unbind. The constructor does every lookup at
 * once, so a missing view fails immediately rather than at first use.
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

public class SoftwareFeeActivity_ViewBinding implements Unbinder {
  private SoftwareFeeActivity target;

  @UiThread
  public SoftwareFeeActivity_ViewBinding(SoftwareFeeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoftwareFeeActivity_ViewBinding(SoftwareFeeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the quoted field name appears
    // in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftwareFeeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tab = null;
    target.vp = null;
  }
}
