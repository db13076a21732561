/*
 * Shows a paged, filterable auction list inside a drop-down filter menu, the result of the search
 * text given to newInstance. On the first lazy load, setAuctionDropMenuView builds four filter
 * panels and a content panel with a load-more list, then page 0 is requested. Each filter choice
 * stores its value in a shared field, resets page and mlist, and requests again. Every request
 * goes through setAuctionListData, which reads all filter fields and the search text. The
 * presenter answers through GetAuctionListSuccess or GetAuctionListFail, and an EventBus
 * "refresh_viechle" message or becoming visible with a search text also restarts from page 0.
 */
package cn.org.alroria.auction.Vehicles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AuctionCalendar.Adapter.AssetsDropJdAdapter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Adapter.HomeTabAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Vehicles.contract.ViechleAuctionContract;
import cn.org.alroria.auction.Vehicles.presenter.ViechleAuctionPresenter;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as both the view side of ViechleAuctionContract and the owner of the shared paging and
 * filter state that every panel listener changes.
 */
public class ViechleAuctionFragment extends BaseFragment<ViechleAuctionContract.View, ViechleAuctionContract.Presenter> implements ViechleAuctionContract.View {

    /**
     * Filled in by ViechleAuctionFragment_ViewBinding, which throws if the layout lacks this id.
     * It then hosts the tabs, the four pop-up panels and the list panel.
     */
    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_auction;
    /**
     * These stay null until onLazyLoad runs setAuctionDropMenuView, so nothing that touches them
     * may run before the first lazy load.
     */
    private RecyclerView time_rcv,form_rcv,wt_rcv,stage_rcv,auction_rcv;
    private LinearLayout li_no;
    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based page index sent as "start". It goes up by one after every non-null success
     * response, even an empty one, so after two responses the next request sends start=2.
     */
    private int page=0;
    private HomeTabAdapter auctionAdapter;
    /**
     * The list rows. It is changed in place and each change is followed by notifyDataSetChanged.
     * The item click handler indexes it by adapter position to get the clicked id.
     */
    private List<HotToBean> mlist=new ArrayList<>();
    /**
     * Filter values sent with every request. An empty string is what position 0 of each panel with
     * a position mapping sets, and it is also the initial value.
     */
    private String type="",mode="",attribute="",auctionstatus="",term="";
    private String searchContent;

    //拍卖界面
    private AssetsDropListAdapter auctionDropAdapter;
    private UnderlyTypeAdapter WtTypeAdapter;
    private AssetsDropListAdapter TimeAdapter;
    private List<View> AuctionpopupViews = new ArrayList<>();

    private String provincename = "",istype = "",attributearrs = "";

    private void initListener() {
        dropDownMenu_auction.setOnClickTabListener(new DropDownMenu.OnClickTabListener() {
            @Override
            public void onClickTab() {
                //给首页发送顶部展示根布局的消息
                EventBus.getDefault().post(new MessageEvent("scroll_top"));
            }
        });

    }

    /**
     * The search text is stored under "search_content" and read back in init. A null content is
     * allowed and is later sent as "name".
     */
    public static ViechleAuctionFragment newInstance(String content) {
        ViechleAuctionFragment fragment = new ViechleAuctionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the panels in the order form, entrustment type, stage, start time, and appends each
     * to AuctionpopupViews in that order. setDropDownMenu then receives them together with the
     * title list.
     */
    private void setAuctionDropMenuView() {
        //拍卖形式
        View auctionform = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        form_rcv = (RecyclerView) auctionform.findViewById(R.id.assets_drop_rcv);
        form_rcv.setLayoutManager(new LinearLayoutManager(form_rcv.getContext()));
        auctionDropAdapter = new AssetsDropListAdapter(DataUtils.getFormList(), form_rcv.getContext());
        form_rcv.setAdapter(auctionDropAdapter);
        // Marks position 0 as selected, which matches the empty type and mode that position 0 maps
        // to.
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 更新数据源，更新ui
                auctionDropAdapter.setIscheck(position);
                if ("全部".equals(DataUtils.getFormList().get(position))) {
                    dropDownMenu_auction.setTabText("形式");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getFormList().get(position));
                }
                // Maps 0 to no form filter, 1 to "0" and 2 to "1", always setting type and mode to
                // the same value. Any other position keeps the previous values.
                if (position == 0) {
                    type = "";
                    mode = "";
                } else if (position == 1) {
                    type = "0";
                    mode = "0";
                } else if (position == 2) {
                    type = "1";
                    mode = "1";
                }
                // Restarting at page 0 with an empty list and a notified adapter clears the old
                // rows at once. The success handler then treats the reply as the first page.
                page=0;
                mlist.clear();
                if (auctionAdapter!=null){
                    auctionAdapter.notifyDataSetChanged();
                }
                // Filter changes pass true as isRefresh, while load-more and the EventBus refresh
                // pass false.
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(auctionform);

        //拍卖委托类型
        View wtView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        wt_rcv = (RecyclerView) wtView.findViewById(R.id.assets_drop_rcv);
        // Three columns with SizeUtils.dp2px(12) spacing. The column count must equal the GridLayoutManager
        // span count below.
        wt_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        wt_rcv.setLayoutManager(new GridLayoutManager(wt_rcv.getContext(), 3));
        WtTypeAdapter = new UnderlyTypeAdapter(DataUtils.getWtTypeList(), wt_rcv.getContext());
        wt_rcv.setAdapter(WtTypeAdapter);
        WtTypeAdapter.setIsCheck(0);
        WtTypeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 更新数据源，更新ui
                WtTypeAdapter.setIsCheck(position);
                // Unlike the form and time panels, this value is the selected item's id taken
                // directly from the list, not a mapping by position.
                attribute=DataUtils.getWtTypeList().get(position).getId();
                if ("全部".equals(DataUtils.getWtTypeList().get(position).getName())) {
                    dropDownMenu_auction.setTabText("委托类型");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getWtTypeList().get(position).getName());
                }
                page=0;
                mlist.clear();
                if (auctionAdapter!=null){
                    auctionAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(wtView);

        //阶段状态
        View stage = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        stage_rcv = (RecyclerView) stage.findViewById(R.id.assets_drop_rcv);
        stage_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropJdAdapter StageAdapter = new AssetsDropJdAdapter(DataUtils.getStageList(), stage_rcv.getContext());
        stage_rcv.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new AssetsDropJdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 更新数据源，更新ui
                StageAdapter.setIscheck(position);
                // The status filter is the selected stage item's id, so choosing an entry sends
                // that id as "status" on the next request.
                auctionstatus=DataUtils.getStageList().get(position).getId();
                if ("全部".equals(DataUtils.getStageList().get(position).getName())) {
                    dropDownMenu_auction.setTabText("阶段");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getStageList().get(position).getName());
                }
                page=0;
                mlist.clear();
                if (auctionAdapter!=null){
                    auctionAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(stage);

        //开始时间
        View time=LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        time_rcv = (RecyclerView) time.findViewById(R.id.assets_drop_rcv);
        time_rcv.setLayoutManager(new LinearLayoutManager(time_rcv.getContext()));
        TimeAdapter=new AssetsDropListAdapter(DataUtils.getAuctionTimeList(),time_rcv.getContext());
        time_rcv.setAdapter(TimeAdapter);
        TimeAdapter.setIscheck(0);
        TimeAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 更新数据源，更新ui
                TimeAdapter.setIscheck(position);

                // Maps 0 to "", 1 to "1", 2 to "3" and 3 to "7". A position past 3 leaves term
                // unchanged, although the tab text still updates.
                if (position==0) {
                    term="";
                }
                else if (position==1){
                    term="1";
                }
                else if (position==2){
                    term="3";
                }
                else if (position==3){
                    term="7";
                }

                if ("全部".equals(DataUtils.getAuctionTimeList().get(position))) {
                    dropDownMenu_auction.setTabText("开始时间");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getAuctionTimeList().get(position));
                }
                page=0;
                mlist.clear();
                if (auctionAdapter!=null){
                    auctionAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(time);

        // The content panel holds the refreshable list and an empty-state view whose text is set
        // here.
        View underly_ceshi_layout=LayoutInflater.from(getContext()).inflate(R.layout.underly_ceshi_layout,null);
        refreshLayout=underly_ceshi_layout.findViewById(R.id.underly_list_rfl);
        auction_rcv=underly_ceshi_layout.findViewById(R.id.underly_list_fg_rcv);
        li_no=underly_ceshi_layout.findViewById(R.id.underly_list_no_data_li);
        TextView no_data=underly_ceshi_layout.findViewById(R.id.no_underlydata_tv);
        no_data.setText("暂无拍卖会");
        // Load-more does not reset anything and requests whatever page the last success left. For
        // example, after one page it requests start=1.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                setAuctionListData(false);
            }
        });
        auction_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        auctionAdapter=new HomeTabAdapter(mlist,getContext());
        auction_rcv.setAdapter(auctionAdapter);
        auctionAdapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Passes the clicked row's id to the auction hall screen as the "id" extra.
                startActivity(new Intent(getActivity(), AuctionHallActivity.class).putExtra("id",mlist.get(position).getId()));
            }
        });

        // Must run after all four panels are added, because it receives the finished list of
        // pop-up views.
        dropDownMenu_auction.setDropDownMenu(DataUtils.getAuctionTitleList(), AuctionpopupViews, underly_ceshi_layout);
    }

    /**
     * Sends page, a fixed count of "10", a fixed "noticeStandardType" and every filter field. The
     * filter fields are always sent, even when empty. isRefresh is forwarded unchanged to the
     * presenter.
     */
    private void setAuctionListData(Boolean isRefresh) {
        Map<String,Object> params=new HashMap<>();
        params.put("start",page);
        params.put("count","10");
        params.put("noticeStandardType","5");
        params.put("type",type);
        params.put("mode",mode);
        params.put("attribute",attribute);
        params.put("status",auctionstatus);
        params.put("term",term);
        params.put("name",searchContent);
        getPresenter().GetAuctionListData(params,isRefresh,true);
    }

    /**
     * Only stops the load-more animation. page stays the same, so the next load-more asks for the
     * same page again.
     */
    @Override
    public void GetAuctionListFail() {
        if (refreshLayout != null)
            refreshLayout.finishLoadMore();
    }

    /**
     * At page 0, rows are appended rather than replacing the list. This stays correct because
     * every path here that sets page to 0 also clears mlist first. For example, a first reply of
     * 10 rows fills mlist with 10 and sets page to 1, and an empty later page appends nothing but
     * still advances page.
     */
    @Override
    public void GetAuctionListSuccess(BaseResponse<List<HotToBean>> response) {
        if (refreshLayout != null)
            refreshLayout.finishLoadMore();
        if (response != null) {
            if (page == 0) {
                // An empty first page hides the list and shows the "暂无拍卖会" view instead.
                if (response.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    auction_rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(response.getData());
                    auctionAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    auction_rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(response.getData());
                auctionAdapter.notifyDataSetChanged();
            }
            page ++;
        }
    }

    /**
     * With RxLifecycle, streams composed with this transformer end when the fragment pauses.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * EventBus registration lasts from here until onDestroy.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
        }
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout;
    }

    @Override
    public ViechleAuctionContract.Presenter createPresenter() {
        return new ViechleAuctionPresenter(mContext);
    }

    @Override
    public ViechleAuctionContract.View createView() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * With EventBus's default thread mode, this handler runs on whichever thread posts the event.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if ("refresh_viechle".equals(event.getMessage())) {
            // auctionAdapter exists only after setAuctionDropMenuView, so a refresh event that
            // arrives before the first lazy load is ignored.
            if (auctionAdapter != null) {
                page = 0;
                mlist.clear();
                auctionAdapter.notifyDataSetChanged();
                setAuctionListData(false);
            }
        }
    }

    /**
     * The menu must be built before the first request, because the success handler writes to
     * li_no, auction_rcv and auctionAdapter.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setAuctionDropMenuView();
        setAuctionListData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when a page has already arrived and there is search text. Because page is
        // above 0, setAuctionDropMenuView has already run and auctionAdapter is set.
        if (isVisibleToUser && page > 0 && !TextUtils.isEmpty(searchContent)) {
            page = 0;
            mlist.clear();
            auctionAdapter.notifyDataSetChanged();
            setAuctionListData(true);
        }

    }
}
