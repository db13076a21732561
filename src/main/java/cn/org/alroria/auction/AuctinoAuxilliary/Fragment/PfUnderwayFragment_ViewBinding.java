/*
 * Connects the fragment's five annotated view fields to views found by id in the given root, and
 * clears them again on unbind. The constructor requires each view to exist with the expected type;
 * unbind may be called only once.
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

public class PfUnderwayFragment_ViewBinding implements Unbinder {
    private PfUnderwayFragment target;

    @UiThread
    public PfUnderwayFragment_ViewBinding(PfUnderwayFragment target, View source) {
        this.target = target;

        target.drop_underly = Utils.findRequiredViewAsType(source, R.id.pf_underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
        target.tv_del = Utils.findRequiredViewAsType(source, R.id.pf_del_tv, "field 'tv_del'", TextView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.pf_add_tv, "field 'tv_add'", TextView.class);
        target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
        target.tv_cacle = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cacle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PfUnderwayFragment target = this.target;
        // A second unbind throws, since target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the destroyed layout.
        target.drop_underly = null;
        target.tv_del = null;
        target.tv_add = null;
        target.ret = null;
        target.tv_cacle = null;
    }
}
