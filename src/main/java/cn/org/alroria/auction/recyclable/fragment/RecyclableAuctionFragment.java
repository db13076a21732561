/*
 * Shows the paged, filterable list of recyclable-asset auctions inside a DropDownMenu. onLazyLoad
 * builds three filter panels and the list content, then asks for the first page. Each filter
 * change, each pull-to-refresh, and becoming visible with search text all reset page to 0, clear
 * mlist and request again. setAuctionListData packs the filters, page and search text into a map
 * for the presenter. On success the fragment appends to mlist, which the adapter shares, and
 * advances page. Requests stay bound only until the fragment pauses.
 */
package cn.org.alroria.auction.recyclable.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AuctionCalendar.Adapter.AssetsDropJdAdapter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.recyclable.adapter.RecyclableAuctionAdapter;
import cn.org.alroria.auction.recyclable.contract.RecyclableAuctionContract;
import cn.org.alroria.auction.recyclable.present.RecyclableAuctionPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 废旧资产竞价列表
 **/
public class RecyclableAuctionFragment extends BaseFragment<RecyclableAuctionContract.View, RecyclableAuctionContract.Presenter> implements RecyclableAuctionContract.View {
    /**
     * Index of the next page to request. It starts at 0, rises by one after each non-null success
     * response and stays put on failure, so a later load-more asks for the same page again.
     */
    private int page = 0;
    private RecyclableAuctionAdapter auctionAdapter;
    private SmartRefreshLayout refreshLayout;
    //竞价
    private RecyclerView auction_rcv;
    private LinearLayout li_no;
    /**
     * This same list instance is handed to the adapter, so every clear or addAll here must be
     * followed by a notify call for the cards to update.
     */
    private List<HotToBean> mlist = new ArrayList<>();
    /**
     * type, mode, auctionstatus and term hold the current filter choices, and setAuctionListData
     * reads them on every request.
     */
    private String type = "";
    private String mode = "";
    private String attribute = "";
    private String auctionstatus = "";
    private String term = "";
    private String provincename = "";
    private AssetsDropListAdapter TimeAdapter;
    private String istype = "";
    private String attributearrs = "";

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setAuctionDropMenuView();
        setAuctionListData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when at least one page has already loaded and a search term is present. A
        // page above 0 also means a success callback has run, so the adapter exists by then.
        if (isVisibleToUser) {
            if (page > 0 && !TextUtils.isEmpty(searchContent)) {
                page = 0;
                mlist.clear();
                auctionAdapter.notifyDataSetChanged();
                setAuctionListData(true);
            }
        }
    }

    /**
     * Stores the search text under "search_content", which init reads back into searchContent.
     */
    public static RecyclableAuctionFragment newInstance(String searchContent) {
        RecyclableAuctionFragment fragment = new RecyclableAuctionFragment();
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_auction;
    private List<View> AuctionpopupViews = new ArrayList<>();
    private AssetsDropListAdapter auctionDropAdapter;
    private UnderlyTypeAdapter WtTypeAdapter;
    private RecyclerView form_rcv;
    private RecyclerView stage_rcv;
    private RecyclerView time_rcv;
    private RecyclerView wt_rcv;

    /**
     * 评估拍卖筛选条件
     */
    private void setAuctionDropMenuView() {
        // Builds the form, stage and start-time panels in that order, each a list whose selection
        // resets paging and reloads, then the content view that holds the refresh layout and the
        // auction list.
        View AuctionformView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        form_rcv = AuctionformView.findViewById(R.id.assets_drop_rcv);
        form_rcv.setLayoutManager(new LinearLayoutManager(form_rcv.getContext()));
        auctionDropAdapter = new AssetsDropListAdapter(DataUtils.getFormList(), form_rcv.getContext());
        form_rcv.setAdapter(auctionDropAdapter);
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                auctionDropAdapter.setIscheck(position);
                String itemcontent = DataUtils.getFormList().get(position);
                if ("全部".equals(itemcontent)) {
                    dropDownMenu_auction.setTabText("形式");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getFormList().get(position));
                }
                // Position 0 clears both type and mode, position 1 sets both to "0", and position
                // 2 sets both to "1"; any other position keeps the previous values.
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
                // Starting over at page 0 with an empty list keeps the next success from appending
                // onto rows of the old filter.
                page = 0;
                mlist.clear();
                if (auctionAdapter != null) {
                    auctionAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(AuctionformView);

//        阶段列表
        View StageformView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView stage_rcv = StageformView.findViewById(R.id.assets_drop_rcv);
        stage_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropJdAdapter StageAdapter = new AssetsDropJdAdapter(DataUtils.getStageList(), stage_rcv.getContext());
        stage_rcv.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new AssetsDropJdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StageAdapter.setIscheck(position);
                // The chosen stage's id becomes the status filter; an option named 全部 puts the tab
                // title back to 阶段.
                auctionstatus = DataUtils.getStageList().get(position).getId();
                String itemcontent = DataUtils.getStageList().get(position).getName();
                if ("全部".equals(itemcontent)) {
                    dropDownMenu_auction.setTabText("阶段");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getStageList().get(position).getName());
                }

                page = 0;
                mlist.clear();
                if (auctionAdapter != null) {
                    auctionAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(StageformView);

//        开拍时间
        View AuctionTimeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        time_rcv = AuctionTimeView.findViewById(R.id.assets_drop_rcv);
        time_rcv.setLayoutManager(new LinearLayoutManager(time_rcv.getContext()));
        TimeAdapter = new AssetsDropListAdapter(DataUtils.getAuctionTimeList(), time_rcv.getContext());
        time_rcv.setAdapter(TimeAdapter);
        TimeAdapter.setIscheck(0);
        TimeAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TimeAdapter.setIscheck(position);
                // Positions 1, 2 and 3 set term to "1", "3" and "7"; position 0 clears it.
                if (position == 0) {
                    term = "";
                } else if (position == 1) {
                    term = "1";
                } else if (position == 2) {
                    term = "3";
                } else if (position == 3) {
                    term = "7";
                }
                String itemcontent = DataUtils.getAuctionTimeList().get(position);
                if ("全部".equals(itemcontent)) {
                    dropDownMenu_auction.setTabText("开始时间");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getAuctionTimeList().get(position));
                }
                page = 0;
                mlist.clear();
                if (auctionAdapter != null) {
                    auctionAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(AuctionTimeView);

//        内容
        View AuctioncontentView = LayoutInflater.from(getContext()).inflate(R.layout.underly_ceshi_layout, null);
        refreshLayout = AuctioncontentView.findViewById(R.id.underly_list_rfl);
        auction_rcv = AuctioncontentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = AuctioncontentView.findViewById(R.id.underly_list_no_data_li);
        TextView no_underlydata_tv = AuctioncontentView.findViewById(R.id.no_underlydata_tv);
        no_underlydata_tv.setText("暂无拍卖会");
        // Load-more requests the current page without clearing, while refresh first resets page
        // and the list, the same way a filter change does.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                setAuctionListData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                mlist.clear();
                if (auctionAdapter != null) {
                    auctionAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
            }
        });
        auction_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets mlist itself, so the click handler below can index mlist with the
        // position the adapter reports.
        auctionAdapter = new RecyclableAuctionAdapter(mlist, getContext());
        auction_rcv.setAdapter(auctionAdapter);
        auctionAdapter.setOnItemClickListener(new RecyclableAuctionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the auction hall for the clicked entry, passing its id as the "id" extra.
                startActivity(new Intent(getActivity(), AuctionHallActivity.class).putExtra("id", mlist.get(position).getId()));
            }
        });
        // The popup views were added in form, stage, time order and go in with the title list,
        // with the content view as the menu's body.
        dropDownMenu_auction.setDropDownMenu(DataUtils.getRecyclableAuctionTitleList(), AuctionpopupViews, AuctioncontentView);


    }

    private void setAuctionListData(Boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // page is sent as start, so after two successful loads the next request carries start 2
        // with count 10.
        map.put("start", page); // 页数
        map.put("count", "10"); // 每页条数
        map.put("noticeStandardType", "20"); // 废旧资产默认20
        map.put("type", type); // 形式
        map.put("mode", mode); // 形式
        map.put("status", auctionstatus); // 状态阶段
        map.put("term", term); // 开拍时间
        // searchContent stays null when the fragment has no arguments, and null then goes into the
        // map.
        map.put("name", searchContent); // name可为空
        getPresenter().GetAuctionListData(map, isRefresh, true);

    }

    @Override
    public void GetAuctionListSuccess(BaseResponse<List<HotToBean>> sListBean) {

        // Stops both the load-more and the refresh indicator, whichever one started the request.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if (sListBean != null) {
            // On the first page, an empty result swaps the list for the no-data layout; later
            // pages are appended even when empty, and page advances after any non-null response.
            if (page == 0) {
                if (sListBean.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    auction_rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(sListBean.getData());
                    auctionAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    auction_rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(sListBean.getData());
                auctionAdapter.notifyDataSetChanged();
            }
            page++;
        }

    }

    @Override
    public void GetAuctionListFail() {
        // Failure only stops the indicators; page and mlist stay as they were.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public RecyclableAuctionContract.View createView() {
        return this;
    }

    @Override
    public RecyclableAuctionContract.Presenter createPresenter() {
        return new RecyclableAuctionPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams passed through this transformer are disposed when the fragment pauses, so a
        // response that arrives after the pause never reaches these callbacks.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    private String searchContent;

    @Override
    public void init() {
        // Reads the search text stored by newInstance; without arguments, searchContent stays
        // null.
        if (this.getArguments() != null) {
            searchContent = this.getArguments().getString("search_content");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
