/*
 * Looks up MyCompeteActivity's views by id in the inflated window, writes them into the activity's
 * fields, and nulls those fields again on unbind. The one-argument constructor searches from the
 * decor view, so it can only run once the activity's layout is in place. unbind works once; a
 * second call throws.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Binds the back button, the tabs, the pager, the search box and the category filter by id.
 */
public class MyCompeteActivity_ViewBinding implements Unbinder {
  private MyCompeteActivity target;

  @UiThread
  public MyCompeteActivity_ViewBinding(MyCompeteActivity target) {
    // Delegates with the whole window as the search root, so the ids may sit anywhere in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompeteActivity_ViewBinding(MyCompeteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and names the
    // field in the message. The tablayout and viewpager ids here are the same ones
    // MyUnLikeListActivity_ViewBinding binds.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.mycompete_title_ivback, "field 'iv_back'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.mycompete_tvfilter, "field 'tv_filter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompeteActivity target = this.target;
    // The first unbind sets target to null just below, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tab = null;
    target.vp = null;
    target.et_search = null;
    target.tv_search = null;
    target.iv_clear = null;
    target.tv_filter = null;
  }
}
