/*
 * Shows a paged auction list beneath a drop-down menu with three filters, all built lazily on
 * first load. Each filter pick or pull-to-refresh resets page to 0, clears mlist and calls
 * setAuctionListData, which packs the filter fields, search text and channelUuid into a parameter
 * map for the presenter. The presenter answers through GetAuctionListSuccess or
 * GetAuctionListFail. On success the rows are appended and page advances, so the next load-more
 * asks for the following page. Rx streams composed with bindLifecycle end when the fragment
 * pauses.
 */
package cn.org.alroria.auction.ggzy.fragment;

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
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Adapter.HomeTabAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.ggzy.contract.GgzyAuctionContract;
import cn.org.alroria.auction.ggzy.presenter.GgzyAuctionPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GgzyAuctionFragment extends BaseFragment<GgzyAuctionContract.View, GgzyAuctionContract.Presenter> implements GgzyAuctionContract.View {

    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_auction;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView auction_rcv;
    /**
     * Index of the next page to request, sent as start. It is 0 while the list is empty and rises
     * by one per answer that carries data, so after two loads it is 2.
     */
    private int page = 0;
    private HomeTabAdapter auctionAdapter;
    /**
     * Backing list shared with auctionAdapter; it is only cleared and appended in place, so the
     * adapter always sees the same list.
     */
    private List<HotToBean> mlist = new ArrayList<>();
    private LinearLayout li_no;
    private AssetsDropListAdapter auctionDropAdapter;
    private UnderlyTypeAdapter WtTypeAdapter;
    private RecyclerView wt_rcv, form_rcv, time_rcv,stage_rcv;
    private AssetsDropListAdapter TimeAdapter;
    /**
     * Filter values sent with each request; an empty string means no filter, which is what picking
     * the first entry of each menu sets.
     */
    private String type = "", mode = "",attribute="",auctionstatus="",term="";
    private String provincename = "", searchContent,istype="",attributearrs="";
    /**
     * Popup views for the drop-down tabs, added in the order form, stage, start time.
     */
    private List<View> AuctionpopupViews = new ArrayList<>();
    private String channelUuid="";

    /**
     * These argument keys must match the ones read in init.
     */
    public static GgzyAuctionFragment newInstance(String search_content, String channelUuid) {
        GgzyAuctionFragment fragment = new GgzyAuctionFragment();
        Bundle args = new Bundle();
        args.putString("search_content", search_content);
        args.putString("channelUuid", channelUuid);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Inflates the three filter popups and the list content, wires their click and refresh
     * listeners, and hands everything to the drop-down menu. It is called from onLazyLoad before
     * the first request.
     */
    private void setAuctionDropMenuView() {

        View form_view = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        form_rcv = form_view.findViewById(R.id.assets_drop_rcv);
        form_rcv.setLayoutManager(new LinearLayoutManager(form_rcv.getContext()));
        auctionDropAdapter = new AssetsDropListAdapter(DataUtils.getFormList(), form_rcv.getContext());
        form_rcv.setAdapter(auctionDropAdapter);
        // Starts with entry 0 selected, which matches the empty type and mode values.
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                auctionDropAdapter.setIscheck(position);
                // Picking the 全部 entry restores the tab's default label; any other entry shows its
                // own text.
                if("全部".equals(DataUtils.getFormList().get(position))){
                    dropDownMenu_auction.setTabText("形式");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getFormList().get(position));
                }
                // Maps the row position to type and mode; for example, position 2 sends "1" for
                // both. Positions past 2 leave the previous values in place.
                if(position==0){
                    type="";
                    mode="";
                }else if(position==1){
                    type="0";
                    mode="0";
                } else if(position==2){
                    type="1";
                    mode="1";
                }
                // Each filter change restarts at page 0 with an emptied list, so the answer is
                // handled as a first page.
                page = 0;
                mlist.clear();
                if (auctionAdapter != null) {
                    auctionAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(form_view);

        View stage_view = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView stage_rcv = stage_view.findViewById(R.id.assets_drop_rcv);
        stage_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropJdAdapter  StageAdapter = new AssetsDropJdAdapter(DataUtils.getStageList(), stage_rcv.getContext());
        stage_rcv.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new AssetsDropJdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StageAdapter.setIscheck(position);
                // The stage filter sends the entry's id rather than its position.
                auctionstatus=DataUtils.getStageList().get(position).getId();
                if("全部".equals(DataUtils.getStageList().get(position).getName())){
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
        AuctionpopupViews.add(stage_view);

        View time_view = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        time_rcv = time_view.findViewById(R.id.assets_drop_rcv);
        time_rcv.setLayoutManager(new LinearLayoutManager(time_rcv.getContext()));
        TimeAdapter = new AssetsDropListAdapter(DataUtils.getAuctionTimeList(), time_rcv.getContext());
        time_rcv.setAdapter(TimeAdapter);
        TimeAdapter.setIscheck(0);
        TimeAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TimeAdapter.setIscheck(position);
                // Maps the position to a term value; for example, position 3 gives "7" and
                // position 0 clears it.
                if(position==0){
                    term="";
                }else if(position==1){
                    term="1";
                }else if(position==2){
                    term="3";
                }else if(position==3){
                    term="7";
                }
                if("全部".equals(DataUtils.getAuctionTimeList().get(position))){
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
        AuctionpopupViews.add(time_view);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ggzy_content_view, null);
        refreshLayout = contentView.findViewById(R.id.underly_list_rfl);
        auction_rcv = contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = contentView.findViewById(R.id.underly_list_no_data_li);
        TextView tv_no = contentView.findViewById(R.id.no_underlydata_tv);
        tv_no.setText("暂无相关拍卖会信息");
        // Refresh reloads from page 0. Load-more requests the current page, which already points
        // past the rows shown. Both pass isLoad false, unlike filter changes and the first load.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                mlist.clear();
                auctionAdapter.notifyDataSetChanged();
                setAuctionListData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                setAuctionListData(false);
            }
        });
        auction_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        auctionAdapter = new HomeTabAdapter(mlist, getContext());
        auction_rcv.setAdapter(auctionAdapter);
        auctionAdapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the auction hall with the tapped row's id; mlist and the adapter share
                // positions.
                startActivity(new Intent(getActivity(), AuctionHallActivity.class)
                        .putExtra("id", mlist.get(position).getId()));

            }
        });
        // The three popups are passed together with the title list, and contentView becomes the
        // area under the tabs.
        dropDownMenu_auction.setDropDownMenu(DataUtils.getRecyclableAuctionTitleList(), AuctionpopupViews, contentView);
    }

    /**
     * Builds the request from current state: start is the page counter, and count is fixed at 10,
     * sent as text. isLoad is forwarded unchanged and isCache is always true.
     */
    private void setAuctionListData(Boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("start",page);
        params.put("count", "10");
        params.put("name", searchContent);
        params.put("type", type);
        params.put("mode", mode);
        params.put("attribute",attribute);
        params.put("status", auctionstatus);
        params.put("term", term);
        params.put("channelUuid", channelUuid);
        getPresenter().GetAuctionListData(params, isLoad, true);
    }

    /**
     * Reads the search text and channel set by newInstance. Without arguments, searchContent stays
     * null and channelUuid stays empty.
     */
    @Override
    public void init() {
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
            channelUuid = getArguments().getString("channelUuid");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds the menu and list first, because GetAuctionListSuccess writes into the views and the
     * adapter created there.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setAuctionDropMenuView();
        setAuctionListData(true);
    }


    /**
     * When the fragment becomes visible again, it reloads from page 0 only if a page has already
     * loaded and there is a search text. A page above 0 means onLazyLoad has already created
     * auctionAdapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
     * Only stops the refresh and load-more indicators; page and list stay as they were, so pulling
     * again retries the same page.
     */
    @Override
    public void GetAuctionListFail() {
        if (refreshLayout!=null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Stops the indicators first, even when the answer carries no data.
     */
    @Override
    public void GetAuctionListSuccess(BaseObjectBean<BaseResponse<List<HotToBean>>> basebean) {
        if (refreshLayout!=null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // A missing payload leaves page unchanged, so the next load-more asks for the same page
        // again.
        if (basebean != null && basebean.getData() != null && basebean.getData().getData()!= null){
            // On page 0 an empty result shows the no-data view in place of the list; on later
            // pages an empty result just adds nothing.
            if (page == 0) {
                if (basebean.getData().getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    auction_rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(basebean.getData().getData());
                    auctionAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    auction_rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(basebean.getData().getData());
                auctionAdapter.notifyDataSetChanged();
            }
            // Advances even after an empty page; for example, page 0 with no rows becomes 1.
            page = page + 1;
        }
    }


    @Override
    public GgzyAuctionContract.Presenter createPresenter() {
        return new GgzyAuctionPresenter(mContext);

    }

    @Override
    public GgzyAuctionContract.View createView() {
        return this;
    }

    /**
     * Streams composed with this transformer are disposed on PAUSE, so answers that arrive after
     * the fragment pauses do not reach the callbacks.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    /**
     * This layout must contain underly_dropmenu, which the binding class looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout;
    }

}
