/*
 * Binds the fragment's drop-down menu field to its view in a layout and clears it again. The
 * constructor must run before unbind, and unbind may run only once.
 */
package cn.org.alroria.auction.Vehicles.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class ViechleUnderlyGridFragment_ViewBinding implements Unbinder {
    private ViechleUnderlyGridFragment target;

    @UiThread
    public ViechleUnderlyGridFragment_ViewBinding(ViechleUnderlyGridFragment target, View source) {
        this.target = target;

        // Looks up underly_dropmenu in source and casts it to DropDownMenu. A missing or
        // mismatched view makes this throw.
        target.dropDownMenu_underly = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_underly'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViechleUnderlyGridFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu_underly = null;
    }
}
