/*
 * Shows an asset listing screen: a grid of type icons, a news carousel and a paged list of lots,
 * filtered through a four-tab drop-down menu (sort, type, region, more). onLazyLoad creates the
 * adapters and listeners, sends the lot, news and type requests, and then builds the drop-down
 * panels with setView. The presenter answers through the three success callbacks, which fill the
 * shared lists mlist, newsList, mtypelist and typelist and notify their adapters. Every filter
 * panel writes the filter fields, sets page back to 0, empties mlist and calls initData, which
 * reads all the fields again. EventBus is registered in onLazyLoad and unregistered in
 * onDestroyView; a WxEventBean titled "assets" closes the menu, and header collapse changes are
 * posted as EventCollapseState.
 */
package cn.org.alroria.auction.AssetsInvestment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsUnderlyListActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsAllUnderlyFgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsAutoPollAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsTopAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsFgContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsFgPresenter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropZcListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Judicial.Bean.WxEventBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.Vehicles.bean.EventCollapseState;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.AutoPollRecyclerView;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 资产列表Fragment
 */
public class PcAssetsFragment extends BaseFragment<AssetsFgContract.View, AssetsFgContract.Presenter>
        implements AssetsFgContract.View, OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * 头部布局
     */
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout;

    /**
     * Four-tab menu whose panels are attached in setView; the panel handlers rewrite the tab
     * labels to show the chosen sort, type and region, and turn the fourth tab red when extra
     * filters are active.
     */
    @BindView(R.id.drop_menu)
    CustomDropMenuView dropDownMenu;

    @BindView(R.id.assets_fg_refresh)
    SmartRefreshLayout refreshLayout;// 刷新控件

    @BindView(R.id.assets_fg_toprcv)
    RecyclerView rcv_top;// 类型控件

    @BindView(R.id.assets_fg_noticelist)
    TextView iv_noticelist;// 更多资讯

    /**
     * Filled by UpviewData only when at least two news items have arrived.
     */
    @BindView(R.id.assets_fg_upview)
    AutoPollRecyclerView upview;// 上下轮播控件

    /**
     * Shows mlist through underlyFgAdapter; a tap opens one of two detail screens, chosen by the
     * item's platform.
     */
    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView rcv_bootom;// 标的数据控件

    /**
     * Shown in place of rcv_refresh_layout when the first page comes back empty.
     */
    @BindView(R.id.assets_fg_bottom_sv)
    NestedScrollView nsv_nodata;// 无数据显示

    /**
     * 底部布局
     */
    @BindView(R.id.rcv_refresh_layout)
    SmartRefreshLayout rcv_refresh_layout;// 刷新控件

    /**
     * 下拉菜单容器
     */
    @BindView(R.id.sl_drop)
    ShadowLayout sl_drop;

    /**
     * Handed to dropDownMenu as its mask view in setView.
     */
    @BindView(R.id.assets_fg_mask)
    View mask;

    /**
     * 资讯数据
     */
    private List<AssetsNewsBean> newsList = new ArrayList<>();
    /**
     * 数据适配器
     */
    private AssetsAllUnderlyFgAdapter underlyFgAdapter;// 标的模式数据适配器
    /**
     * 数据源
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();

    /**
     * 排序参数
     */
    private int page = 0;
    /**
     * page, declared above, is sent to the server as start without change, so it counts 0, 1, 2 as
     * more pages load; each filter change resets it to 0. When sortname and sortorder are both
     * empty there is no sorting, and the sort panel always sets the two together.
     */
    private String sortname = "";
    private String sortorder = "";
    /**
     * 类型参数
     */
    private String standardType = "";// 标准类型

    /**
     * 省市区参数
     */
    private String province = "";
    private String provincename = "";
    /**
     * province, city and areaCode are written together by the region panel and sent as
     * provinceCode, cityCode and areaCode.
     */
    private String city = "";

    /**
     * 融资标识
     */
    private String canLoan = "";
    /**
     * 资产状态
     */
    private String status = "";

    /**
     * 投资门槛
     */
    private String isRestricted = "";

    /**
     * icon分类
     */
    private List<HomeTopBean> mtypelist = new ArrayList<>();
    /**
     * mtypelist feeds the icon grid at the top and typelist feeds the type panel of the menu;
     * GetTypeSuccess rebuilds both from the same response.
     */
    private List<MyIconModel> typelist = new ArrayList<>();

    private String areaCode = "";// 地区

    /**
     * Created in onLazyLoad, before GetTypeSuccess notifies it.
     */
    private AssetsTopAdapter topadapter;// 类型控件适配器

    /**
     * 轮播数据
     */
    private void UpviewData() {
        // The carousel is only built and started with at least two news items; with zero or one,
        // any adapter set by an earlier call is removed.
        if (newsList.size() < 2) {
            upview.setAdapter(null);
        }
        if (newsList.size() >= 2) {
            // Each call with two or more items builds a fresh adapter over newsList, so the
            // carousel shows the latest list.
            upview.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            AssetsAutoPollAdapter adapter = new AssetsAutoPollAdapter(mContext, newsList);
            upview.setAdapter(adapter);
            upview.start();
            adapter.setOnItemClickListener(new AssetsAutoPollAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is reduced modulo the list size before indexing; for example,
                    // with 3 items, position 7 gives index 1.
                    startActivity(new Intent(mContext, AssetsConsultDeActivity.class).putExtra("type", "pc").putExtra("id", String.valueOf(newsList.get(position % newsList.size()).getId())));
                }
            });
        }

    }

    /**
     * 组装请求参数
     * start  从第几条数据开始读取
     * count  条数
     * sortname  排序名称 成交价格：nowPrice 出价次数：bidCount
     * sortorder  排序值 升序：asc    降序：desc
     */
    private void initData(final Boolean refresh) {

        // Every filter field is read again on each call, so callers change the fields first and
        // then call this; the unused filters are sent as empty strings and count stays at 10.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("start", page);
        map.put("count", 10);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("name", "");
        map.put("status", status);
        map.put("attribute", "");
        map.put("provinceCode", province);
        map.put("cityCode", city);
        map.put("areaCode", areaCode);
        map.put("priceStart", "");
        map.put("priceEnd", "");
        map.put("isRestricted", isRestricted);
        map.put("canLoan", canLoan);
        map.put("standardType", standardType);
        map.put("secondaryType", "");
        map.put("term", "");
        map.put("startTimeStamp", "");
        map.put("endTimeStamp", "");
        // The result arrives in GetAssetsSuccess(AssetsAllBean), which appends it to mlist.
        getPresenter().GetAssetsData(map, refresh, true);
    }

    private void initListener() {
        // A pull on the upper layout lands in onRefresh; this fragment's own onLoadMore is empty,
        // because paging comes from rcv_refresh_layout below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        iv_noticelist.setOnClickListener(this);
        /**
         * 获取title展开和收缩的状态监听
         */
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When collapsed, the bar is white and flat; in any other state it gets the grey
                // background and 20dp rounded top corners.
                if (state == State.COLLAPSED) {
                    sl_drop.setLayoutBackground(getResources().getColor(R.color.white));
                    //修改背景
                    dropDownMenu.setBackGround(R.color.white);
                    sl_drop.setSpecialCorner(0, 0, 0, 0);
                    isCollapsed = true;
                } else {
                    sl_drop.setLayoutBackground(getResources().getColor(R.color.color_f5f5f5));
                    dropDownMenu.setBackGround(R.drawable.shape_drop_down_menu_bg);
                    sl_drop.setSpecialCorner(SizeUtils.dp2px(20), SizeUtils.dp2px(20), 0, 0);
                    isCollapsed = false;
                }
                // Posted after each onStateChanged call, carrying the new isCollapsed value.
                EventBus.getDefault().post(new EventCollapseState(1, isCollapsed));
            }

            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int i) {

            }
        });
        dropDownMenu.setOnClickTabListener(new CustomDropMenuView.OnClickTabListener() {
            @Override
            public void onClick() {
                // A click on any tab collapses the header at once, without animation.
                mAppBarLayout.setExpanded(false, false);
            }
        });
        //加载更多
        rcv_refresh_layout.setOnLoadMoreListener((OnLoadMoreListener) new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing page before initData makes the request ask for the next page, and
                // because page is no longer 0, GetAssetsSuccess appends the result.
                page++;
                initData(false);
                // Finished right away, not when the response arrives.
                refreshLayout.finishLoadMore();
            }
        });


    }

    /**
     * 陆续播报请求
     * count 数量
     * type  类型
     */
    private void initNewsData() {
        Map<String, Object> map = new HashMap<>();
        // Asks for 3 items, with time set to the current moment in milliseconds; the answer goes
        // to GetAssetsSuccess(List).
        map.put("count", "3");
        map.put("type", "7");
        map.put("time", DateUtil.millis());
        getPresenter().GetAssetsNewsData(map, false, true);
    }

    /**
     * 类型请求
     */
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "ban");
        // The answer goes to GetTypeSuccess.
        getPresenter().GetWtTypeData(map, false, true);
    }

    /**
     * 设置头部view
     */
    private void setView() {
        /**
         * 查询 排序布局
         */
        View topView = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_sort_list_view, null, false);
        RecyclerView rcv = (RecyclerView) topView.findViewById(R.id.assets_drop_rcv);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropListAdapter dropAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        rcv.setAdapter(dropAdapter);
        // The first sort entry starts out checked.
        dropAdapter.setIscheck(0);
        dropAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 1 sorts by price descending, 2 by price ascending, 3 by bid count
                // descending and 4 by bid count ascending; any other position, 0 included, clears
                // sorting and uses the entry's own text as the tab label.
                if (position == 1) {
                    dropDownMenu.setFirstViewText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (position == 2) {
                    dropDownMenu.setFirstViewText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (position == 3) {
                    dropDownMenu.setFirstViewText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (position == 4) {
                    dropDownMenu.setFirstViewText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";

                    dropDownMenu.setFirstViewText(DataUtils.getMrList().get(position));

                }
                // Each panel repeats this reset: page 0, empty mlist, redraw, request again, close
                // the menu. Without the clear, old and new results would mix, since
                // GetAssetsSuccess only appends.
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });

        /**
         * 类型布局
         */
        View typeView = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null, false);
        RecyclerView typeViewrcv = (RecyclerView) typeView.findViewById(R.id.assets_drop_rcv);
        typeViewrcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        typeViewrcv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // typelist is empty at this point and is filled later by GetTypeSuccess.
        UnderlyTypeAdapter typeAdapter = new UnderlyTypeAdapter(typelist, getContext());
        typeViewrcv.setAdapter(typeAdapter);
        typeAdapter.setIsCheck(0);
        typeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Names of four or more characters are cut to the first three plus "..."; for
                // example, a five-character name shows three characters and the dots.
                if (typelist.get(position).getName().length() >= 4) {
                    dropDownMenu.setSecondViewText(typelist.get(position).getName().substring(0, 3) + "...");
                } else {
                    dropDownMenu.setSecondViewText(typelist.get(position).getName());
                }
                // This runs after the label was set, so the 全部 entry replaces it with 类型 and
                // clears standardType; any other entry puts its id, the type's standardNum, into
                // the filter.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setSecondViewText("类型");
                    standardType = "";
                } else {
                    standardType = typelist.get(position).getId();
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }

        });

        /**
         * 地区选择布局
         */
        AddressSelectView addressSelectView = new AddressSelectView(getContext());
        // Requests made by the address view end at the fragment's PAUSE event.
        addressSelectView.bindLifecycle(bindUntilEvent(FragmentEvent.PAUSE));
        addressSelectView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName) {
                dropDownMenu.setThirdViewText(areaName);
                province = provinceCode;
                city = cityCode;
                // Qualified because the parameter areaCode shadows the field.
                PcAssetsFragment.this.areaCode = areaCode;
                page = 0;
                mlist.clear();
                if (underlyFgAdapter != null)
                    underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });

        /**
         * 更多布局
         */
        View moreView = LayoutInflater.from(mContext).inflate(R.layout.search_drop_more_layout, null, false);
        final RecyclerView moreviewrcvway = (RecyclerView) moreView.findViewById(R.id.search_drop_more_rcvway);
        final RecyclerView moreViewrcvtype = (RecyclerView) moreView.findViewById(R.id.search_drop_more_rcvtype);
        TextView btndel = (TextView) moreView.findViewById(R.id.search_drop_more_btndel);
        TextView btnyes = (TextView) moreView.findViewById(R.id.search_drop_more_btnyes);

        moreViewrcvtype.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        moreviewrcvway.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        moreviewrcvway.setLayoutManager(new GridLayoutManager(getContext(), 4));
        moreViewrcvtype.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The upper grid holds the two toggles that are read at confirm; the lower grid holds the
        // status choices.
        final AssetsDropMListAdapter mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlytopMoreList(), getContext());
        moreviewrcvway.setAdapter(mTopmoreAdapter);
        final UnderlyDropZcListAdapter mListAdapter = new UnderlyDropZcListAdapter(DataUtils.getSearchZcMoreList(), getContext());
        moreViewrcvtype.setAdapter(mListAdapter);

        // Left empty because the toggle state is read from isMap when confirm is pressed.
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });


        mListAdapter.setOnItemClickListener(new UnderlyDropZcListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Status is applied on the tap itself: setData changes the item's state, and
                // getData reports whether it is now selected; if so, the item's id becomes status,
                // otherwise status is cleared.
                mListAdapter.setData(position);
                if (mListAdapter.getData(position)) {
                    status = DataUtils.getSearchZcMoreList().get(position).getId();
                } else status = "";
            }
        });

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canLoan and isRestricted are rebuilt on each confirm: a checked index 0 sets
                // canLoan to "1", and a checked index 1 sets isRestricted to "2".
                isRestricted = "";
                canLoan = "";
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                if (mTopmoreAdapter.isMap.get(0))
                    canLoan = "1";
                if (mTopmoreAdapter.isMap.get(1))
                    isRestricted = "2";
                initData(true);
                // The fourth tab turns red when any of the three extra filters is set, and goes
                // back to unselected otherwise.
                if (TextUtils.isEmpty(canLoan) && TextUtils.isEmpty(isRestricted) && TextUtils.isEmpty(status)) {
                    dropDownMenu.setFourthViewUnSelect();

                } else
                    dropDownMenu.setFourthViewRed();

                dropDownMenu.closeMenu();
            }
        });
        btndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both grids and the three fields but sends no request; the list
                // changes on the next confirm or the next change in another panel.
                mTopmoreAdapter.setDelData(DataUtils.getUnderlytopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchZcMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                canLoan = "";
                dropDownMenu.setFourthViewUnSelect();
            }
        });
        /**
         * 将布局显示
         */
        dropDownMenu.tabList(DataUtils.getTitleList()).setMaskView(mask).targetContentView(topView, typeView, addressSelectView, moreView);
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Registered here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // Five columns; GetTypeSuccess keeps at most ten entries, so the grid holds at most two
        // rows.
        rcv_top.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        topadapter = new AssetsTopAdapter(mtypelist, getActivity());
        rcv_top.setAdapter(topadapter);
        topadapter.setOnItemClickListener(new AssetsTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the list for the tapped type, passing its title and its standardNum as id.
                startActivity(new Intent(mContext, AssetsUnderlyListActivity.class)
                        .putExtra("searchname","")
                        .putExtra("istype","1")
                        .putExtra("title",mtypelist.get(position).getTitle())
                        .putExtra("id",mtypelist.get(position).getNum()));
            }
        });

        // 标的数据
        rcv_bootom.setLayoutManager(new LinearLayoutManager(mContext));
        underlyFgAdapter = new AssetsAllUnderlyFgAdapter(mlist, mContext);
        rcv_bootom.setAdapter(underlyFgAdapter);
        underlyFgAdapter.setOnItemClickListener(new AssetsAllUnderlyFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               // Platform "1" opens UnderlyingDetailsActivity with the lot, meeting and status;
               // any other value, null included, opens AssetsZzUnderlyDeActivity with only the lot
               // id.
               if (mlist.get(position).getPlatform() != null && "1".equals(mlist.get(position).getPlatform()))
                    startActivity(new Intent(mContext, UnderlyingDetailsActivity.class).
                            putExtra("id", mlist.get(position).getLotId())
                            .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                            .putExtra("status", String.valueOf(mlist.get(position).getLotStatus()))
                    );
                else startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class)
                        .putExtra("id", mlist.get(position).getLotId()));


            }
        });

        // Listeners come first, then the three requests, then setView; the adapters created above
        // are already in place for the success callbacks to notify.
        initListener();
        initData(true);
        initNewsData();
        setTypeData();
        setView();


    }

    @Override
    public void init() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.pcassets_layout;
    }

    @Override
    public AssetsFgContract.Presenter createPresenter() {
        return new AssetsFgPresenter(mContext);
    }

    @Override
    public AssetsFgContract.View createView() {
        return this;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Types are fetched again only when the grid is still empty, for example after an earlier
        // empty or failed answer.
        if (mtypelist.size() == 0)
            setTypeData();
        // A pull starts the list over from the first page and also reloads the news carousel.
        page = 0;
        mlist.clear();
        underlyFgAdapter.notifyDataSetChanged();
        initData(false);
        initNewsData();
        // Finished right away, not when the responses arrive.
        this.refreshLayout.finishRefresh();
    }

    //请求数据成功回调
    @Override
    public void GetAssetsSuccess(AssetsAllBean bean) {
        if (bean != null) {
            // Only the first page chooses between the list and the empty view; an empty later page
            // leaves both as they are.
            if (page == 0) {
                if (bean.getItems().size() > 0) {
                    mlist.addAll(bean.getItems());
                    underlyFgAdapter.notifyDataSetChanged();
                    nsv_nodata.setVisibility(View.GONE);
                    rcv_refresh_layout.setVisibility(View.VISIBLE);
                } else {
                    nsv_nodata.setVisibility(View.VISIBLE);
                    rcv_refresh_layout.setVisibility(View.GONE);
                }
            } else {
                // Later pages are appended behind the ones already shown.
                mlist.addAll(bean.getItems());
                underlyFgAdapter.notifyDataSetChanged();
            }

        }
    }

    //请求最新数据成功
    @Override
    public void GetAssetsSuccess(List<AssetsNewsBean> list) {
        // A null answer leaves the carousel as it is; a non-null list replaces the old news
        // entirely.
        if(list!=null) {
            newsList.clear();
            newsList.addAll(list);
            UpviewData();
        }
    }

    //请求类型成功
    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) {
        if (list != null && list.size() > 0) {
            mtypelist.clear();
            typelist.clear();
            // At most ten types are kept; for example, 12 types give 10 entries and 7 types give
            // 7.
            if (list.size() > 9) {
                for (int i = 0; i < 10; i++) {
                    HomeTopBean bean = new HomeTopBean();
                    bean.setTitle(list.get(i).getStandardName());
                    bean.setNum(list.get(i).getStandardNum());
                    // The logo path is joined to ApiS.baseUrl to form the image URL.
                    bean.setUrl(ApiS.baseUrl + list.get(i).getLogoPath());
                    mtypelist.add(bean);

                    MyIconModel model = new MyIconModel(mContext);
                    model.setName(list.get(i).getStandardName());
                    model.setId(list.get(i).getStandardNum());
                    model.setUrl(ApiS.baseUrl + list.get(i).getLogoPath());
                    typelist.add(model);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    HomeTopBean bean = new HomeTopBean();
                    bean.setTitle(list.get(i).getStandardName());
                    bean.setNum(list.get(i).getStandardNum());
                    bean.setUrl(ApiS.baseUrl + list.get(i).getLogoPath());
                    mtypelist.add(bean);

                    MyIconModel model = new MyIconModel(mContext);
                    model.setName(list.get(i).getStandardName());
                    model.setId(list.get(i).getStandardNum());
                    model.setUrl(ApiS.baseUrl + list.get(i).getLogoPath());
                    typelist.add(model);
                }
            }
            // The full response is saved as JSON, not only the ten kept; for an empty or null
            // answer, DataUtils.AssetsList() is saved instead and both lists stay unchanged.
            SpManager.setZcType(JsonUtil.parseListToJson(list));
            topadapter.notifyDataSetChanged();
        } else {
            SpManager.setZcType(JsonUtil.parseListToJson(DataUtils.AssetsList()));
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter requests bound with this end at the fragment's PAUSE event.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    public void hidePopWindow() {
        // The null check lets this run before the views are bound.
        if (dropDownMenu != null) {
            dropDownMenu.closeMenu();
        }
    }

    //是否收缩标志
    public boolean isCollapsed = false;

    /**
     * Expands the header with animation, clears the flag directly and scrolls the list back to its
     * first item; it does nothing before the views are bound.
     */
    public void setExpanded() {
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true, true);
            isCollapsed = false;
            rcv_bootom.scrollToPosition(0);
        }
    }

    /**
     * fragment切换时
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The drop-down menu closes whenever the fragment stops being visible to the user.
        if (!isVisibleToUser) {
            hidePopWindow();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.assets_fg_noticelist)
            startActivity(new Intent(mContext, AssetsConsultActivity.class).putExtra("type", "pc"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onLazyLoad.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxEventBean event) {
        // Only events titled "assets" close the menu.
        if ("assets".equals(event.getTitle()))
            hidePopWindow();
    }
}
