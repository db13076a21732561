/*
 * Wires every widget ApplyActivity uses by looking each id up under one root view: the header, the
 * detail texts, the payment selectors, the agreement checkboxes, the entry switch, and the
 * attachment, remark and special-matters sections. unbind then sets all of them to null. Lookups
 * run in order, and the first missing or mistyped id aborts the constructor with an exception, so
 * the layout must contain every id. The fields assigned here and those cleared in unbind must stay
 * in step. A field added only to the constructor would keep its view after unbind. A field added
 * only to unbind would never be filled.
 */
package cn.org.alroria.auction.Home.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class ApplyActivity_ViewBinding implements Unbinder {
    private ApplyActivity target;

    @UiThread
    public ApplyActivity_ViewBinding(ApplyActivity target) {
        // Uses the activity's decor view as the root, so this constructor is only valid after the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyActivity_ViewBinding(ApplyActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call both finds and casts. A view that is not the requested
        // class or one of its subclasses fails here, not later in the activity.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        // btn_yes is bound as a TextView, so any TextView subclass, such as Button, satisfies it.
        target.btn_yes = Utils.findRequiredViewAsType(source, R.id.apply_btn_yes, "field 'btn_yes'", TextView.class);
        target.tv_typename = Utils.findRequiredViewAsType(source, R.id.apply_tv_typename, "field 'tv_typename'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.apply_tvname, "field 'tv_name'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.apply_tvidtype, "field 'tv_type'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.apply_tvidnum, "field 'tv_num'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.apply_tvcall, "field 'tv_call'", TextView.class);
        target.tv_actionnotice = Utils.findRequiredViewAsType(source, R.id.apply_tvactionnotice, "field 'tv_actionnotice'", TextView.class);
        target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.apply_tvunderlyname, "field 'tv_underlyname'", TextView.class);
        target.tv_cashdeposit = Utils.findRequiredViewAsType(source, R.id.apply_tvcashdeposit, "field 'tv_cashdeposit'", TextView.class);
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.apply_tvnotice, "field 'tv_notice'", TextView.class);
        // findRequiredView skips the cast and returns a plain View, so these two rows accept any
        // widget class. Their ids use the apppay_ prefix rather than apply_.
        target.li_offlien = Utils.findRequiredView(source, R.id.apppay_liofflien, "field 'li_offlien'");
        target.li_xs = Utils.findRequiredView(source, R.id.apppay_lixs, "field 'li_xs'");
        // The payment selectors must be ImageButtons, unlike the back icon, which is an ImageView.
        target.apply_pay_iv_offine = Utils.findRequiredViewAsType(source, R.id.apply_pay_iv_offine, "field 'apply_pay_iv_offine'", ImageButton.class);
        target.apply_pay_iv_wx = Utils.findRequiredViewAsType(source, R.id.apply_pay_iv_wx, "field 'apply_pay_iv_wx'", ImageButton.class);
        target.tv_underlynum = Utils.findRequiredViewAsType(source, R.id.apply_tvunderlynum, "field 'tv_underlynum'", TextView.class);
        target.tv_underlymore = Utils.findRequiredViewAsType(source, R.id.apply_tvunderlymore, "field 'tv_underlymore'", TextView.class);
        target.cb_xy = Utils.findRequiredViewAsType(source, R.id.apply_cbxy, "field 'cb_xy'", CheckBox.class);
        target.tv_xy = Utils.findRequiredViewAsType(source, R.id.apply_tvxy, "field 'tv_xy'", TextView.class);
        // A plain ScrollView in the layout would fail this cast; it must be a NestedScrollView or
        // a subclass of it.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.apply_scl, "field 'scrollView'", NestedScrollView.class);
        target.rl_bx = Utils.findRequiredViewAsType(source, R.id.apply_money_rlbx, "field 'rl_bx'", RelativeLayout.class);
        target.apply_pay_iv_bx = Utils.findRequiredViewAsType(source, R.id.apply_pay_ivbx, "field 'apply_pay_iv_bx'", ImageButton.class);
        // The RecyclerViews are only located here; this class sets no adapter or layout manager on
        // them.
        target.rcv_bx = Utils.findRequiredViewAsType(source, R.id.apply_money_rcv, "field 'rcv_bx'", RecyclerView.class);
        // The two divider lines are untyped, so any View works.
        target.line_bx = Utils.findRequiredView(source, R.id.line_bx, "field 'line_bx'");
        target.line_weixin = Utils.findRequiredView(source, R.id.line_weixin, "field 'line_weixin'");
        target.tv_allow_allxy = Utils.findRequiredViewAsType(source, R.id.tv_allow_allxy, "field 'tv_allow_allxy'", TextView.class);

        // 整体报名 分别报名入口
        target.ll_apply_count = Utils.findRequiredViewAsType(source, R.id.ll_apply_count, "field 'll_apply_count'", LinearLayout.class);
        // The two entry rows are plain Views, while their icons must be ImageViews.
        target.ll_single = Utils.findRequiredView(source, R.id.ll_single, "field 'll_single'");
        target.ll_all = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all'");
        target.iv_single_apply = Utils.findRequiredViewAsType(source, R.id.iv_single_apply, "field 'iv_single_apply'", ImageView.class);
        target.iv_all_apply = Utils.findRequiredViewAsType(source, R.id.iv_all_apply, "field 'iv_all_apply'", ImageView.class);

        // 入驻服务协议
        target.tv_allow_rjf_xy = Utils.findRequiredViewAsType(source, R.id.tv_allow_rjf_xy, "field 'tv_allow_rjf_xy'", TextView.class);
        // This checkbox is separate from cb_xy, and both must exist in the layout.
        target.apply_rjf_xy = Utils.findRequiredViewAsType(source, R.id.apply_rjf_xy, "field 'apply_rjf_xy'", CheckBox.class);

        // 相关附件
        target.sl_attachment_view = Utils.findRequiredView(source, R.id.sl_attachment_view, "field 'sl_attachment_view'");
        // Field rcv_img is looked up under id img_recycler; its container above is untyped.
        target.rcv_img = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'rcv_img'", RecyclerView.class);

        // The remark row and its text follow the same container-plus-content pairing as the other
        // sections.
        target.ll_remark = Utils.findRequiredView(source, R.id.ll_remark, "field 'll_remark'");
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);

        // 特殊事项
        target.ll_special_describe_view = Utils.findRequiredView(source, R.id.ll_special_describe_view, "field 'll_special_describe_view'");
        target.tv_special_describe = Utils.findRequiredViewAsType(source, R.id.tv_special_describe, "field 'tv_special_describe'", TextView.class);
        // Both special-matters texts must be TextViews, while their container may be any View.
        target.tv_special_all = Utils.findRequiredViewAsType(source, R.id.tv_special_all, "field 'tv_special_all'", TextView.class);

        // 特殊事项附件
        target.ll_attachment_list_view = Utils.findRequiredView(source, R.id.ll_attachment_list_view, "field 'll_attachment_list_view'");
        // The attachment list uses its own RecyclerView, distinct from rcv_img.
        target.rcv_attachment = Utils.findRequiredViewAsType(source, R.id.rcv_attachment, "field 'rcv_attachment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyActivity target = this.target;
        // unbind works only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above.
        this.target = null;

        // Once these are nulled, ApplyActivity no longer holds the view tree, and any later read
        // of these fields returns null.
        target.iv_back = null;
        target.tv_title = null;
        target.btn_yes = null;
        target.tv_typename = null;
        target.tv_name = null;
        target.tv_type = null;
        target.tv_num = null;
        target.tv_call = null;
        target.tv_actionnotice = null;
        target.tv_underlyname = null;
        target.tv_cashdeposit = null;
        target.tv_notice = null;
        target.li_offlien = null;
        target.li_xs = null;
        target.apply_pay_iv_offine = null;
        target.apply_pay_iv_wx = null;
        target.tv_underlynum = null;
        target.tv_underlymore = null;
        target.cb_xy = null;
        target.tv_xy = null;
        target.scrollView = null;
        target.rl_bx = null;
        target.apply_pay_iv_bx = null;
        target.rcv_bx = null;
        target.line_bx = null;
        target.line_weixin = null;
        target.tv_allow_allxy = null;

        // 分单，整体报名,入驻服务协议
        target.ll_apply_count = null;
        target.ll_single = null;
        target.ll_all = null;
        target.iv_single_apply = null;
        target.iv_all_apply = null;
        target.tv_allow_rjf_xy = null;
        target.apply_rjf_xy = null;

        // 相关附件
        target.sl_attachment_view = null;
        target.rcv_img = null;

        target.ll_remark = null;
        target.tv_remark = null;

        // These are the special-matters views and their attachment views, cleared in the same
        // grouping as in the constructor.
        target.ll_special_describe_view = null;
        target.tv_special_describe = null;
        target.tv_special_all = null;

        target.ll_attachment_list_view = null;
        target.rcv_attachment = null;
    }
}
