/*
 * Shows a paged list of auctions for the date carried in the "title" argument, narrowed by three
 * drop-down filters: form, stage and entrustment type. onLazyLoad builds the menus and asks for
 * page 0. Each filter pick, refresh or load-more sets page and then calls setData, which packs the
 * page and the filter fields into a request map for the presenter. Results return through
 * GetAuctionSuccess, which replaces the list on page 0 and appends to it otherwise. It also
 * records loadedPage, so the next load-more follows the last page actually delivered.
 */
package cn.org.alroria.auction.AuctionCalendar;

import android.content.Intent;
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
import cn.org.alroria.auction.AuctionCalendar.Adapter.AuctionDropListAdapter;
import cn.org.alroria.auction.AuctionCalendar.Adapter.AuctionDropWtAdapter;
import cn.org.alroria.auction.AuctionCalendar.Contract.AuctionFgContract;
import cn.org.alroria.auction.AuctionCalendar.Presenter.AuctionFgPresenter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Adapter.HomeTabAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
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
 * Registers itself as the refresh and load-more listener in setView, so the same instance both
 * requests pages and receives them.
 */
public class AuctionBaseFragment extends BaseFragment<AuctionFgContract.View, AuctionFgContract.Presenter> implements AuctionFgContract.View, OnRefreshLoadMoreListener {
    /**
     * ButterKnife binds only the menu; the list, refresh layout and empty panel are looked up by
     * id inside the inflated content view in setView.
     */
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    SmartRefreshLayout refreshLayout;
    private RecyclerView rcv;

    private AuctionDropWtAdapter mListAdapter;
    private AuctionDropListAdapter mTypeAdapter;
    private LinearLayout li_no;
    /**
     * Handed to HomeTabAdapter and only ever cleared or refilled in place, with each change
     * followed by notifyDataSetChanged; item clicks read entries from it by position.
     */
    private List<HotToBean> mlist = new ArrayList<>();
    private HomeTabAdapter auctionBaseAdapter;
    private RecyclerView stage_rcv;
    private RecyclerView type_rcv;
    private RecyclerView wt_rcv;
    private AuctionDropWtAdapter mStageAdapter;
    /**
     * Read from the fragment arguments and converted by DateUtil.getstrtoLong into the "date"
     * request value.
     */
    private String title;

    private List<String> titlelist = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();

    /**
     * Index of the page being requested; it is sent as "start" and read again by GetAuctionSuccess
     * to decide between replacing and appending.
     */
    private int page = 0;

    /** Last page index whose response was delivered; -1 when none has been since page 0 was set. */
    private int loadedPage = -1;

    /**
     * Resetting loadedPage on page 0 means a load-more fired before the first page arrives asks
     * for page 0 again (-1 + 1), not page 1.
     */
    private void setData(Boolean isshow) {
        if (page == 0) {
            loadedPage = -1;
        }
        Map<String, Object> map = new HashMap<>();
        // "start" carries the page index itself (0, 1, 2 …), not an item offset, and count is sent
        // as the string "10".
        map.put("start", page);
        map.put("count", "10");
        map.put("date", DateUtil.getstrtoLong(title));
        map.put("mode", mode);
        map.put("statusArray", statusArray);
        map.put("attributeArray", attributeArray);
        map.put("type", type);
        getPresenter().GetAuctionData(map, isshow, true);
    }

    /**
     * The filter fields start empty, which is also what the "all" choices set; setData reads them
     * on every request, so a filter change only has to update them and request again.
     */
    private String mode = "";

    private String type = "";
    private String statusArray = "";
    private String attributeArray = "";

    /**
     * Clearing both lists first keeps the three titles paired by index with the three popup views,
     * even if this runs more than once.
     */
    private void setView() {
        titlelist.clear();
        popupViews.clear();

        titlelist.add("形式");
        titlelist.add("阶段");
        titlelist.add("委托类型");

        //形式
        View chooselView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView formRcv = chooselView.findViewById(R.id.assets_drop_rcv);
        formRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropListAdapter auctionDropAdapter = new AssetsDropListAdapter(DataUtils.getFormList(), getContext());
        formRcv.setAdapter(auctionDropAdapter);
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                auctionDropAdapter.setIscheck(position);
                // Picking the "全部" entry restores the category name as the tab label instead of
                // showing the entry itself.
                if ("全部".equals(DataUtils.getFormList().get(position))) {
                    dropDownMenu.setTabText("形式");
                } else {
                    dropDownMenu.setTabText(DataUtils.getFormList().get(position));
                }
                // Form position drives type and mode together: position 0 sets both to "",
                // position 1 sets both to "0", position 2 sets both to "1". Any later position
                // leaves the previous values in place.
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
                // Resetting to page 0 and emptying the list before the request makes the response
                // replace the list, and the notify shows the empty list while the request runs.
                page = 0;
                mlist.clear();
                if (auctionBaseAdapter != null) {
                    auctionBaseAdapter.notifyDataSetChanged();
                }
                setData(true);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(chooselView);

        //阶段
        View stageView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView stageRcv = stageView.findViewById(R.id.assets_drop_rcv);
        stageRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropJdAdapter StageAdapter = new AssetsDropJdAdapter(DataUtils.getStageList(), stageRcv.getContext());
        stageRcv.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new AssetsDropJdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StageAdapter.setIscheck(position);
                // The stage filter sends the chosen entry's id, which the "all" entry supplies as
                // well.
                statusArray = DataUtils.getStageList().get(position).getId();
                if ("全部".equals(DataUtils.getStageList().get(position).getName())) {
                    dropDownMenu.setTabText("阶段");
                } else {
                    dropDownMenu.setTabText(DataUtils.getStageList().get(position).getName());
                }
                page = 0;
                mlist.clear();
                if (auctionBaseAdapter != null) {
                    auctionBaseAdapter.notifyDataSetChanged();
                }
                setData(true);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(stageView);

        //委托类型
        View wtView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView wtRcv = wtView.findViewById(R.id.assets_drop_rcv);
        wtRcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        wtRcv.setLayoutManager(new GridLayoutManager(wtRcv.getContext(), 3));
        UnderlyTypeAdapter WtTypeAdapter = new UnderlyTypeAdapter(DataUtils.getWtTypeList(), wtRcv.getContext());
        wtRcv.setAdapter(WtTypeAdapter);
        WtTypeAdapter.setIsCheck(0);
        WtTypeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WtTypeAdapter.setIsCheck(position);
                attributeArray = DataUtils.getWtTypeList().get(position).getId();
                if ("全部".equals(DataUtils.getWtTypeList().get(position).getName())) {
                    dropDownMenu.setTabText("委托类型");
                } else {
                    dropDownMenu.setTabText(DataUtils.getWtTypeList().get(position).getName());
                }
                page = 0;
                mlist.clear();
                if (auctionBaseAdapter != null) {
                    auctionBaseAdapter.notifyDataSetChanged();
                }
                // Unlike the form and stage filters, this one passes false as isshow to setData.
                setData(false);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(wtView);

        // Content panel shown beneath the menu tabs; it is handed to the menu together with the
        // titles and popups at the end of this method.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.underly_ceshi_layout, null);
        refreshLayout = contentView.findViewById(R.id.underly_list_rfl);
        rcv = contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = contentView.findViewById(R.id.underly_list_no_data_li);
        TextView no_tv = contentView.findViewById(R.id.no_underlydata_tv);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        no_tv.setText("暂无拍卖会");
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        auctionBaseAdapter = new HomeTabAdapter(mlist, getActivity());
        rcv.setAdapter(auctionBaseAdapter);
        auctionBaseAdapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click arriving while the list is empty does nothing; otherwise the auction
                // hall opens with that item's id.
                if (mlist == null || mlist.size() <= 0) {
                } else {
                    startActivity(new Intent(mContext, AuctionHallActivity.class).putExtra("id", mlist.get(position).getId()));
                }
            }
        });

        dropDownMenu.setDropDownMenu(titlelist, popupViews, contentView);
    }

    @Override
    public void GetAuctionSuccess(BaseResponse<List<HotToBean>> basebean) {
        // A null response leaves loadedPage unchanged, so the next load-more asks for the same
        // page again.
        if (basebean != null) {
            // The result is credited to whatever page is current when it arrives, not to the page
            // that was sent.
            loadedPage = page;
            if (page == 0) {
                mlist.clear();
                // An empty first page shows the no-data panel and hides the list; mlist has
                // already been cleared, so nothing stale remains.
                if (basebean.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(basebean.getData());
                    auctionBaseAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                // Later pages append. An empty later page changes nothing on screen but still
                // advances loadedPage, so the following load-more asks for the next index.
                mlist.addAll(basebean.getData());
                auctionBaseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests made through this binding are disposed when the fragment pauses, so their
        // results are not delivered after that.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The title must be read before setData runs, because setData converts it into the "date"
        // value; the menus are built before the first request.
        title = getArguments().getString("title");
        setView();
        page = 0;
        setData(true);
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.auctionbasefg_layout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page follows the last delivered one; the loading indicator is closed at once
        // rather than when data comes back.
        page = loadedPage + 1;
        // For example, after pages 0 and 1 have been delivered, loadedPage is 1, so this requests
        // page 2.
        setData(false);
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh follows the same reset as a filter change: page 0, empty list, new request, with
        // the indicator closed immediately.
        page = 0;
        mlist.clear();
        if (auctionBaseAdapter != null) {
            auctionBaseAdapter.notifyDataSetChanged();
        }
        setData(false);
        this.refreshLayout.finishRefresh();
    }

    @Override
    public AuctionFgContract.Presenter createPresenter() {
        return new AuctionFgPresenter(mContext);
    }

    @Override
    public AuctionFgContract.View createView() {
        return this;
    }
}
