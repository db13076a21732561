/*
 * Binds the activity's annotated view fields to views found by id in a source view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as the source.
 * findRequiredViewAsType checks that each id is present and has the expected type, and its error
 * message names the quoted field. unbind nulls the stored target before clearing the fields, so a
 * second call throws IllegalStateException.
 */
package cn.org.alroria.auction.recyclable.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

public class RecyclableSearchResultActivity_ViewBinding implements Unbinder {
  private RecyclableSearchResultActivity target;

  @UiThread
  public RecyclableSearchResultActivity_ViewBinding(RecyclableSearchResultActivity target) {
    // The decor view is the window's root, so any id in the activity's content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecyclableSearchResultActivity_ViewBinding(RecyclableSearchResultActivity target,
      View source) {
    this.target = target;

    target.ret = Utils.findRequiredViewAsType(source, R.id.searchlist_title_ret, "field 'ret'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.searchlist_title_back, "field 'iv_back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.allnotice_tab, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.allnotice_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclableSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.rl_search = null;
    target.iv_back = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
