/*
 * Shows a company's name as the screen title and a two-column grid of recommended companies for
 * that company. init() reads the company id from the launch intent, then asks the presenter first
 * for the company details and then for the recommendation list. The presenter answers through the
 * contract's view callbacks. Only the details and recommendation callbacks act here. The details
 * callback keeps the logo path and short name, which the adapter and each item click later pass
 * on. Pull-to-refresh and load-more are switched off, and the lifecycle overrides wrap the base
 * calls in page tracing.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsCompanyContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsCompanyPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.RecommendCompanyAdapter;
import cn.org.alroria.auction.Home.Bean.RecommendCompanyBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetsMoreCompanyActivity extends BaseActivity<AssetsCompanyContract.View,AssetsCompanyContract.Presenter> implements AssetsCompanyContract.View, OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Read from the "companyId" extra in init(). It is null if the activity was started without
     * that extra, and it is sent as-is to both requests.
     */
    private String assetCompanyId;

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.assets_fg_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_recommend_company)
    RecyclerView rcv_recommend_company;

    private RecommendCompanyAdapter recommendCompanyAdapter;
    /**
     * Starts empty and is replaced wholesale when recommendations arrive. The click listener reads
     * this field, so it always indexes the most recent list.
     */
    private List<RecommendCompanyBean> recommendCompanyBeanList = new ArrayList<>();
    /**
     * Starts as an empty string, while shortName starts null. Both are filled only when the
     * details callback succeeds.
     */
    private String logoPath = "";
    private String shortName;

    private void initRecommendCompanyRecyclerView(){
        // Two columns, matched by the decoration's span count of 2 with 10dp spacing converted to
        // pixels.
        rcv_recommend_company.setLayoutManager(new GridLayoutManager(this,2));
        rcv_recommend_company.addItemDecoration(new GridSpaceItemDecoration(2,SizeUtils.dp2px(10),false));
        recommendCompanyAdapter = new RecommendCompanyAdapter(recommendCompanyBeanList);
        rcv_recommend_company.setAdapter(recommendCompanyAdapter);
        recommendCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the logo path and short name of the company shown on this screen, not
                // values taken from the clicked item. A click before the details arrive sends the
                // empty or null defaults.
                AssetsCompanyDetailActivity.startAssetsCompanyDetailActivity(AssetsMoreCompanyActivity.this,recommendCompanyBeanList.get(position).getAssetCompanyId(),logoPath,shortName);
            }
        });
    }

    private void sendRecommendCompanyData(Boolean isRefresh){
        // The request carries a single key, assetCompanyId. isRefresh is passed through unchanged
        // to the presenter.
        Map<String, Object> recommendMap = new HashMap<>();
        recommendMap.put("assetCompanyId",assetCompanyId);
        getPresenter().GetRecommendCompanyListData(recommendMap,isRefresh,true);
    }

    public static void startAssetsMoreCompanyActivity(Context context,String id){
        Intent intent = new Intent(context,AssetsMoreCompanyActivity.class);
        // The extra key must match the one init() reads, or assetCompanyId ends up null.
        intent.putExtra("companyId",id);
        context.startActivity(intent);
    }

    @Override
    public void GetAssetsCompanyDetailSuccess(CompanyDetailsData detailsData) {
        // If the response or its data is null, the title and the stored logo and short name keep
        // their previous values.
        if (detailsData != null && detailsData.getData() != null){
            logoPath = detailsData.getData().getLogoPath();
            shortName = detailsData.getData().getShortName();
            tv_title.setText(detailsData.getData().getName());
        }
    }

    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> jgBean) {

    }

    @Override
    public void GetProvinceSuccess(List<ProvinceBean> provinceBean) {

    }

    @Override
    public void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> assetsFgBean) {

    }

    @Override
    public void GetRecommendCompanyData(BaseResponse<List<RecommendCompanyBean>> recommendBeanList) {
        // Only a non-empty list replaces the grid. A null or empty response leaves the previous
        // items on screen.
        if (recommendBeanList != null && recommendBeanList.getData() != null && recommendBeanList.getData().size() > 0){
            // The field is reassigned so that item clicks look up positions in the same list the
            // adapter is given next.
            recommendCompanyBeanList = recommendBeanList.getData();
            // The logo is set before setNewData so the rebound rows use it. If recommendations
            // arrive before the details, rows get the empty default.
            recommendCompanyAdapter.setLogoPath(logoPath);
            recommendCompanyAdapter.setNewData(recommendCompanyBeanList);
        }
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> typeBeanList) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base class's bindToLifecycle transformer, so its streams are
        // tied to this activity's lifecycle.
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // With both gestures disabled, the list loads once per init() and never reloads from user
        // pulls.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Must run before the two requests below, since both send this id.
        assetCompanyId = getIntent().getStringExtra("companyId");

        iv_back.setOnClickListener(this);
        // Requests the details; the answer arrives in GetAssetsCompanyDetailSuccess.
        getPresenter().getAssetsParentCompanyDetailData(assetCompanyId,false,true);

        // The adapter must exist before the recommendation request, because its callback calls
        // recommendCompanyAdapter directly.
        initRecommendCompanyRecyclerView();
        sendRecommendCompanyData(false);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so this is the sole case handled.
        if (view.getId() == R.id.base_back_title_ivback)finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public AssetsCompanyContract.View createView() {
        // The activity itself serves as the contract's view for the presenter.
        return this;
    }

    @Override
    public AssetsCompanyContract.Presenter createPresenter() {
        // The presenter receives this activity and reports results back through its callbacks.
        return new AssetsCompanyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_more_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin markers go before super.onCreate and the end marker after it, so the traced span
        // covers the base class's creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        // Unlike the other hooks, this launch trace is recorded after the base call and with false
        // as its last argument.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }
    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }
    @Override
    protected void onStop() {
        // onStop and onRestart record only the launch trace, with no begin/end page markers.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
}
