/*
 * Shows the cooperating institutions in a two-column grid and opens a company page when one is
 * tapped. init() builds the grid, adapter and click handlers, then asks the presenter for the
 * list. The presenter reports back through GetAgencyListDataSuccess, which fills mlist, the same
 * list instance the adapter was given. The remaining overrides supply the presenter, view and
 * layout to BaseActivity, and wrap each lifecycle callback in page-tracing calls.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Contract.CooperativeAgencyContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.CooperativeAgencyPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Adapter.CooperativeAgencyAdapter;
import cn.org.alroria.auction.Home.Bean.CooperativeAgencyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作机构
 */

public class CooperativeAgencyActivity extends BaseActivity<CooperativeAgencyContract.View, CooperativeAgencyContract.Presenter> implements CooperativeAgencyContract.View {

    @BindView(R.id.assetsnotice_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.view_nodate)
    View tv_no;


    private CooperativeAgencyAdapter cooperativeAgencyAdapter;
    /**
     * Shared with the adapter by reference. It is filled in place and never reassigned, so
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private List<CooperativeAgencyBean> mlist = new ArrayList<>();

    /**
     * Wraps the presenter call. The first flag comes from the caller (init passes true), and the
     * second is always true here.
     */
    private void setData(Boolean showDialog) {
        getPresenter().GetAgencyListData(showDialog, true);
    }

    @Override
    public void GetAgencyListDataSuccess(List<CooperativeAgencyBean> agencyBeanList) {
        // The list must be non-null, since size() is called on it directly. On an empty result the
        // old items stay in mlist, but the grid is hidden and the no-data view is shown.
        if (agencyBeanList.size() > 0) {
            // Clearing before addAll replaces the items instead of appending them, so repeated
            // loads don't duplicate entries.
            mlist.clear();
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            mlist.addAll(agencyBeanList);
            cooperativeAgencyAdapter.notifyDataSetChanged();
        } else {
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exposes the base class's bindToLifecycle() transformer through the contract's View
     * interface.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("合作机构");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rcv.setLayoutManager(layoutManager);
        // Spacing is 12 dp converted to pixels. The column count 2 must match the
        // GridLayoutManager span above.
        rcv.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(12.0F), true));
        cooperativeAgencyAdapter = new CooperativeAgencyAdapter(mlist);
        rcv.setAdapter(cooperativeAgencyAdapter);
        cooperativeAgencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mlist directly, which lines up because the adapter was built on
                // this same list.
                if (mlist != null && mlist.size() > 0) {
                    AssetsCompanyActivity.startAssetsCompanyActivity(CooperativeAgencyActivity.this, mlist.get(position).getCompanyId());
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The initial load runs last, after the adapter exists, because the success callback calls
        // notifyDataSetChanged on it.
        setData(true);
    }

    @Override
    public CooperativeAgencyContract.Presenter createPresenter() {
        return new CooperativeAgencyPresenter(this);
    }

    @Override
    public CooperativeAgencyContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cooperative_agency;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each PageManger begin/end pair brackets the super call, so the traced span covers the
        // framework's own work. The LaunchManager mark comes before it.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Here the LaunchManager mark comes after super and passes false, unlike in the other
        // callbacks.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
