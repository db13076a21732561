/*
 * Shows one company's auction sessions as a paged list under a four-tab drop-down filter, and
 * opens the auction hall for a tapped session. init reads the company id, builds the filter popups
 * and the list content, then asks for the first page. Every filter pick, pull-to-refresh and
 * load-more goes through setCompanyAuctionList, which sends the current field values to the
 * presenter. Results arrive in GetCompanyAuctionListSuccess, which appends them to mlist and
 * advances the page counter, so any caller that wants a fresh list must first reset start and
 * clear mlist.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AuctionCalendar.Adapter.AssetsDropJdAdapter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Adapter.CompayAuctionFgAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Contract.CompanyAuctionContract;
import cn.org.alroria.auction.Home.Presenter.CompanyAuctionPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName：CompanyAuctionFragment  (公司专场)
 */
public class CompanyAuctionFragment extends BaseFragment<CompanyAuctionContract.View, CompanyAuctionContract.Presenter> implements CompanyAuctionContract.View, OnLoadMoreListener, OnRefreshLoadMoreListener {
    /**
     * Created near the end of setAuctionDropMenuView, so it is null before init has built the
     * menu; the reset paths check it for null before notifying.
     */
    private CompayAuctionFgAdapter auctionFgAdapter;
    /**
     * Not bound by annotation: it is looked up in the inflated content view in
     * setAuctionDropMenuView, and the success callback null-checks it before stopping the
     * indicators.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the "companyid" argument in init and sent with every request.
     */
    private String companyId = "";
    /**
     * Holds every page loaded so far for the current filters; it is cleared whenever a filter
     * changes or the list is refreshed.
     */
    private List<HotToBean> mlist = new ArrayList<>();
    /**
     * Page index sent as "start": 0 for the first page, then one higher after each successful
     * response, so after two loaded pages it is 2.
     */
    private int start = 0;
    /**
     * Set when a load-more request starts and cleared by success, failure, refresh or resume, so
     * repeated load-more gestures send only one request at a time.
     */
    private boolean isLoadingMore = false;
    /**
     * Popup views in tab order: form, commission type, stage and start time; setDropDownMenu pairs
     * them with the title list.
     */
    private List<View> AuctionpopupViews = new ArrayList<>();
    /**
     * type and mode always change together from the form tab: both empty for position 0, "0" for
     * position 1 and "1" for position 2.
     */
    private String type = "";
    private String mode = "";
    private String attribute = "";//委托类型
    private String auctionstatus = "";//阶段
    private String term = "";//开始时间
    /**
     * Empty-state layout, shown only when the first page comes back empty.
     */
    private View li_no;

    //拍卖会的筛选布局
    private void setAuctionDropMenuView() {
        // Builds the four filter popups and the list content, then hands them to the drop-down
        // menu. Each popup's click handler stores its filter value, resets paging and the list,
        // reloads, and closes the menu.
        View assetsTypeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView assets_drop_rcv = assetsTypeView.findViewById(R.id.assets_drop_rcv);
        assets_drop_rcv.setLayoutManager(new LinearLayoutManager(getContext()));//线性布局
        AssetsDropListAdapter auctionDropAdapter = new AssetsDropListAdapter(DataUtils.getFormList(), getContext());
        assets_drop_rcv.setAdapter(auctionDropAdapter);
        // Marks the first entry as chosen, which matches the empty starting filter values.
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                auctionDropAdapter.setIscheck(position);
                // Picking the "全部" entry restores the tab's default heading; any other pick shows
                // the chosen text on the tab.
                if ("全部".equals(DataUtils.getFormList().get(position))) {
                    dropDownMenu_auction.setTabText("形式");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getFormList().get(position));
                }
                // Only positions 0 to 2 are mapped, and any other position leaves type and mode
                // unchanged. For example, position 2 sends type "1" and mode "1".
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
                // Resetting start and clearing the list before the request makes the next success
                // begin again at page 0, so the new rows replace those of the old filter instead
                // of extending them.
                start = 0;
                mlist.clear();
                if (auctionFgAdapter != null) {
                    auctionFgAdapter.notifyDataSetChanged();
                }
                setCompanyAuctionList();
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(assetsTypeView);//形式

        //委托类型
        View TypeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView assets_drop_rcv8 = TypeView.findViewById(R.id.assets_drop_rcv);
        //设置宫格布局
        assets_drop_rcv8.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12f), false));
        assets_drop_rcv8.setLayoutManager(new GridLayoutManager(assets_drop_rcv8.getContext(), 3));
        UnderlyTypeAdapter WtTypeAdapter = new UnderlyTypeAdapter(DataUtils.getWtTypeList(), assets_drop_rcv8.getContext());
        assets_drop_rcv8.setAdapter(WtTypeAdapter);
        WtTypeAdapter.setIsCheck(0);
        WtTypeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WtTypeAdapter.setIsCheck(position);
                // Unlike the form tab, this value is the chosen item's own id, not a mapping from
                // its position.
                attribute = DataUtils.getWtTypeList().get(position).getId();
                if ("全部".equals(DataUtils.getWtTypeList().get(position).getName())) {
                    dropDownMenu_auction.setTabText("委托类型");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getWtTypeList().get(position).getName());
                }
                start = 0;
                mlist.clear();
                if (auctionFgAdapter != null) {
                    auctionFgAdapter.notifyDataSetChanged();
                }
                setCompanyAuctionList();
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(TypeView);//委托类型

        View StageView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView stage_rcv = StageView.findViewById(R.id.assets_drop_rcv);
        stage_rcv.setLayoutManager(new LinearLayoutManager(getContext()));//线性布局
        AssetsDropJdAdapter StageAdapter = new AssetsDropJdAdapter(DataUtils.getStageList(), stage_rcv.getContext());
        stage_rcv.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new AssetsDropJdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StageAdapter.setIscheck(position);
                // Sent as "status" in the request.
                auctionstatus = DataUtils.getStageList().get(position).getId();
                if ("全部".equals(DataUtils.getStageList().get(position).getName())) {
                    dropDownMenu_auction.setTabText("阶段");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getStageList().get(position).getName());
                }
                start = 0;
                mlist.clear();
                if (auctionFgAdapter != null) {
                    auctionFgAdapter.notifyDataSetChanged();
                }
                setCompanyAuctionList();
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(StageView);//阶段

        View checkView2 = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView check_rcv2 = checkView2.findViewById(R.id.assets_drop_rcv);
        check_rcv2.setLayoutManager(new LinearLayoutManager(getContext()));//线性布局
        AssetsDropListAdapter checkAdapter1 = new AssetsDropListAdapter(DataUtils.getAuctionTimeList(), getContext());
        check_rcv2.setAdapter(checkAdapter1);
        checkAdapter1.setIscheck(0);
        checkAdapter1.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkAdapter1.setIscheck(position);

                // Positions 1, 2 and 3 send term "1", "3" and "7", and position 0 sends an empty
                // term; any later position leaves term unchanged.
                if (position == 0) {
                    term = "";
                } else if (position == 1) {
                    term = "1";
                } else if (position == 2) {
                    term = "3";
                } else if (position == 3) {
                    term = "7";
                }

                if ("全部".equals(DataUtils.getAuctionTimeList().get(position))) {
                    dropDownMenu_auction.setTabText("开始时间");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getAuctionTimeList().get(position));
                }
                start = 0;
                mlist.clear();
                if (auctionFgAdapter != null) {
                    auctionFgAdapter.notifyDataSetChanged();
                }
                setCompanyAuctionList();
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(checkView2);

        // The list, its refresh layout and the empty-state view live inside the menu's content
        // view, so refreshLayout and li_no are first set here.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.underly_ceshi_layout, null);
        refreshLayout = contentView.findViewById(R.id.underly_list_rfl);
        RecyclerView underly_rv = (RecyclerView) contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = contentView.findViewById(R.id.underly_list_no_data_li);
        TextView no_underlydata_tv = contentView.findViewById(R.id.no_underlydata_tv);
        // The fragment handles both refresh and load-more through this one listener.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        no_underlydata_tv.setText("暂无拍卖会");
        underly_rv.setLayoutManager(new LinearLayoutManager(getContext()));//线性布局
        auctionFgAdapter = new CompayAuctionFgAdapter(mlist, getContext());
        underly_rv.setAdapter(auctionFgAdapter);
        auctionFgAdapter.setOnItemClickListener(new CompayAuctionFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a click that arrives while the list is empty, for example just after a
                // filter change cleared it.
                if (mlist != null && mlist.size() > 0) {
                    startActivity(new Intent(getActivity(), AuctionHallActivity.class).putExtra("id", mlist.get(position).getId()));
                }
            }
        });

        // Titles, popups and content are attached in a single call, so the popup order above must
        // match the title list.
        dropDownMenu_auction.setDropDownMenu(DataUtils.getAuctionTitleList(), AuctionpopupViews, contentView);
    }

    //公司专场拍卖会列表
    private void setCompanyAuctionList() {
        // Builds the query from the current fields on every call, so a filter change takes effect
        // just by setting its field before calling this. Filters that are not chosen are sent as
        // empty strings, and count is always the string "10".
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("start", start);
        loginMap.put("companyId", companyId);
        loginMap.put("count", "10");
        loginMap.put("type", type);
        loginMap.put("mode", mode);
        loginMap.put("attribute", attribute);
        loginMap.put("status", auctionstatus);
        loginMap.put("term", term);
        getPresenter().GetCompanyAuctionListData(loginMap, false, true);
    }

    /**
     * setAuctionDropMenuView uses this field, so the binding must be in place before init runs.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu_auction;

    @Override
    public void GetCompanyAuctionListSuccess(BaseResponse<List<HotToBean>> response) {
        // Both indicators are stopped whatever gesture started the request. The data is handled
        // only when the response and its list are both present; a null response leaves start
        // unchanged, so the next request asks for the same page again.
        isLoadingMore = false;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if (response != null && response.getData() != null) {
            // On the first page an empty result shows the empty-state view. On later pages that
            // view is always hidden, because rows already exist.
            if (start == 0) {
                if (response.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                } else {
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                li_no.setVisibility(View.GONE);
            }
            mlist.addAll(response.getData());
            auctionFgAdapter.notifyDataSetChanged();
            // start advances even when this page is empty, so the next load-more asks for the
            // following index.
            start++;
        }
    }

    @Override
    public void GetCompanyAuctionListFail() {
        // Only the flag is cleared. start and mlist stay as they were, so a retry asks for the
        // same page, and the refresh indicators are not stopped here.
        isLoadingMore = false;
    }

    @Override
    public CompanyAuctionContract.Presenter createPresenter() {
        return new CompanyAuctionPresenter(mContext);
    }

    @Override
    public CompanyAuctionContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_campany_auction;
    }

    @Override
    public void onResume() {
        super.onResume();
        // bindLifecycle disposes requests on pause, so neither callback may run for a request that
        // was still pending. Clearing the flag here lets load-more work again after the fragment
        // returns.
        isLoadingMore = false;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound through this transformer are dropped when the fragment pauses.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // getArguments() must not be null here or this line throws. A missing "companyid" key
        // gives a null id in every request.
        companyId = getArguments().getString("companyid");

        // The menu must be built first, because it creates the adapter, refresh layout and
        // empty-state view that the success callback uses.
        setAuctionDropMenuView();
        setCompanyAuctionList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A second gesture while a request is pending is ignored. The indicator is stopped at once
        // either way, using the field rather than the same-named parameter, and the success
        // callback stops it again.
        if (!isLoadingMore) {
            isLoadingMore = true;
            setCompanyAuctionList();
        }
        this.refreshLayout.finishLoadMore();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadingMore = false;
        // Goes back to page 0 and empties the list before the request, so the refreshed result
        // replaces the old rows.
        start = 0;
        mlist.clear();
        if (auctionFgAdapter != null) {
            auctionFgAdapter.notifyDataSetChanged();
        }
        setCompanyAuctionList();
    }

}
