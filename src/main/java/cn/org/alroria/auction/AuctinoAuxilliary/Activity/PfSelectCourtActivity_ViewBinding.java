/*
 * Binds the five views of PfSelectCourtActivity by id and clears them again. The two-argument
 * constructor looks up each id under source and stores the typed view in the activity's
 * package-visible field. The one-argument form uses the window's decor view as the source.
 * findRequiredViewAsType throws an exception naming the field if an id is missing or has the wrong
 * type.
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

public class PfSelectCourtActivity_ViewBinding implements Unbinder {
    private PfSelectCourtActivity target;

    @UiThread
    public PfSelectCourtActivity_ViewBinding(PfSelectCourtActivity target) {
        // The activity's content view must already be set, since every id is searched for under
        // the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PfSelectCourtActivity_ViewBinding(PfSelectCourtActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.rcv_s = Utils.findRequiredViewAsType(source, R.id.select_court_rcvs, "field 'rcv_s'", RecyclerView.class);
        target.rcv_city = Utils.findRequiredViewAsType(source, R.id.select_court_rcvcity, "field 'rcv_city'", RecyclerView.class);
        target.rcv_court = Utils.findRequiredViewAsType(source, R.id.select_court_rcvcourt, "field 'rcv_court'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PfSelectCourtActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call finds null
        // and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.rcv_s = null;
        target.rcv_city = null;
        target.rcv_court = null;
    }
}
