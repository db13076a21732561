/*
 * Binds the fragment's image and text block when constructed and clears both in unbind.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class BaseInsuranceJsFragment_ViewBinding implements Unbinder {
  private BaseInsuranceJsFragment target;

  @UiThread
  public BaseInsuranceJsFragment_ViewBinding(BaseInsuranceJsFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id, or holding another view class,
    // fails here with the field name.
    target.iv_tu = Utils.findRequiredViewAsType(source, R.id.baseinsurance_iv, "field 'iv_tu'", ImageView.class);
    target.li_js = Utils.findRequiredViewAsType(source, R.id.baseinsurance_lijs, "field 'li_js'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    BaseInsuranceJsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tu = null;
    target.li_js = null;
  }
}
