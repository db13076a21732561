/*
 * Binds MyUnLikeListActivity's title, back icon, tab strip and pager by id from the window, and
 * clears them on unbind. The tab and pager lookups use the same mycompete ids as
 * MyCompeteActivity_ViewBinding.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Binds the title bar, the tabs and the pager by id.
 */
public class MyUnLikeListActivity_ViewBinding implements Unbinder {
  private MyUnLikeListActivity target;

  @UiThread
  public MyUnLikeListActivity_ViewBinding(MyUnLikeListActivity target) {
    // The decor view root means the layout has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUnLikeListActivity_ViewBinding(MyUnLikeListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // A missing id or a view of another class makes the lookup throw, with the field name in its
    // message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnLikeListActivity target = this.target;
    // target is cleared on the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tab = null;
    target.vp = null;
  }
}
