/*
 * Connects an AuctionBaseFragment to its layout: the constructor finds the drop-down menu in the
 * given view and stores it on the fragment, and unbind clears it again. unbind clears its own
 * target first, so a second call throws.
 */
package cn.org.alroria.auction.AuctionCalendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class AuctionBaseFragment_ViewBinding implements Unbinder {
  private AuctionBaseFragment target;

  @UiThread
  public AuctionBaseFragment_ViewBinding(AuctionBaseFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a DropDownMenu.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
  }
}
