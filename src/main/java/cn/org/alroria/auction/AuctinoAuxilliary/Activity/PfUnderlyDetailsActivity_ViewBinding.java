/*
 * Binds the views of PfUnderlyDetailsActivity's layout to the activity's own fields, then releases
 * them again. The constructor looks up each view by resource id under a root view, casts it to the
 * expected widget class and assigns it straight into a field of the activity. unbind() later sets
 * every one of those fields to null and detaches the binding from the activity. The two methods
 * must be called in that order, and unbind() only once, since the target field is the state that
 * tracks whether the bindings are live.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds no view references itself; all bound views live in the activity's fields, and this object
 * keeps only the activity so it can clear them.
 */
public class PfUnderlyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null means the bindings are already cleared,
     * which unbind() checks before doing anything.
     */
    private PfUnderlyDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole window; the
     * activity's content view must already be set, or the required lookups below throw.
     */
    @UiThread
    public PfUnderlyDetailsActivity_ViewBinding(PfUnderlyDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches under source, so passing a root that does not contain all these
     * ids makes the constructor fail.
     */
    @UiThread
    public PfUnderlyDetailsActivity_ViewBinding(PfUnderlyDetailsActivity target, View source) {
        this.target = target;

        // Each call finds the id under source, casts it to the given class, and throws
        // IllegalStateException naming the quoted field if the view is missing or of another type.
        // A layout change that drops or retypes an id therefore fails here at bind time rather
        // than later as a null field. Binding stops at the first failure, so earlier fields stay
        // assigned.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pf_de_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.pf_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.pf_de_tablayout, "field 'tabLayout'", XTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.pf_de_viewpager, "field 'vp'", ViewPager.class);
        target.tv_kytime = Utils.findRequiredViewAsType(source, R.id.pf_de_bootom_tvtime, "field 'tv_kytime'", TextView.class);
        target.tv_stype = Utils.findRequiredViewAsType(source, R.id.pf_de_bootom_tvstype, "field 'tv_stype'", TextView.class);
        target.tv_settx = Utils.findRequiredViewAsType(source, R.id.pf_de_bootom_tvsettx, "field 'tv_settx'", TextView.class);
        target.tv_pm = Utils.findRequiredViewAsType(source, R.id.pf_de_bootom_tvpm, "field 'tv_pm'", TextView.class);
        target.tv_bm = Utils.findRequiredViewAsType(source, R.id.pf_de_bootom_tvbm, "field 'tv_bm'", TextView.class);
        target.tv_xq = Utils.findRequiredViewAsType(source, R.id.pf_de_bootom_tvxq, "field 'tv_xq'", TextView.class);
        target.tv_bz = Utils.findRequiredViewAsType(source, R.id.pf_de_tvbz, "field 'tv_bz'", TextView.class);
        // The class argument, not the field's prefix, decides the cast; it must match the widget
        // type the layout declares for that id.
        target.rl_bz = Utils.findRequiredViewAsType(source, R.id.pf_de_rlbz, "field 'rl_bz'", RelativeLayout.class);
        target.tv_xgunderly = Utils.findRequiredViewAsType(source, R.id.pf_de_bootom_tvxgunderly, "field 'tv_xgunderly'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.pf_de_banner, "field 'banner'", Banner.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.pf_de_tvstatus, "field 'tv_status'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.pf_de_tvtime, "field 'tv_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.pf_de_tvname, "field 'tv_name'", TextView.class);
        target.tv_wl = Utils.findRequiredViewAsType(source, R.id.pf_de_tvwl, "field 'tv_wl'", TextView.class);
        target.tv_wlxg = Utils.findRequiredViewAsType(source, R.id.pf_de_tvxg, "field 'tv_wlxg'", TextView.class);
        target.tv_pt = Utils.findRequiredViewAsType(source, R.id.pf_de_tvpt, "field 'tv_pt'", TextView.class);
        target.tv_stage = Utils.findRequiredViewAsType(source, R.id.pf_de_tvstage, "field 'tv_stage'", TextView.class);
        target.tv_startprice = Utils.findRequiredViewAsType(source, R.id.pf_de_tvstartprice, "field 'tv_startprice'", TextView.class);
        target.tv_assessprice = Utils.findRequiredViewAsType(source, R.id.pf_de_tvassessprice, "field 'tv_assessprice'", TextView.class);
        target.tv_jg = Utils.findRequiredViewAsType(source, R.id.pf_de_tvjg, "field 'tv_jg'", TextView.class);
        target.tv_czjg = Utils.findRequiredViewAsType(source, R.id.pf_de_tvczjg, "field 'tv_czjg'", TextView.class);
        target.tv_linkman = Utils.findRequiredViewAsType(source, R.id.pf_de_tvlinkman, "field 'tv_linkman'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.pf_de_tvcall, "field 'tv_call'", TextView.class);
        target.tv_jmr = Utils.findRequiredViewAsType(source, R.id.pf_de_tvyxjmr, "field 'tv_jmr'", TextView.class);
        target.iv_call = Utils.findRequiredViewAsType(source, R.id.pf_de_ivcall, "field 'iv_call'", ImageView.class);
        target.li_call = Utils.findRequiredViewAsType(source, R.id.pf_de_licall, "field 'li_call'", LinearLayout.class);
        target.li_ewl = Utils.findRequiredViewAsType(source, R.id.pf_de_liewl, "field 'li_ewl'", LinearLayout.class);
        // Bound as a RelativeLayout, so the field's declared type in the activity has to accept a
        // RelativeLayout for this assignment to compile.
        target.li_wl = Utils.findRequiredViewAsType(source, R.id.pf_de_rlwl, "field 'li_wl'", RelativeLayout.class);
        target.et_linkurl = Utils.findRequiredViewAsType(source, R.id.pf_de_etlinkUrl, "field 'et_linkurl'", EditText.class);
        target.tv_ewlno = Utils.findRequiredViewAsType(source, R.id.pf_de_tvewlno, "field 'tv_ewlno'", TextView.class);
        target.tv_ewlyes = Utils.findRequiredViewAsType(source, R.id.pf_de_tvewlyes, "field 'tv_ewlyes'", TextView.class);
        target.li_status = Utils.findRequiredViewAsType(source, R.id.pf_de_listatus, "field 'li_status'", LinearLayout.class);
        target.tv_dc = Utils.findRequiredViewAsType(source, R.id.pf_de_tvdc, "field 'tv_dc'", TextView.class);
        target.iv_vedio = Utils.findRequiredViewAsType(source, R.id.pf_de_ivvedio, "field 'iv_vedio'", ImageView.class);
        // Taken from the shared base_back_title ids like iv_back and tv_title, not from the pf_de
        // ids, so it relies on that title layout being part of the activity's view tree.
        target.tv_vr = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvvr, "field 'tv_vr'", TextView.class);
        target.tv_vrgo = Utils.findRequiredViewAsType(source, R.id.pf_de_tvvrgo, "field 'tv_vrgo'", TextView.class);
        target.li_pj = Utils.findRequiredViewAsType(source, R.id.pf_de_lipj, "field 'li_pj'", LinearLayout.class);
        target.tv_pjnum = Utils.findRequiredViewAsType(source, R.id.pf_de_tvpj_num, "field 'tv_pjnum'", TextView.class);
        target.rl_vr = Utils.findRequiredViewAsType(source, R.id.pf_de_vrrl, "field 'rl_vr'", RelativeLayout.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.pf_de_tv_msg, "field 'tv_msg'", TextView.class);
    }

    /**
     * Callers that override must call through, since this is what releases the activity's view
     * fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        PfUnderlyDetailsActivity target = this.target;
        // A second call, or a call after a failed clear, throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields means any repeat call hits the check
        // above, even if the work below is interrupted.
        this.target = null;

        // Drops the activity's references to its views so they are not kept alive after teardown;
        // any activity code that reads these fields afterwards gets null. This list must stay in
        // step with the constructor, because a field bound there but not cleared here keeps its
        // view.
        target.iv_back = null;
        target.tv_title = null;
        target.refreshLayout = null;
        target.appBarLayout = null;
        target.tabLayout = null;
        target.vp = null;
        target.tv_kytime = null;
        target.tv_stype = null;
        target.tv_settx = null;
        target.tv_pm = null;
        target.tv_bm = null;
        target.tv_xq = null;
        target.tv_bz = null;
        target.rl_bz = null;
        target.tv_xgunderly = null;
        target.banner = null;
        target.tv_status = null;
        target.tv_time = null;
        target.tv_name = null;
        target.tv_wl = null;
        target.tv_wlxg = null;
        target.tv_pt = null;
        target.tv_stage = null;
        target.tv_startprice = null;
        target.tv_assessprice = null;
        target.tv_jg = null;
        target.tv_czjg = null;
        target.tv_linkman = null;
        target.tv_call = null;
        target.tv_jmr = null;
        target.iv_call = null;
        target.li_call = null;
        target.li_ewl = null;
        target.li_wl = null;
        target.et_linkurl = null;
        target.tv_ewlno = null;
        target.tv_ewlyes = null;
        target.li_status = null;
        target.tv_dc = null;
        target.iv_vedio = null;
        target.tv_vr = null;
        target.tv_vrgo = null;
        target.li_pj = null;
        target.tv_pjnum = null;
        target.rl_vr = null;
        // Last of the cleared fields, matching the final lookup in the constructor; after this the
        // activity holds none of the views bound above.
        target.tv_msg = null;
    }
}
