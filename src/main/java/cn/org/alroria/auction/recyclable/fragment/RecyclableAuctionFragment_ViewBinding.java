/*
 * Assigns the fragment's drop-down menu field from the inflated layout when constructed, and
 * clears that field again when unbound.
 */
package cn.org.alroria.auction.recyclable.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class RecyclableAuctionFragment_ViewBinding implements Unbinder {
  private RecyclableAuctionFragment target;

  @UiThread
  public RecyclableAuctionFragment_ViewBinding(RecyclableAuctionFragment target, View source) {
    this.target = target;

    // The lookup fails with an error naming this field if the layout has no view with this id or
    // the view is not a DropDownMenu.
    target.dropDownMenu_auction = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_auction'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclableAuctionFragment target = this.target;
    // Nulling target before clearing the field makes a second unbind call throw, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu_auction = null;
  }
}
