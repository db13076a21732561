/*
 * Connects each view field of InvoiceDeActivity to its view in the layout, and clears them all on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * looks up each id in source and fails if a view is missing or, for cast lookups, of the wrong
 * type. unbind sets each field to null and can run only once.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class InvoiceDeActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which sets it to null; a null target marks the bindings as already
     * cleared.
     */
    private InvoiceDeActivity target;

    @UiThread
    public InvoiceDeActivity_ViewBinding(InvoiceDeActivity target) {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceDeActivity_ViewBinding(InvoiceDeActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tv_xzfp = Utils.findRequiredViewAsType(source, R.id.iv_right_right, "field 'tv_xzfp'", ImageView.class);
        target.rcv_msg = Utils.findRequiredViewAsType(source, R.id.invoicede_rcvmsg, "field 'rcv_msg'", RecyclerView.class);
        target.li_zpmsg = Utils.findRequiredViewAsType(source, R.id.invoicedezp_layout, "field 'li_zpmsg'", LinearLayout.class);
        target.rcv_underly = Utils.findRequiredViewAsType(source, R.id.invoicede_rcvunderly, "field 'rcv_underly'", RecyclerView.class);
        // Looked up without a cast, because the matching field is declared as a plain View;
        // ll_pic, line_pic and ll_reason are handled the same way.
        target.rl_bootom = Utils.findRequiredView(source, R.id.invoicede_rlbootom, "field 'rl_bootom'");
        target.tv_cf = Utils.findRequiredViewAsType(source, R.id.invoicede_tvcf, "field 'tv_cf'", TextView.class);
        target.tv_hp = Utils.findRequiredViewAsType(source, R.id.invoicede_tvhp, "field 'tv_hp'", TextView.class);
        target.iv_zm = Utils.findRequiredViewAsType(source, R.id.invoicede_ivnsrzm, "field 'iv_zm'", ImageView.class);
        target.ll_pic = Utils.findRequiredView(source, R.id.ll_pic, "field 'll_pic'");
        target.line_pic = Utils.findRequiredView(source, R.id.line_pic, "field 'line_pic'");
        target.tv_zptime = Utils.findRequiredViewAsType(source, R.id.invoicedezp_time, "field 'tv_zptime'", TextView.class);
        target.tv_zpstatus = Utils.findRequiredViewAsType(source, R.id.invoicedezp_status, "field 'tv_zpstatus'", TextView.class);
        target.ll_reason = Utils.findRequiredView(source, R.id.ll_reason, "field 'll_reason'");
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.invoicedezp_reason, "field 'tv_reason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceDeActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any later callback that touches them
        // will fail.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_xzfp = null;
        target.rcv_msg = null;
        target.li_zpmsg = null;
        target.rcv_underly = null;
        target.rl_bootom = null;
        target.tv_cf = null;
        target.tv_hp = null;
        target.iv_zm = null;
        target.ll_pic = null;
        target.line_pic = null;
        target.tv_zptime = null;
        target.tv_zpstatus = null;
        target.ll_reason = null;
        target.tv_reason = null;
    }
}
