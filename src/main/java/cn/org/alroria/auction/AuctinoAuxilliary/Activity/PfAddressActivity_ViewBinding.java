/*
 * Looks up each view of the address screen by id inside a source view and stores it in the
 * matching field of PfAddressActivity. unbind later clears those fields.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.RegisterEditText;
import cn.org.alroria.auction.widget.SideBarWidget.SideBar;

public class PfAddressActivity_ViewBinding implements Unbinder {
    private PfAddressActivity target;
    /**
     * Uses the window's decor view as the source, so the activity's layout must already be set.
     */
    @UiThread
    public PfAddressActivity_ViewBinding(PfAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public PfAddressActivity_ViewBinding(PfAddressActivity target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing or the view is of
        // another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_address_rcv, "field 'rcv'", RecyclerView.class);
        target.tv_log = Utils.findRequiredViewAsType(source, R.id.pf_address_tvlog, "field 'tv_log'", TextView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.pf_address_sidebar, "field 'sideBar'", SideBar.class);
        target.ret = Utils.findRequiredViewAsType(source, R.id.pf_address_title_ret, "field 'ret'", RegisterEditText.class);
    }
    /**
     * Nulls every bound field so the activity no longer holds its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PfAddressActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
        target.iv_back = null;
        target.rcv = null;
        target.tv_log = null;
        target.sideBar = null;
        target.ret = null;
    }
}
