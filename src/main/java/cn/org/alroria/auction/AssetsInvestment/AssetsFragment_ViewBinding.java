/*
 * Binds the 22 view fields of AssetsFragment to ids under the fragment's root view and clears them
 * again. The only constructor takes that root explicitly, so it can run only once the fragment's
 * view exists. Each lookup is required and throws, naming the field, when its id is missing or has
 * another type. Most fields get a cast widget type, while mask, cooperative_agency, fl_first,
 * fl_second and fl_third receive an uncast View. unbind drops the fragment reference first, so a
 * second call throws, then nulls each field bound in the constructor.
 */
package cn.org.alroria.auction.AssetsInvestment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.JrAutoPollRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 资产分类fragment view初始化
 */

public class AssetsFragment_ViewBinding implements Unbinder {

    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private AssetsFragment target;

    @UiThread
    public AssetsFragment_ViewBinding(AssetsFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rcv_refresh_layout = Utils.findRequiredViewAsType(source, R.id.rcv_refresh_layout,
                "field 'rcv_refresh_layout'", SmartRefreshLayout.class);
        target.rcv_top = Utils.findRequiredViewAsType(source, R.id.assets_fg_toprcv,
                "field 'rcv_top'", RecyclerView.class);
        // findRequiredView returns an uncast View, so the field's declared type must accept a
        // plain View.
        target.mask = Utils.findRequiredView(source, R.id.assets_fg_mask, "field 'mask'");
        // upview is bound as JrAutoPollRecyclerView here, while PcAssetsFragment binds the same id
        // as AutoPollRecyclerView, so each fragment's layout must use the matching class.
        target.upview = Utils.findRequiredViewAsType(source, R.id.assets_fg_upview, "field 'upview'",
                JrAutoPollRecyclerView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_appbarlayout,
                "field 'mAppBarLayout'", AppBarLayout.class);
        target.rcv_bootom = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_rcv,
                "field 'rcv_bootom'", RecyclerView.class);
        target.nsv_nodata = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_sv,
                "field 'nsv_nodata'", NestedScrollView.class);

        target.tv_noticelist = Utils.findRequiredViewAsType(source, R.id.assets_fg_noticelist,
                "field 'tv_noticelist'", TextView.class);
        // The banner and image entries from here on have no counterpart in PcAssetsFragment's
        // binding.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.sl_banner = Utils.findRequiredViewAsType(source, R.id.sl_banner, "field 'sl_banner'", ShadowLayout.class);
        target.cooperative_agency = Utils.findRequiredView(source, R.id.iv_cooperative_agency, "field 'cooperative_agency'");
        target.iv_first = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'iv_first'", ImageView.class);
        target.iv_second = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'iv_second'", ImageView.class);
        target.iv_third = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'iv_third'", ImageView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.fl_first = Utils.findRequiredView(source, R.id.fl_first, "field 'fl_first'");
        target.fl_second = Utils.findRequiredView(source, R.id.fl_second, "field 'fl_second'");
        target.fl_third = Utils.findRequiredView(source, R.id.fl_third, "field 'fl_third'");

        target.iv_attract_investment = Utils.findRequiredViewAsType(source, R.id.iv_attract_investment, "field 'iv_attract_investment'", ImageView.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_menu, "field 'dropDownMenu'", CustomDropMenuView.class);
        target.sl_drop = Utils.findRequiredViewAsType(source, R.id.sl_drop, "field 'sl_drop'", ShadowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetsFragment target = this.target;
        // Reads and clears target first, so a repeated unbind throws instead of nulling the fields
        // twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rcv_refresh_layout = null;
        target.rcv_top = null;
        target.mask = null;
        target.upview = null;
        target.mAppBarLayout = null;
        target.rcv_bootom = null;
        target.nsv_nodata = null;

        target.tv_noticelist = null;
        target.banner = null;
        target.sl_banner = null;
        target.cooperative_agency = null;
        target.iv_first = null;
        target.iv_second = null;
        target.iv_third = null;
        target.iv_more = null;
        target.fl_first = null;
        target.fl_second = null;
        target.fl_third = null;
        target.iv_attract_investment = null;
        target.dropDownMenu = null;
        target.sl_drop = null;
    }

}
