/*
 * Wires the details activity's view fields to the views in its layout, then clears them again. The
 * constructor looks up each view by resource id under a root view and writes it straight into the
 * activity's fields. The root defaults to the window's decor view. unbind() reverses this once: it
 * drops the link to the activity and nulls every field it set. Because the fields are assigned
 * from outside the activity, they must stay non-private, and they hold views only between
 * construction and unbind().
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.FrameLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetsInvestmentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It becomes null once unbind() has run, which is how a
     * repeated unbind() is detected.
     */
    private AssetsInvestmentDetailsActivity target;

    @UiThread
    public AssetsInvestmentDetailsActivity_ViewBinding(AssetsInvestmentDetailsActivity target) {
        // Binds against the whole window hierarchy, so the activity's content view must already be
        // set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetsInvestmentDetailsActivity_ViewBinding(AssetsInvestmentDetailsActivity target, View source) {
        // Stored before the lookups so that unbind() can reach the same activity later.
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
        // absent under source or the view is not of the given class. One missing view therefore
        // aborts binding, and the fields already assigned stay set.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        // The share icon is found through a generic right-hand title icon id, so the layout must
        // supply a view under that id.
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_right_right, "field 'iv_share'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_de_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.iv_tu = Utils.findRequiredViewAsType(source, R.id.assets_de_ivtu, "field 'iv_tu'", ImageView.class);
        target.iv_assets = Utils.findRequiredViewAsType(source, R.id.assets_de_ivassets, "field 'iv_assets'", ImageView.class);
        target.tv_assetstitle = Utils.findRequiredViewAsType(source, R.id.assets_de_tvtitle, "field 'tv_assetstitle'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.assets_de_tvmoney, "field 'tv_money'", TextView.class);
        target.tv_moneymus = Utils.findRequiredViewAsType(source, R.id.assets_de_tvmoneymus, "field 'tv_moneymus'", TextView.class);
        target.tv_organization = Utils.findRequiredViewAsType(source, R.id.assets_de_tvorganization, "field 'tv_organization'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.assets_de_tvcall, "field 'tv_call'", TextView.class);
        target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.assets_de_tvpurpose, "field 'tv_purpose'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.assets_de_tvtype, "field 'tv_type'", TextView.class);
        // The tab layout and the view pager are bound separately, so any link between them is made
        // by the activity after binding.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.assets_de_tablayout, "field 'tabLayout'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.assets_de_viewpager, "field 'vp'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
        // These ids come in pairs: a LinearLayout container and the TextView inside it, for
        // collateral type, style, interest, case, warrantor and lawsuit number. The activity gets
        // both fields of each pair.
        target.li_collateraltype = Utils.findRequiredViewAsType(source, R.id.assets_de_licollateraltype, "field 'li_collateraltype'", LinearLayout.class);
        target.tv_collateraltype = Utils.findRequiredViewAsType(source, R.id.assets_de_tvcollateraltype, "field 'tv_collateraltype'", TextView.class);
        target.li_style = Utils.findRequiredViewAsType(source, R.id.assets_de_listyle, "field 'li_style'", LinearLayout.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.assets_de_tvstyle, "field 'tv_style'", TextView.class);
        target.li_interest = Utils.findRequiredViewAsType(source, R.id.assets_de_liinterest, "field 'li_interest'", LinearLayout.class);
        target.tv_interest = Utils.findRequiredViewAsType(source, R.id.assets_de_tvinterest, "field 'tv_interest'", TextView.class);
        target.li_case = Utils.findRequiredViewAsType(source, R.id.assets_de_licase, "field 'li_case'", LinearLayout.class);
        target.tv_case = Utils.findRequiredViewAsType(source, R.id.assets_de_tvcase, "field 'tv_case'", TextView.class);
        target.li_warrantor = Utils.findRequiredViewAsType(source, R.id.assets_de_liwarrantor, "field 'li_warrantor'", LinearLayout.class);
        target.tv_warrantor = Utils.findRequiredViewAsType(source, R.id.assets_de_tvwarrantor, "field 'tv_warrantor'", TextView.class);
        target.li_lawsuitno = Utils.findRequiredViewAsType(source, R.id.assets_de_lilawsuitno, "field 'li_lawsuitno'", LinearLayout.class);
        target.tv_lawsuitno = Utils.findRequiredViewAsType(source, R.id.assets_de_tvlawsuitno, "field 'tv_lawsuitno'", TextView.class);
        target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
        target.sl_tab = Utils.findRequiredViewAsType(source, R.id.sl_tab, "field 'sl_tab'", FrameLayout.class);
        target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
        // Uses findRequiredView without a class, so the field stays a plain View and any view type
        // under this id satisfies it. The same holds for ll_empty_view below.
        target.no_net_work = Utils.findRequiredView(source, R.id.no_net_work, "field 'no_net_work'");
        target.refresh_net = Utils.findRequiredViewAsType(source, R.id.refresh_net, "field 'refresh_net'", TextView.class);
        target.ll_empty_view = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'll_empty_view'");
        target.tv_home_page = Utils.findRequiredViewAsType(source, R.id.tv_home_page, "field 'tv_home_page'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be reset first while the activity's fields are still
        // reachable for nulling.
        AssetsInvestmentDetailsActivity target = this.target;
        // A second unbind() finds target already null and throws instead of nulling fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared, so even a failure partway through leaves this
        // binding marked as used.
        this.target = null;

        // After this point the activity holds no view references, so any later access to these
        // fields throws NullPointerException.
        target.iv_back = null;
        target.tv_title = null;
        target.iv_share = null;
        target.refreshLayout = null;
        target.iv_tu = null;
        target.iv_assets = null;
        target.tv_assetstitle = null;
        target.tv_money = null;
        target.tv_moneymus = null;
        target.tv_organization = null;
        target.tv_call = null;
        target.tv_purpose = null;
        target.tv_type = null;
        target.tabLayout = null;
        target.vp = null;
        target.appBarLayout = null;
        target.li_collateraltype = null;
        target.tv_collateraltype = null;
        target.li_style = null;
        target.tv_style = null;
        target.li_interest = null;
        target.tv_interest = null;
        target.li_case = null;
        target.tv_case = null;
        target.li_warrantor = null;
        target.tv_warrantor = null;
        target.li_lawsuitno = null;
        target.tv_lawsuitno = null;
        target.rl_img = null;
        target.sl_tab = null;
        target.tv_source = null;
        target.no_net_work = null;
        target.refresh_net = null;
        target.ll_empty_view = null;
        target.tv_home_page = null;
    }
}
