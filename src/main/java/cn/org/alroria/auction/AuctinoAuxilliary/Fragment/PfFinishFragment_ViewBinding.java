/*
 * Connects PfFinishFragment's three annotated view fields to views found by id in a source view,
 * and clears them again later. The constructor fills each field, and findRequiredViewAsType
 * reports the field by name if a view is missing or has the wrong type. unbind nulls the fields
 * and can succeed only once per binding.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.widget.RegisterEditText;

public class PfFinishFragment_ViewBinding implements Unbinder {
    private PfFinishFragment target;

    @UiThread
    public PfFinishFragment_ViewBinding(PfFinishFragment target, View source) {
        this.target = target;

        target.drop_underly = Utils.findRequiredViewAsType(source, R.id.pf_funderly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
        target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
        target.tv_cacle = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cacle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PfFinishFragment target = this.target;
        // The target is nulled on the first call, so calling unbind a second time throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drop_underly = null;
        target.ret = null;
        target.tv_cacle = null;
    }
}
