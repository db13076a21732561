/*
 * Connects CourtNoticeFragment's four view fields to views found in a given layout, and clears
 * them on unbind. Each lookup checks that the id exists and that the view has the expected class.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourtNoticeFragment_ViewBinding implements Unbinder {
    private CourtNoticeFragment target;

    @UiThread
    public CourtNoticeFragment_ViewBinding(CourtNoticeFragment target, View source) {
        this.target = target;

        // Must be a SmartRefreshLayout in the layout, because init registers the fragment as its
        // refresh and load-more listener.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.judicialcourtdrop_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rcv_notice = Utils.findRequiredViewAsType(source, R.id.judicialcourtdrop_rcvnotice, "field 'rcv_notice'", RecyclerView.class);
        target.li_nodata = Utils.findRequiredViewAsType(source, R.id.no_data_li, "field 'li_nodata'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.no_underlydata_tv, "field 'tv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourtNoticeFragment target = this.target;
        // Throws on a second unbind, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rcv_notice = null;
        target.li_nodata = null;
        target.tv_no_data = null;
    }
}
