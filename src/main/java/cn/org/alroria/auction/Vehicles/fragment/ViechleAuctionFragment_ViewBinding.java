/*
 * Binds the fragment's dropDownMenu_auction field to the required underly_dropmenu view, which
 * throws if that view is missing. unbind then nulls the field and the target.
 */
package cn.org.alroria.auction.Vehicles.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class ViechleAuctionFragment_ViewBinding implements Unbinder {
    private ViechleAuctionFragment target;

    @UiThread
    public ViechleAuctionFragment_ViewBinding(ViechleAuctionFragment target, View source) {
        this.target = target;

        target.dropDownMenu_auction = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_auction'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViechleAuctionFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu_auction = null;
    }
}
