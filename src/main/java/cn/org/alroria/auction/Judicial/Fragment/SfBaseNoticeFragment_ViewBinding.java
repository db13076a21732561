/*
 * Links the view fields of SfBaseNoticeFragment to the views of its inflated layout and later
 * releases them. The constructor looks up each id in the source view and assigns the result, cast
 * to the field's type, to the matching field. unbind clears the stored target first and then sets
 * every field back to null, so the fragment no longer holds views from that layout. Each binding
 * object can be unbound only once.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class SfBaseNoticeFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings have already been cleared.
     */
    private SfBaseNoticeFragment target;

    @UiThread
    public SfBaseNoticeFragment_ViewBinding(SfBaseNoticeFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails with an error that
        // names the field from the description string.
        target.web_notice = Utils.findRequiredViewAsType(source, R.id.base_judicial_webnotice, "field 'web_notice'", WebView.class);
        target.li_deal = Utils.findRequiredViewAsType(source, R.id.base_judicial_lideal, "field 'li_deal'", LinearLayout.class);
        target.li_underly = Utils.findRequiredViewAsType(source, R.id.base_judicial_liunderly, "field 'li_underly'", LinearLayout.class);
        target.web_underdetails_introduce = Utils.findRequiredViewAsType(source, R.id.web_underdetails_introduce, "field 'web_underdetails_introduce'", WebView.class);
        target.tv_nuit = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunit, "field 'tv_nuit'", TextView.class);
        target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunderlyname, "field 'tv_underlyname'", TextView.class);
        target.tv_url = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvurl, "field 'tv_url'", TextView.class);
        target.tv_noticetime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvnoticetime, "field 'tv_noticetime'", TextView.class);
        target.tv_cameartime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvcameartime, "field 'tv_cameartime'", TextView.class);
        target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvendtime, "field 'tv_endtime'", TextView.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresult, "field 'tv_result'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresultcontent, "field 'tv_content'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresulttime, "field 'tv_time'", TextView.class);
        target.img_recycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'img_recycler'", RecyclerView.class);
        target.li_introduce_enclosure = Utils.findRequiredViewAsType(source, R.id.li_introduce_enclosure, "field 'li_introduce_enclosure'", LinearLayout.class);
        target.rcv_introduce_enclosure = Utils.findRequiredViewAsType(source, R.id.rcv_introduce_enclosure, "field 'rcv_introduce_enclosure'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SfBaseNoticeFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the state reads as unbound from here on.
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment drops all references
        // to views from a destroyed layout.
        target.web_notice = null;
        target.li_deal = null;
        target.li_underly = null;
        target.web_underdetails_introduce = null;
        target.tv_nuit = null;
        target.tv_underlyname = null;
        target.tv_url = null;
        target.tv_noticetime = null;
        target.tv_cameartime = null;
        target.tv_endtime = null;
        target.tv_result = null;
        target.tv_content = null;
        target.tv_time = null;
        target.img_recycler = null;
        target.li_introduce_enclosure = null;
        target.rcv_introduce_enclosure = null;
    }
}
