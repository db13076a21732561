/*
 * Binds the title, back icon and back button of the auto-verification success screen to its fields
 * by id, and clears them on unbind. The one-argument form searches the decor view, so the layout
 * must already be set. A missing or mistyped view throws at bind time.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class AutoAuditSuccessActivity_ViewBinding implements Unbinder {
    private AutoAuditSuccessActivity target;

    @UiThread
    public AutoAuditSuccessActivity_ViewBinding(AutoAuditSuccessActivity target) {
        // Needs the activity's content view in place before it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AutoAuditSuccessActivity_ViewBinding(AutoAuditSuccessActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        // The button id is shared with ArtificialCompleteActivity's layout, so both layouts must
        // define it as a TextView.
        target.bnt_back = Utils.findRequiredViewAsType(source, R.id.artificialcom_bntback, "field 'bnt_back'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoAuditSuccessActivity target = this.target;
        // Copying and nulling target first makes a second unbind throw instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.bnt_back = null;
    }
}
