/*
 * Connects the fragment's menu field to the view with id underly_dropmenu in the inflated layout,
 * failing if that view is missing; unbind later clears the field and the target reference.
 */
package cn.org.alroria.auction.recyclable.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;

public class RecylableSearchUnderlyListFragment_ViewBinding implements Unbinder {
    private RecylableSearchUnderlyListFragment target;

    @UiThread
    public RecylableSearchUnderlyListFragment_ViewBinding(RecylableSearchUnderlyListFragment target, View source) {
        this.target = target;

        target.dropDownMenu_underly = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_underly'", DropDownMenu.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecylableSearchUnderlyListFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the field
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu_underly = null;
    }
}
