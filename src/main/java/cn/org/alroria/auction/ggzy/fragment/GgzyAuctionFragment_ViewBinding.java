/*
 * Attaches GgzyAuctionFragment's dropDownMenu_auction field to the view with id underly_dropmenu,
 * and clears that field again on unbind.
 */
package cn.org.alroria.auction.ggzy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class GgzyAuctionFragment_ViewBinding implements Unbinder {
  private GgzyAuctionFragment target;

  @UiThread
  public GgzyAuctionFragment_ViewBinding(GgzyAuctionFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a DropDownMenu.
    target.dropDownMenu_auction = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_auction'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GgzyAuctionFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu_auction = null;
  }
}
