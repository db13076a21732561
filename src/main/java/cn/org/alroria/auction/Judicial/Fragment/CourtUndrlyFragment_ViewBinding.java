/*
 * Finds the DropDownMenu with id judicialcourtdrop_underly in the source view and assigns it to
 * the fragment's drop_underly field, then nulls that field on unbind.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class CourtUndrlyFragment_ViewBinding implements Unbinder {
  private CourtUndrlyFragment target;

  @UiThread
  public CourtUndrlyFragment_ViewBinding(CourtUndrlyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type.
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicialcourtdrop_underly, "field 'drop_underly'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtUndrlyFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drop_underly = null;
  }
}
