/*
 * Follows the ButterKnife binding pattern. The constructor writes the found view into the
 * fragment's dropDownMenu field, and unbind clears that field so the fragment stops holding the
 * view.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

/**
 * Binds AttentionAuctionFragment's drop-down menu; a missing id throws while binding.
 */
public class AttentionAuctionFragment_ViewBinding implements Unbinder {
  private AttentionAuctionFragment target;

  @UiThread
  public AttentionAuctionFragment_ViewBinding(AttentionAuctionFragment target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionAuctionFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
  }
}
