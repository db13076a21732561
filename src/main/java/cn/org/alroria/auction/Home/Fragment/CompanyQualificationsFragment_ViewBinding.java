/*
 * Looks up the title and image views of a CompanyQualificationsFragment's layout in a given root
 * view and assigns them to the fragment's fields, then clears them on unbind. The fragment depends
 * on all eight fields being set before its init code sets visibility and click listeners.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class CompanyQualificationsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks this binding as already cleared.
   */
  private CompanyQualificationsFragment target;

  @UiThread
  public CompanyQualificationsFragment_ViewBinding(CompanyQualificationsFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the quoted field in
    // its message, so layout mismatches fail when the fragment is bound.
    target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
    target.iv_business = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'iv_business'", ImageView.class);
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.iv_experience = Utils.findRequiredViewAsType(source, R.id.iv_experience, "field 'iv_experience'", ImageView.class);
    target.tv_cultura = Utils.findRequiredViewAsType(source, R.id.tv_cultura, "field 'tv_cultura'", TextView.class);
    target.iv_cultura = Utils.findRequiredViewAsType(source, R.id.iv_cultura, "field 'iv_cultura'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyQualificationsFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so code that runs later, such as a
    // pending image load or click handler, must not rely on them.
    target.tv_business = null;
    target.iv_business = null;
    target.tv_experience = null;
    target.iv_experience = null;
    target.tv_cultura = null;
    target.iv_cultura = null;
    target.tv_no_data = null;
    target.tv_bottom_tip = null;
  }
}
