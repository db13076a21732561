/*
 * Binds the appeal activity's widget fields to views from its layout and releases them again. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the activity's package-visible fields. unbind clears every field and the stored target. Binding
 * must happen before the activity touches these fields, and unbind may run only once per binding.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * ManualAppealTwoActivity页面布局初始化
 */
public class ManualAppealTwoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a later unbind call detects this and
     * throws.
     */
    private ManualAppealTwoActivity target;

    @UiThread
    public ManualAppealTwoActivity_ViewBinding(ManualAppealTwoActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's whole
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManualAppealTwoActivity_ViewBinding(ManualAppealTwoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has a different type, so a layout change surfaces at bind time rather
        // than as a null field later.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvnext, "field 'tv_next'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etname, "field 'et_name'", EditText.class);
        target.et_call = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etcall, "field 'et_call'", EditText.class);
        target.tv_zjtype = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvzjtype, "field 'tv_zjtype'", TextView.class);
        target.et_jgid = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etjgid, "field 'et_jgid'", EditText.class);
        target.et_frname = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etfrname, "field 'et_frname'", EditText.class);
        target.tv_frtype = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvfrtype, "field 'tv_frtype'", TextView.class);
        target.et_frid = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etfrid, "field 'et_frid'", EditText.class);
        target.iv_zl = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_pi_ivzl, "field 'iv_zl'", ImageView.class);
        target.iv_zm = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_pi_ivzm, "field 'iv_zm'", ImageView.class);
        target.iv_bm = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_pi_ivbm, "field 'iv_bm'", ImageView.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etyemail, "field 'et_email'", EditText.class);
        target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etmailivyzm, "field 'et_ivyzm'", EditText.class);
        target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_ivyzm, "field 'iv_yzm'", ImageView.class);
        target.et_msg = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etmsg, "field 'et_msg'", EditText.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvnum, "field 'et_num'", TextView.class);
        target.li_call = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_licall, "field 'li_call'", LinearLayout.class);
        // v_call is declared as a plain View, so it is fetched without a type cast.
        target.v_call = Utils.findRequiredView(source, R.id.jgappealtwo_vcall, "field 'v_call'");
        target.tv_emailtitle = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvyemailtitle, "field 'tv_emailtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the stored reference cleared first, which makes a
        // second unbind throw instead of nulling fields twice.
        ManualAppealTwoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.tv_next = null;
        target.et_name = null;
        target.et_call = null;
        target.tv_zjtype = null;
        target.et_jgid = null;
        target.et_frname = null;
        target.tv_frtype = null;
        target.et_frid = null;
        target.iv_zl = null;
        target.iv_zm = null;
        target.iv_bm = null;
        target.et_email = null;
        target.et_ivyzm = null;
        target.iv_yzm = null;
        target.et_msg = null;
        target.et_num = null;
        target.li_call = null;
        target.v_call = null;
        target.tv_emailtitle = null;
    }
}
