/*
 * Finds the four views that the activity's annotated fields name and assigns them to those fields,
 * and unbind clears the fields again. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType fails if an id is missing or the view has a different type, so the
 * layout and the field types must agree.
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

public class HistoricalInvoiceActivity_ViewBinding implements Unbinder {
  private HistoricalInvoiceActivity target;

  @UiThread
  public HistoricalInvoiceActivity_ViewBinding(HistoricalInvoiceActivity target) {
    // Uses the whole window view tree as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalInvoiceActivity_ViewBinding(HistoricalInvoiceActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalInvoiceActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
