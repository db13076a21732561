/*
 * Binds MyFragment's view fields to views found by id in a given root view, and clears them again
 * on unbind. The constructor looks up each id with ButterKnife's Utils. That throws
 * IllegalStateException naming the field when a required view is missing, and for typed lookups
 * also when the view has the wrong class. unbind() nulls every bound field so the fragment keeps
 * no references to the old view tree, and it may be called once per binding. Adding a field means
 * adding both a lookup and a matching null assignment.
 */
package cn.org.alroria.auction.My;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); a null value marks the binding as already
     * released.
     */
    private MyFragment target;

    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        // Lookups with a class argument cast the found view to that class; for example,
        // my_fg_tvusername must be a TextView.
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.my_fg_tvusername, "field 'tv_username'", TextView.class);
        // Plain findRequiredView calls assign an untyped View, so these fields accept any widget
        // class in the layout.
        target.rl_idea = Utils.findRequiredView(source, R.id.my_fg_rlidea, "field 'rl_idea'");
        target.rl_trustmoney = Utils.findRequiredView(source, R.id.my_fg_rltrustmoney, "field 'rl_trustmoney'");
        target.rl_interest = Utils.findRequiredView(source, R.id.my_fg_rlinterest, "field 'rl_interest'");
        target.rl_aboutus = Utils.findRequiredView(source, R.id.my_fg_rlaboutus, "field 'rl_aboutus'");
        // rl_set is bound as an ImageButton and rl_info as a RelativeLayout, so the layout's
        // widget types must match these classes whatever the field prefixes suggest.
        target.rl_set = Utils.findRequiredViewAsType(source, R.id.my_fg_rlset, "field 'rl_set'", ImageButton.class);
        target.rl_info = Utils.findRequiredViewAsType(source, R.id.my_fg_liinforall, "field 'rl_info'", RelativeLayout.class);
        target.iv_go = Utils.findRequiredViewAsType(source, R.id.myfg_go, "field 'iv_go'", ImageView.class);
        target.my_fg_tvcp = Utils.findRequiredView(source, R.id.my_fg_tvcp, "field 'my_fg_tvcp'");
        target.iv_my_fg_tvcp = Utils.findRequiredViewAsType(source, R.id.iv_my_fg_tvcp, "field 'iv_my_fg_tvcp'", ImageView.class);
        target.my_fg_tvkp = Utils.findRequiredView(source, R.id.my_fg_tvkp, "field 'my_fg_tvkp'");
        target.iv_my_fg_tvkp = Utils.findRequiredViewAsType(source, R.id.iv_my_fg_tvkp, "field 'iv_my_fg_tvkp'", ImageView.class);
        target.my_fg_tvpx = Utils.findRequiredView(source, R.id.my_fg_tvpx, "field 'my_fg_tvpx'");
        target.iv_my_fg_tvpx = Utils.findRequiredViewAsType(source, R.id.iv_my_fg_tvpx, "field 'iv_my_fg_tvpx'", ImageView.class);
        target.my_fg_tvend = Utils.findRequiredView(source, R.id.my_fg_tvend, "field 'my_fg_tvend'");
        target.iv_my_fg_tvend = Utils.findRequiredViewAsType(source, R.id.iv_my_fg_tvend, "field 'iv_my_fg_tvend'", ImageView.class);
        target.rl_msg = Utils.findRequiredViewAsType(source, R.id.my_fg_rlmsg, "field 'rl_msg'", RelativeLayout.class);
        target.tv_msgnum = Utils.findRequiredViewAsType(source, R.id.my_fg_tvmsgnum, "field 'tv_msgnum'", TextView.class);
        // The avatar is cast to CircleImageView from the hdodenhof library, so the layout must
        // declare that widget for the lookup to succeed.
        target.iv_tx = Utils.findRequiredViewAsType(source, R.id.my_fg_cliv, "field 'iv_tx'", CircleImageView.class);
        target.rl_ky = Utils.findRequiredView(source, R.id.my_fg_rlkyapply, "field 'rl_ky'");
        target.rl_fwf = Utils.findRequiredView(source, R.id.my_fg_rlfwf, "field 'rl_fwf'");
        target.rl_gz = Utils.findRequiredView(source, R.id.my_fg_rlgz, "field 'rl_gz'");
        target.rl_fp = Utils.findRequiredView(source, R.id.my_fg_rlfp, "field 'rl_fp'");
        target.rl_pm_demand = Utils.findRequiredView(source, R.id.rl_pm_demand, "field 'rl_pm_demand'");
        target.rl_gzh = Utils.findRequiredView(source, R.id.rl_gzh, "field 'rl_gzh'");
        target.rl_head_bg = Utils.findRequiredViewAsType(source, R.id.rl_head_bg, "field 'rl_head_bg'", RelativeLayout.class);
        target.scorll_view = Utils.findRequiredViewAsType(source, R.id.scorll_view, "field 'scorll_view'", NestedScrollView.class);
        target.iv_service = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'iv_service'", ImageView.class);
        // tv_rz and tv_rz_type are bound as ImageViews, not TextViews, so their layout elements
        // must be image views.
        target.tv_rz = Utils.findRequiredViewAsType(source, R.id.my_fg_tvrz, "field 'tv_rz'", ImageView.class);
        target.tv_rz_type = Utils.findRequiredViewAsType(source, R.id.tv_rz_type, "field 'tv_rz_type'", ImageView.class);
        target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
        target.my_fg_set = Utils.findRequiredViewAsType(source, R.id.my_fg_set, "field 'my_fg_set'", TextView.class);
        target.my_fg_final = Utils.findRequiredViewAsType(source, R.id.my_fg_final, "field 'my_fg_final'", TextView.class);
        target.rl_wait_pay_deposit = Utils.findRequiredView(source, R.id.rl_wait_pay_deposit, "field 'rl_wait_pay_deposit'");
        target.iv_wait_pay_deposit = Utils.findRequiredViewAsType(source, R.id.iv_wait_pay_deposit, "field 'iv_wait_pay_deposit'", ImageView.class);
        target.view_wait_pay_num = Utils.findRequiredView(source, R.id.view_wait_pay_num, "field 'view_wait_pay_num'");
        target.my_fg_attachment = Utils.findRequiredView(source, R.id.my_fg_attachment, "field 'my_fg_attachment'");
        target.my_fg_simulated_auction = Utils.findRequiredView(source, R.id.my_fg_simulated_auction, "field 'my_fg_simulated_auction'");
        target.view_simulate_auction_tip = Utils.findRequiredView(source, R.id.view_simulate_auction_tip, "field 'view_simulate_auction_tip'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below can still reach the
        // fragment.
        MyFragment target = this.target;
        // A second call finds target null and throws, so each binding can be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a later unbind() fails fast instead of touching the fragment
        // again.
        this.target = null;

        // Every field set in the constructor is reset here in the same order; a field left out
        // here would keep a reference to the released view.
        target.tv_username = null;
        target.rl_idea = null;
        target.rl_trustmoney = null;
        target.rl_interest = null;
        target.rl_aboutus = null;
        target.rl_set = null;
        target.rl_info = null;
        target.iv_go = null;
        target.my_fg_tvcp = null;
        target.iv_my_fg_tvcp = null;
        target.my_fg_tvkp = null;
        target.iv_my_fg_tvkp = null;
        target.my_fg_tvpx = null;
        target.iv_my_fg_tvpx = null;
        target.my_fg_tvend = null;
        target.iv_my_fg_tvend = null;
        target.rl_msg = null;
        target.tv_msgnum = null;
        target.iv_tx = null;
        target.rl_ky = null;
        target.rl_fwf = null;
        target.rl_gz = null;
        target.rl_fp = null;
        target.rl_pm_demand = null;
        target.rl_gzh = null;
        target.rl_head_bg = null;
        target.scorll_view = null;
        target.iv_service = null;
        target.tv_rz = null;
        target.tv_rz_type = null;
        target.tv_welcome = null;
        target.my_fg_set = null;
        target.my_fg_final = null;
        target.rl_wait_pay_deposit = null;
        target.iv_wait_pay_deposit = null;
        target.view_wait_pay_num = null;
        target.my_fg_attachment = null;
        target.my_fg_simulated_auction = null;
        target.view_simulate_auction_tip = null;
    }
}
