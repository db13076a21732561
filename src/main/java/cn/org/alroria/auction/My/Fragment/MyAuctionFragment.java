/*
 * Shows the user's auction lots as a paged list. setData sends one JSON request through the
 * presenter, carrying the page, tab type, page size 10, filter type and search text.
 * GetComFgSuccess replaces the list on page 0 and appends on later pages. Pull-to-refresh,
 * load-more and the EventBidderFilter event all end in setData. loadingMore and rollBackLoadMore
 * move the page back when a load-more request fails or is cut off by a pause. Tapping a lot first
 * checks its status codes, then opens one of three detail screens chosen by its module.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Bean.EventBidderFilter;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.My.Adapter.CompeteFgAdapter;
import cn.org.alroria.auction.My.Bean.BidLotData;
import cn.org.alroria.auction.My.Bean.MyBidLotBean;
import cn.org.alroria.auction.My.Contract.CompeteFgContract;
import cn.org.alroria.auction.My.Presenter.CompeteFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own refresh listener, so onRefresh and onLoadMore below are the layout's
 * callbacks.
 */
public class MyAuctionFragment extends BaseFragment<CompeteFgContract.View, CompeteFgContract.Presenter> implements CompeteFgContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.competefg_srf)
    RefreshLayout refreshLayout;
    @BindView(R.id.competefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.competefg_tvno)
    TextView tv_no;
    private CompeteFgAdapter adapter;
    private List<MyBidLotBean> mlist = new ArrayList<>();
    /**
     * Read from the arguments in init and sent as "tabIdx".
     */
    private String type = "";
    /**
     * Zero-based value sent as "start"; 0 also tells GetComFgSuccess to replace the list rather
     * than append to it.
     */
    private int page = 0;
    //筛选类型
    private String standardType = "";
    //搜索内容
    private String lotName="";
    //当前请求是否为加载更多
    private boolean loadingMore = false;

    /**
     * Steps the page back when a load-more request ends without a result.
     */
    private void rollBackLoadMore(){
        // Acts only after a load-more request. Example: if the request for page 3 fails, page
        // drops back to 2, so the next load-more asks for 3 again.
        if(loadingMore) {
            loadingMore = false;
            // Keeps the page from going below zero.
            if(page > 0) {
                page--;
            }
        }
    }

    /**
     * Closes both the refresh and the load-more spinners, and does nothing when the layout field
     * is null.
     */
    private void finishLoad(){
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public static MyAuctionFragment newInstance(String type) {
        MyAuctionFragment bidderRegisterFragment = new MyAuctionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bidderRegisterFragment.setArguments(bundle);
        return bidderRegisterFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_auction;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // Expects the arguments set by newInstance; the value feeds "tabIdx" in every request.
        type= getArguments().getString("type");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        adapter = new CompeteFgAdapter(mlist,getActivity());
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CompeteFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mlist != null && mlist.size() > 0) {
                    String auctionStatus = mlist.get(position).getAuctionStatus();
                    String noticeStatus = mlist.get(position).getNoticeStatus();
                    //按模块判断是否已下架
                    if("1".equals(mlist.get(position).getModule())){
                        if(("0".equals(auctionStatus) || "1".equals(auctionStatus) || "2".equals(auctionStatus)) &&
                                ("2".equals(noticeStatus) || "7".equals(noticeStatus))){
                            //进入详情页
                        }else{
                            ToastUtil.showLongToast("已下架，如有问题请联系拍卖企业");
                            return;
                        }
                    }else {
                        if(("2".equals(noticeStatus) || "7".equals(noticeStatus))){
                            //进入详情页
                        }else{
                            ToastUtil.showLongToast("已下架，如有问题请联系发布机构");
                            return;
                        }
                    }

                    // An empty lotId stops here; otherwise the id is parsed as an int for the
                    // detail screens.
                    int id = 0;
                    if (!TextUtils.isEmpty(mlist.get(position).getLotId())) {
                        id = Integer.parseInt(mlist.get(position).getLotId());
                    }else{
                        return;
                    }
                    // Module "1" also passes the meeting id and lot status as strings; modules "2"
                    // and "3" pass only the id, and any other module opens nothing.
                    if("1".equals(mlist.get(position).getModule())){
                        startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                                .putExtra("id", id)
                                .putExtra("meetid", String.valueOf(mlist.get(position).getAuctionMeetId()))
                                .putExtra("status", String.valueOf(mlist.get(position).getLotStatus())));
                    }else if("2".equals(mlist.get(position).getModule())) {
                        startActivity(new Intent(getContext(), JudicialUnderlyDeActivity.class)
                                .putExtra("id", id));
                    }else if("3".equals(mlist.get(position).getModule())){
                        startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class)
                                .putExtra("id",id));
                    }
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setData(true);
    }
    @Override
    public void onPause() {
        super.onPause();
        rollBackLoadMore();
        finishLoad();
    }
    private void setData(Boolean bl){
        Map<String, String> map = new HashMap<>();
        //页数
        map.put("start", String.valueOf(page));
        // Only requests after the first page count as load-more, so only those can be rolled back.
        loadingMore = page > 0;
        map.put("tabIdx", type);
        //每页数
        map.put("count", "10");
        map.put("standardType",standardType);
        map.put("lotName",lotName);
        // Example body: {"start":"0","tabIdx":type,"count":"10","standardType":"","lotName":""},
        // with the keys in whatever order the map gives.
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        // The boolean passes straight through; it is true only from onLazyLoad.
        getPresenter().GetComFgData(requestBody,bl,true);
    }

    @Override
    public void GetComFgSuccess(BaseObjectBean<BidLotData> listBaseObjectBean) {
        // Cleared first so that a later pause cannot roll back a page that did arrive.
        loadingMore = false;
        finishLoad();
        if (listBaseObjectBean != null && listBaseObjectBean.getData()!= null && listBaseObjectBean.getData().getItems() != null) {
            if (page == 0) {
                // A fresh first page re-enables load-more after an earlier "no more data" end.
                refreshLayout.resetNoMoreData();
                mlist.clear();
                if (listBaseObjectBean.getData().getItems().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(listBaseObjectBean.getData().getItems());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {

                // An empty later page marks the end of the data; adding the empty list changes
                // nothing.
                if(listBaseObjectBean.getData().getItems().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mlist.addAll(listBaseObjectBean.getData().getItems());
                adapter.notifyDataSetChanged();
            }
        }

    }
    @Override
    public void GetComFgListFail() {
        // A failure undoes the page step of a load-more and stops the spinners.
        rollBackLoadMore();
        finishLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: from page 0, load-more requests start "1" and marks the request as load-more.
        page = page + 1;
        setData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from the first page and empties the list before the response arrives.
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        setData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBidderFilter eventBidderFilter) {
        // A filter event replaces both the search text and the filter type, then reloads from page
        // 0.
        if(eventBidderFilter != null) {
            lotName = eventBidderFilter.getSearch_text();
            standardType = eventBidderFilter.getStandardType();
            mlist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 0;
            setData(false);
        }
    }

    @Override
    public CompeteFgContract.Presenter createPresenter() {
        return new CompeteFgPresenter(mContext);
    }

    @Override
    public CompeteFgContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are tied to the fragment's lifecycle until PAUSE, which is why onPause cleans
        // up.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }
}
