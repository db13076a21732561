/*
 * Binds the twelve views of UpcallAppealActivity's appeal form to the activity's fields, then
 * clears them on unbind. The one-argument constructor searches from the window's decor view and
 * hands off to the two-argument constructor, which assigns each field by id. unbind nulls the same
 * twelve fields in the same order and works only once per binding object.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class UpcallAppealActivity_ViewBinding implements Unbinder {
    private UpcallAppealActivity target;

    @UiThread
    public UpcallAppealActivity_ViewBinding(UpcallAppealActivity target) {
        // Using the decor view as root lets the lookups reach every view that setContentView
        // placed in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpcallAppealActivity_ViewBinding(UpcallAppealActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another class; the
        // quoted field name is what that error reports. The ids here must match the @BindView ids
        // on the activity's fields.
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_tvnext, "field 'tv_next'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_etname, "field 'et_name'", EditText.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_tvzjtype, "field 'tv_type'", TextView.class);
        target.et_id = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_etid, "field 'et_id'", EditText.class);
        target.iv_sc = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivsc, "field 'iv_sc'", ImageView.class);
        target.et_msg = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_etmsg, "field 'et_msg'", EditText.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_tvnum, "field 'tv_num'", TextView.class);
        target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upcallappeal_etmailivyzm, "field 'et_ivyzm'", EditText.class);
        target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upcallappeal_ivyzm, "field 'iv_yzm'", ImageView.class);
        target.et_call = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_etcall, "field 'et_call'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpcallAppealActivity target = this.target;
        // Because target is nulled before the fields are cleared, a repeated unbind reaches this
        // check and throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the activity object from holding on to the form's views
        // after unbind.
        target.tv_next = null;
        target.iv_back = null;
        target.tv_title = null;
        target.et_name = null;
        target.tv_type = null;
        target.et_id = null;
        target.iv_sc = null;
        target.et_msg = null;
        target.tv_num = null;
        target.et_ivyzm = null;
        target.iv_yzm = null;
        target.et_call = null;
    }
}
