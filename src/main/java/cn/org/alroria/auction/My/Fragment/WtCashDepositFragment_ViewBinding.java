/*
 * Binds the fragment's three view fields to views found by id under the given root, and sets them
 * back to null on unbind. Each lookup is required, so a layout missing one of the ids fails when
 * the binding is constructed.
 */
package cn.org.alroria.auction.My.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WtCashDepositFragment_ViewBinding implements Unbinder {
    private WtCashDepositFragment target;

    @UiThread
    public WtCashDepositFragment_ViewBinding(WtCashDepositFragment target, View source) {
        this.target = target;

        target.rcv = Utils.findRequiredViewAsType(source, R.id.trustmoney_rcv, "field 'rcv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.trustmoney_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.trustmoney_tvno, "field 'tv_no'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WtCashDepositFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
        target.refreshLayout = null;
        target.tv_no = null;
    }
}
