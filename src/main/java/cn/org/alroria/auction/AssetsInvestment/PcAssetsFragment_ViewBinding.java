/*
 * Binds the 11 view fields of PcAssetsFragment to ids under its root view and clears them again on
 * unbind. It uses the same ids as AssetsFragment's binding for the refresh layouts, lists, mask,
 * app bar, notice text and drop menu. It differs in binding upview as AutoPollRecyclerView and in
 * having no banner or image entries. Each lookup is required and throws if its id is missing or
 * has another type, so the fragment's layout must provide all 11 ids with these classes.
 */
package cn.org.alroria.auction.AssetsInvestment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.AutoPollRecyclerView;
import cn.org.alroria.auction.widget.CustomDropMenuView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PcAssetsFragment_ViewBinding implements Unbinder {

    private PcAssetsFragment target;

    @UiThread
    public PcAssetsFragment_ViewBinding(PcAssetsFragment target, View source){
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rcv_refresh_layout = Utils.findRequiredViewAsType(source,
                R.id.rcv_refresh_layout,"field 'rcv_refresh_layout'", SmartRefreshLayout.class);
        target.rcv_top = Utils.findRequiredViewAsType(source, R.id.assets_fg_toprcv,
                "field 'rcv_top'", RecyclerView.class);
        target.mask = Utils.findRequiredView(source, R.id.assets_fg_mask, "field 'mask'");
        target.upview = Utils.findRequiredViewAsType(source, R.id.assets_fg_upview,
                "field 'upview'", AutoPollRecyclerView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_appbarlayout,
                "field 'mAppBarLayout'", AppBarLayout.class);
        target.rcv_bootom = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_rcv,
                "field 'rcv_bootom'", RecyclerView.class);
        target.nsv_nodata = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_sv,
                "field 'nsv_nodata'", NestedScrollView.class);
        // Same id and type as AssetsFragment's tv_noticelist, stored under the name iv_noticelist.
        target.iv_noticelist = Utils.findRequiredViewAsType(source,
                R.id.assets_fg_noticelist, "field 'iv_noticelist'", TextView.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_menu,
                "field 'dropDownMenu'", CustomDropMenuView.class);
        target.sl_drop = Utils.findRequiredViewAsType(source, R.id.sl_drop,
                "field 'sl_drop'", ShadowLayout.class);

    }

    @Override
    @CallSuper
    public void unbind(){
        PcAssetsFragment target = this.target;
        // A second unbind finds target null and throws; the first call clears target before
        // nulling the 11 fields.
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
        target.iv_noticelist = null;
        target.dropDownMenu = null;
        target.sl_drop = null;

    }

}
