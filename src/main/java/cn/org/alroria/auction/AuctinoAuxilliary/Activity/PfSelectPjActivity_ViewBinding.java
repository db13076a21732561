/*
 * Binds the five views of PfSelectPjActivity by id and clears them again. The two-argument
 * constructor finds each id under source and assigns the typed view to the activity's
 * package-visible field. The one-argument form searches the window's decor view instead.
 * findRequiredViewAsType throws an exception naming the field if an id is missing or is not the
 * expected type, such as SmartRefreshLayout for pf_seepj_rf.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PfSelectPjActivity_ViewBinding implements Unbinder {
    private PfSelectPjActivity target;

    @UiThread
    public PfSelectPjActivity_ViewBinding(PfSelectPjActivity target) {
        // The activity's layout must already be set, since every lookup happens under the decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PfSelectPjActivity_ViewBinding(PfSelectPjActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_seepj_rf, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.pf_seepj_rcv, "field 'rcv'", RecyclerView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.pf_seepj_tvno, "field 'tv_no'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PfSelectPjActivity target = this.target;
        // target is cleared before the fields, so calling unbind a second time throws rather than
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.refreshLayout = null;
        target.rcv = null;
        target.tv_no = null;
    }
}
