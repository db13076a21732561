/*
 * Finds each view of the agency information screen by resource id inside a source view and stores
 * it in the matching field of the activity; unbind later clears those fields. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's layout is set.
 * Each lookup throws if the id is missing or the view has a different class. A layout mismatch
 * therefore fails at bind time, not at first use.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * Holds the binding for one activity instance. After unbind it cannot be reused.
 */
public class AgencyInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared, which is how a
     * second unbind is detected.
     */
    private AgencyInformationActivity target;

    @UiThread
    public AgencyInformationActivity_ViewBinding(AgencyInformationActivity target) {
        // The decor view contains the whole window, including the inflated content layout. If this
        // runs before the content view is set, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgencyInformationActivity_ViewBinding(AgencyInformationActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the lookup fails. It
        // names the field that could not be bound.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tv_iphone = Utils.findRequiredViewAsType(source, R.id.information_base_tviphone, "field 'tv_iphone'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.information_base_tvname, "field 'tv_name'", TextView.class);
        target.bnt_rz = Utils.findRequiredViewAsType(source, R.id.agencyinfor_bntrz, "field 'bnt_rz'", TextView.class);
        // findRequiredView returns a plain View with no class check. So li_yeslayout, sl_reason,
        // name_v, rl_audit and ll_audit_update accept whatever view type the layout holds under
        // these ids.
        target.li_yeslayout = Utils.findRequiredView(source, R.id.agencyinfor_yes, "field 'li_yeslayout'");
        target.li_nolayout = Utils.findRequiredViewAsType(source, R.id.agencyinfor_no, "field 'li_nolayout'", LinearLayout.class);
        target.li_notitemlayout = Utils.findRequiredViewAsType(source, R.id.agencyinfor_item, "field 'li_notitemlayout'", LinearLayout.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.information_yes_bntsh, "field 'iv_audit'", ImageView.class);
        target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvcompanyname, "field 'tv_companyname'", TextView.class);
        target.tv_idtype = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvidtype, "field 'tv_idtype'", TextView.class);
        target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvidnum, "field 'tv_idnum'", TextView.class);
        target.tv_frname = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvfrname, "field 'tv_frname'", TextView.class);
        // The ids for tv_frtype and tv_fridnum differ in spelling from their field names. A rename
        // in the layout must match these id constants exactly.
        target.tv_frtype = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvidfrtype, "field 'tv_frtype'", TextView.class);
        target.tv_fridnum = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvidfridnum, "field 'tv_fridnum'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.information_no_tvmsg, "field 'tv_msg'", TextView.class);
        target.sl_reason = Utils.findRequiredView(source, R.id.sl_reason, "field 'sl_reason'");
        target.iv_tou = Utils.findRequiredViewAsType(source, R.id.infomation_ivtou, "field 'iv_tou'", ImageView.class);
        target.name_v = Utils.findRequiredView(source, R.id.information_base_namev, "field 'name_v'");
        target.tv_full_info = Utils.findRequiredViewAsType(source, R.id.tv_full_info, "field 'tv_full_info'", TextView.class);
        target.tv_update_info = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tv_update_info'", TextView.class);
        target.fl_update_info = Utils.findRequiredViewAsType(source, R.id.fl_update_info, "field 'fl_update_info'", FrameLayout.class);
        target.rl_audit = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit'");
        target.ll_audit_update = Utils.findRequiredView(source, R.id.ll_audit_update, "field 'll_audit_update'");
        target.tv_audit_update = Utils.findRequiredViewAsType(source, R.id.tv_audit_update, "field 'tv_audit_update'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared. A
        // repeated call then hits the null check and throws instead of clearing twice.
        AgencyInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set back to null so the activity stops referencing the view tree.
        // Code in the activity that touches these fields after unbind sees null.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_iphone = null;
        target.tv_name = null;
        target.bnt_rz = null;
        target.li_yeslayout = null;
        target.li_nolayout = null;
        target.li_notitemlayout = null;
        target.iv_audit = null;
        target.tv_companyname = null;
        target.tv_idtype = null;
        target.tv_idnum = null;
        target.tv_frname = null;
        target.tv_frtype = null;
        target.tv_fridnum = null;
        target.tv_msg = null;
        target.sl_reason = null;
        target.iv_tou = null;
        target.name_v = null;
        target.tv_full_info = null;
        target.tv_update_info = null;
        target.fl_update_info = null;
        target.rl_audit = null;
        target.ll_audit_update = null;
        target.tv_audit_update = null;
    }
}
