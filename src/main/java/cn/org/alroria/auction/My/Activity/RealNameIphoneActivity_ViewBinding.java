/*
 * Ties each @BindView field of RealNameIphoneActivity to its view by id, and drops those
 * references again on unbind. The one-argument constructor searches the activity's decor view,
 * while the two-argument one accepts any root view. The activity's fields are assigned directly,
 * so they must stay non-private.
 */
package cn.org.alroria.auction.My.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class RealNameIphoneActivity_ViewBinding implements Unbinder {
    private RealNameIphoneActivity target;

    @UiThread
    public RealNameIphoneActivity_ViewBinding(RealNameIphoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameIphoneActivity_ViewBinding(RealNameIphoneActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if source has no view with that id,
        // or if the view is of another type.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.bnt_yzm = Utils.findRequiredViewAsType(source, R.id.automation_bnt_yzm, "field 'bnt_yzm'", Button.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.automation_tviphone, "field 'tv_call'", TextView.class);
        target.bnt_next = Utils.findRequiredViewAsType(source, R.id.automation_bnt_next, "field 'bnt_next'", Button.class);
        target.et_yzm = Utils.findRequiredViewAsType(source, R.id.automation_et_yzm, "field 'et_yzm'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameIphoneActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.bnt_yzm = null;
        target.tv_call = null;
        target.bnt_next = null;
        target.et_yzm = null;
    }
}
