/*
 * Finds the drop-down menu view by id under the given root view and stores it in the fragment's
 * dropDownMenu_underly field; unbind sets that field back to null.
 */
package cn.org.alroria.auction.Vehicles.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class ViechleSearchUnderlyListFragment_ViewBinding implements Unbinder {
  private ViechleSearchUnderlyListFragment target;

  @UiThread
  public ViechleSearchUnderlyListFragment_ViewBinding(ViechleSearchUnderlyListFragment target, View source) {
    this.target = target;

    target.dropDownMenu_underly = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_underly'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViechleSearchUnderlyListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu_underly = null;
  }
}
