/*
 * Binds the views of KyAppointmentActivity by looking up each view id under a root view and
 * storing it, cast to its type, in the matching activity field. The one-argument constructor uses
 * the window's decor view as that root. The lookups fail at once when a view is missing or has the
 * wrong type, and each message names the field. unbind clears every bound field and the target,
 * and it can run only once.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class KyAppointmentActivity_ViewBinding implements Unbinder {
    private KyAppointmentActivity target;

    @UiThread
    public KyAppointmentActivity_ViewBinding(KyAppointmentActivity target) {
        // The decor view is the root of the whole window, so a lookup finds any view in the
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KyAppointmentActivity_ViewBinding(KyAppointmentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the given description, if the
        // id is absent or the view cannot be cast.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.ky_appointment_rcv, "field 'rcv'", RecyclerView.class);
        target.btn_yes = Utils.findRequiredViewAsType(source, R.id.ky_apointment_btnyes, "field 'btn_yes'", Button.class);
        target.li_no = Utils.findRequiredViewAsType(source, R.id.ky_appointment_lino, "field 'li_no'", LinearLayout.class);
        target.iv_tu = Utils.findRequiredViewAsType(source, R.id.pfkyadd_item_iv, "field 'iv_tu'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.pfkyadd_item_tvname, "field 'tv_name'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.pfkyadd_item_tvtype, "field 'tv_type'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.pfkyadd_item_tvcompany, "field 'tv_company'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KyAppointmentActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released along with the layout even while the
        // activity object is still reachable.
        target.iv_back = null;
        target.tv_title = null;
        target.rcv = null;
        target.btn_yes = null;
        target.li_no = null;
        target.iv_tu = null;
        target.tv_name = null;
        target.tv_type = null;
        target.tv_company = null;
    }
}
