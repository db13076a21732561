/*
 * Binds the form views of KyAddTxActivity with ButterKnife. The constructor looks up each
 * annotated field by its view id in a root view and assigns it. unbind() nulls those fields again.
 * The binding holds the activity only until it is unbound.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class KyAddTxActivity_ViewBinding implements Unbinder {
    private KyAddTxActivity target;

    @UiThread
    public KyAddTxActivity_ViewBinding(KyAddTxActivity target) {
        // With no root given, lookups run against the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KyAddTxActivity_ViewBinding(KyAddTxActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // the wrong type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvsave, "field 'tv_save'", TextView.class);
        target.tv_rq = Utils.findRequiredViewAsType(source, R.id.pf_addky_tvrq, "field 'tv_rq'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.pf_addky_tvtime, "field 'tv_time'", TextView.class);
        target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.pf_addky_tvendtime, "field 'tv_endtime'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.pf_addky_etaddress, "field 'et_address'", EditText.class);
        target.et_linkman = Utils.findRequiredViewAsType(source, R.id.pf_addky_etlxr, "field 'et_linkman'", EditText.class);
        target.et_call = Utils.findRequiredViewAsType(source, R.id.pf_addky_etcall, "field 'et_call'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KyAddTxActivity target = this.target;
        // The target is cleared first, so a second unbind() throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.tv_save = null;
        target.tv_rq = null;
        target.tv_time = null;
        target.tv_endtime = null;
        target.et_address = null;
        target.et_linkman = null;
        target.et_call = null;
    }
}
