/*
 * Looks up each annotated view of TrustMoneyActivity by ID and assigns it to the matching field,
 * then sets those fields back to null on unbind. The two-argument constructor does the lookups,
 * and unbind may be called only once.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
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

public class TrustMoneyActivity_ViewBinding implements Unbinder {
  private TrustMoneyActivity target;

  @UiThread
  public TrustMoneyActivity_ViewBinding(TrustMoneyActivity target) {
    // Uses the window's decor view as the root, so every ID is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrustMoneyActivity_ViewBinding(TrustMoneyActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the ID is absent or the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.mycompete_title_ivback, "field 'iv_back'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tv_search'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrustMoneyActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tab = null;
    target.vp = null;
    target.et_search = null;
    target.tv_search = null;
    target.iv_clear = null;
  }
}
