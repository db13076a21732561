/*
 * Butter Knife binding for GgzySearchResultActivity: it fetches the term text, search area, back
 * button, tab strip and pager by id from the given root, casts each to its field type and stores
 * it on the activity; unbind sets them back to null. The single-argument form binds against the
 * window's decor view.
 */
package cn.org.alroria.auction.ggzy.activity;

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

public class GgzySearchResultActivity_ViewBinding implements Unbinder {
  private GgzySearchResultActivity target;

  @UiThread
  public GgzySearchResultActivity_ViewBinding(GgzySearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GgzySearchResultActivity_ViewBinding(GgzySearchResultActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class raises an error here, at bind time.
    target.ret = Utils.findRequiredViewAsType(source, R.id.searchlist_title_ret, "field 'ret'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.searchlist_title_back, "field 'iv_back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.allnotice_tab, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.allnotice_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GgzySearchResultActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.rl_search = null;
    target.iv_back = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
