/*
 * Connects BaseSfPfNoticeFragment's eight view fields to views found in a given layout, and clears
 * them again on unbind. The constructor looks up each id in source, checks that the view has the
 * expected class and assigns it to the fragment's package-private field. unbind nulls the same
 * fields and may be called only once.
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

import im.delight.android.webview.AdvancedWebView;

public class BaseSfPfNoticeFragment_ViewBinding implements Unbinder {
    private BaseSfPfNoticeFragment target;

    @UiThread
    public BaseSfPfNoticeFragment_ViewBinding(BaseSfPfNoticeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // source or the view has another class.
        target.li_notice = Utils.findRequiredViewAsType(source, R.id.basewt_notice_li, "field 'li_notice'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.basewt_notice_fg_web, "field 'webView'", AdvancedWebView.class);
        // The layout must hold an AdvancedWebView under this id, to match the declared type of
        // tv_name.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.underdetails_bottom_tvname, "field 'tv_name'", AdvancedWebView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.underdetails_bottom_tvdz, "field 'tv_address'", TextView.class);
        target.li_cl = Utils.findRequiredViewAsType(source, R.id.basewt_notice_licl, "field 'li_cl'", LinearLayout.class);
        target.rcv_cl = Utils.findRequiredViewAsType(source, R.id.basewt_notice_rcv, "field 'rcv_cl'", RecyclerView.class);
        target.li_clun = Utils.findRequiredViewAsType(source, R.id.basewt_notice_liuncl, "field 'li_clun'", LinearLayout.class);
        target.rcv_clun = Utils.findRequiredViewAsType(source, R.id.basewt_notice_rcvun, "field 'rcv_clun'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSfPfNoticeFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding keeps no hold on
        // the fragment afterwards.
        this.target = null;

        target.li_notice = null;
        target.webView = null;
        target.tv_name = null;
        target.tv_address = null;
        target.li_cl = null;
        target.rcv_cl = null;
        target.li_clun = null;
        target.rcv_clun = null;
    }
}
