/*
 * Binds the fragment's drop-down menu field to its view in the inflated layout, and clears it
 * again on unbind.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class CompanyAuctionFragment_ViewBinding implements Unbinder {
  private CompanyAuctionFragment target;

  @UiThread
  public CompanyAuctionFragment_ViewBinding(CompanyAuctionFragment target, View source) {
    this.target = target;

    target.dropDownMenu_auction = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu_auction'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAuctionFragment target = this.target;
    // A second call to unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu_auction = null;
  }
}
