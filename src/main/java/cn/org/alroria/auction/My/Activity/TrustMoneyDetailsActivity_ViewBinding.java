/*
 * Ties each @BindView field of TrustMoneyDetailsActivity to its view by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and the other accepts any
 * root. The fields are written directly, so they must not be private in the activity.
 */
package cn.org.alroria.auction.My.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smartrefresh.layout.a.h;

public class TrustMoneyDetailsActivity_ViewBinding implements Unbinder {
    private TrustMoneyDetailsActivity target;

    @UiThread
    public TrustMoneyDetailsActivity_ViewBinding(TrustMoneyDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrustMoneyDetailsActivity_ViewBinding(TrustMoneyDetailsActivity target, View source) {
        this.target = target;

        target.rcv = Utils.findRequiredViewAsType(source, R.id.trustmoney_details_rcv, "field 'rcv'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.trustmoney_de_tvno, "field 'tv_no'", TextView.class);
        // The view at this id must be of type h, or the lookup throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.trustmoney_de_srl, "field 'refreshLayout'", h.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrustMoneyDetailsActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of silently
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
        target.iv_back = null;
        target.tv_title = null;
        target.tv_no = null;
        target.refreshLayout = null;
    }
}
