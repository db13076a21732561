/*
 * Looks up the four required views by id in the fragment's layout, casts each one to its field
 * type and assigns it to the fragment. unbind sets them to null so the fragment no longer holds
 * them.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class CompanyMsgFragment_ViewBinding implements Unbinder {
    private CompanyMsgFragment target;

    @UiThread
    public CompanyMsgFragment_ViewBinding(CompanyMsgFragment target, View source) {
        this.target = target;

        target.tv_region = Utils.findRequiredViewAsType(source, R.id.company_tvregion, "field 'tv_region'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.company_tvcall, "field 'tv_call'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.company_tvtime, "field 'tv_time'", TextView.class);
        // findRequiredViewAsType fails and reports the given field name if the id is missing or
        // the view is not an AdvancedWebView.
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.company_tvmsg, "field 'tv_msg'", AdvancedWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyMsgFragment target = this.target;
        // Calling unbind twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_region = null;
        target.tv_call = null;
        target.tv_time = null;
        target.tv_msg = null;
    }
}
