/*
 * Shows a filterable, paged list of financial-asset lots under a header made of a category icon
 * grid, a banner, a scrolling news ticker and up to three partner agencies. init wires the
 * adapters, builds the four drop-down filter panels and sends the first requests through the
 * presenter. Results come back through the FinancialAssetsContract.View callbacks, which fill the
 * shared lists and notify their adapters. The filter fields and the page counter are shared state
 * that initData reads on every request. Confirming a sort, category, region or "more" choice
 * resets page to 0, clears mlist and requests again. App-bar collapse changes are posted on
 * EventBus, and a matching WxEventBean or losing visibility closes the open drop-down.
 */
package cn.org.alroria.auction.AssetsInvestment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsCompanyActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsUnderlyListActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.CooperativeAgencyActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.ReferralsInvestmentActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsAllUnderlyFgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsAutoPollAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsTopAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.FinancialAssetsContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.FinancialAssetsPresenter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropZcListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.CooperativeAgencyBean;
import cn.org.alroria.auction.Home.Bean.HomeImagesBean;
import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Judicial.Bean.WxEventBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.BannerImageLoader;
import cn.org.alroria.auction.Utils.BannerJumpUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.bean.EventCollapseState;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.JrAutoPollRecyclerView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 金融资产处置
 */
public class AssetsFragment extends BaseFragment<FinancialAssetsContract.View, FinancialAssetsContract.Presenter> implements FinancialAssetsContract.View, OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Four-tab filter bar; setView gives it its tab titles, mask and one content panel per tab.
     */
    @BindView(R.id.drop_menu)
    CustomDropMenuView dropDownMenu;

    @BindView(R.id.assets_fg_toprcv)
    RecyclerView rcv_top;

    /**
     * Lot list backed by mlist; tapping a row opens a detail screen chosen by the lot's platform.
     */
    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView rcv_bootom;

    /**
     * Empty-state view; GetAssetsSuccess shows it in place of rcv_refresh_layout when the first
     * page has no items.
     */
    @BindView(R.id.assets_fg_bottom_sv)
    NestedScrollView nsv_nodata;

    /**
     * Its collapse state drives the drop bar's background and corners and the EventCollapseState
     * broadcast.
     */
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout;

    /**
     * Outer pull-to-refresh layout; this fragment is its listener, so a pull runs onRefresh.
     */
    @BindView(R.id.assets_fg_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.assets_fg_noticelist)
    TextView tv_noticelist;

    @BindView(R.id.assets_fg_mask)
    View mask;

    /**
     * Auto-scrolling headline ticker over newsList; UpviewData gives it an adapter only when at
     * least three headlines are present.
     */
    @BindView(R.id.assets_fg_upview)
    JrAutoPollRecyclerView upview;
    private List<AssetsNewsBean> newsList = new ArrayList<>();

    /*适配器*/
    private AssetsAllUnderlyFgAdapter underlyFgAdapter;
    private AssetsTopAdapter topadapter;
    /**
     * Shared with underlyFgAdapter, so every change here must be followed by a notify call;
     * cleared on each filter reset and appended to by GetAssetsSuccess.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();

    @BindView(R.id.banner)
    Banner banner;


    /**
     * Sent as "start" in initData with a fixed count of 10; reset to 0 by filters and refresh,
     * raised by the inner load-more and lowered again by GetAssetsFail.
     */
    private int page = 0;//分页标识

    @BindView(R.id.sl_banner)
    ShadowLayout sl_banner;
    @BindView(R.id.iv_attract_investment)
    ImageView iv_attract_investment;
    @BindView(R.id.iv_cooperative_agency)
    View cooperative_agency;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.fl_first)
    View fl_first;
    @BindView(R.id.iv_first)
    ImageView iv_first;
    @BindView(R.id.fl_second)
    View fl_second;
    @BindView(R.id.iv_second)
    ImageView iv_second;
    @BindView(R.id.fl_third)
    View fl_third;
    @BindView(R.id.iv_third)
    ImageView iv_third;
    @BindView(R.id.sl_drop)
    ShadowLayout sl_drop;
    /**
     * Inner layout that wraps the lot list and handles load-more; GetAssetsSuccess swaps its
     * visibility with nsv_nodata.
     */
    @BindView(R.id.rcv_refresh_layout)
    SmartRefreshLayout rcv_refresh_layout;
    /**
     * Each filter value goes into the request map exactly as stored, so an unset filter is sent as
     * an empty string.
     */
    private String sortname = "";//排序
    private String sortorder = "";
    private String standardType = "";//处置标准
    /**
     * The region listener's first parameter has the same name, which is why that lambda assigns
     * through this.province.
     */
    private String province = "";
    private String provincename = "";
    private String city = "";
    private String canLoan = "";
    private String status = "";
    private String isRestricted = "";
    /**
     * mtypelist feeds the five-column icon grid and typelist feeds the category panel;
     * GetTypeSuccess fills both from the same response entries.
     */
    private List<HomeTopBean> mtypelist = new ArrayList<>();
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * Filled from the address picker's third callback value and sent as "areaCode".
     */
    private String areaCode = "";

    /*收缩状态*/
    public boolean isCollapsed = false;

    /**
     * Parallel to urlList: entry i of urlList is the base URL plus the image path of entry i here,
     * and a banner click indexes this list by the slide position.
     */
    private List<HomeImagesBean> ivlist = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.assetsfragment_layout;
    }

    @Override
    public FinancialAssetsContract.Presenter createPresenter() {
        return new FinancialAssetsPresenter(mContext);
    }

    @Override
    public FinancialAssetsContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroyView; the fragment receives WxEventBean through
        // onEventMainThread.
        EventBus.getDefault().register(this);
        rcv_top.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        topadapter = new AssetsTopAdapter(mtypelist, getActivity());
        rcv_top.setAdapter(topadapter);
        topadapter.setOnItemClickListener(new AssetsTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the lot list for the tapped category with an empty search name, istype
                // "2", and the category's title and number taken from mtypelist.
                startActivity(new Intent(mContext, AssetsUnderlyListActivity.class).putExtra("searchname", "").putExtra("istype", "2").putExtra("title", mtypelist.get(position).getTitle()).putExtra("id", mtypelist.get(position).getNum()));
            }
        });
        rcv_bootom.setLayoutManager(new LinearLayoutManager(mContext));
        underlyFgAdapter = new AssetsAllUnderlyFgAdapter(mlist, mContext);
        rcv_bootom.setAdapter(underlyFgAdapter);
        underlyFgAdapter.setOnItemClickListener(new AssetsAllUnderlyFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A platform of "1" opens UnderlyingDetailsActivity with the lot id, meet id and
                // lot status as strings; any other value, null included, opens
                // AssetsZzUnderlyDeActivity with only the lot id.
                if (mlist.get(position).getPlatform() != null && "1".equals(mlist.get(position).getPlatform())) {
                    startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                            .putExtra("id", mlist.get(position).getLotId())
                            .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                            .putExtra("status", String.valueOf(mlist.get(position).getLotStatus())));
                } else {
                    startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class)
                            .putExtra("id", mlist.get(position).getLotId()));//直资
                }
            }
        });

        /*Banner固定宽高比*/
        ViewGroup.LayoutParams linearParams = banner.getLayoutParams();
        double width = ScreenUtils.getScreenWidth();//获取屏幕的宽度
        // Example: a 1080 px screen at density 3 gives dp2px(24) = 72, so the height is (1080 -
        // 72) * 0.34 = 342.72, truncated to 342 px.
        linearParams.height = (int) ((width - SizeUtils.dp2px(24)) * 0.34);//高度为总宽度的的34%
        banner.setLayoutParams(linearParams);
        // Listeners are attached before the first requests go out; this first list request passes
        // true as its first presenter flag, while refresh and load-more pass false.
        itemLayoutParam();
        initListener();
        initData(true);
        initNewsData();
        setView();
        setGetBannerListRequest();
        setGetAgencyListRequest();
        setTypeData();

    }

    /**
     * Sizes the investment tile as a square and the agency block beside it at the same height.
     * Example: width 1080 gives w = 287 (1080 * 0.266 = 287.28) and an agency width of 687 (1080 *
     * 0.637 = 687.96). Both casts need these views to sit in a LinearLayout, or they throw
     * ClassCastException.
     */
    private void itemLayoutParam() {
        int width = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams item1 = (LinearLayout.LayoutParams) iv_attract_investment.getLayoutParams();
        int w = (int) ((width) * 0.266);
        item1.width = w;
        item1.height = w;
        iv_attract_investment.setLayoutParams(item1);

        LinearLayout.LayoutParams cooperative_agencyParams = (LinearLayout.LayoutParams) cooperative_agency.getLayoutParams();
        cooperative_agencyParams.width = (int) ((width) * 0.637);
        cooperative_agencyParams.height = w;
        cooperative_agency.setLayoutParams(cooperative_agencyParams);

    }

    /**
     * Builds the four drop-down panels in this order: sort, category, region, more. The same order
     * is passed to targetContentView at the end, so that it matches the tab titles.
     */
    private void setView() {
        //排序条件
        View sortview = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_sort_list_view, null, false);
        RecyclerView sortrcv = (RecyclerView) sortview.findViewById(R.id.assets_drop_rcv);
        sortrcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Position 0 of DataUtils.getMrList() is the default sort and starts checked.
        AssetsDropListAdapter sortadapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        sortrcv.setAdapter(sortadapter);
        sortadapter.setIscheck(0);
        sortadapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 map to a field and a direction. For example, position 3 sends
                // sortName "bidCount" with sortOrder "desc".
                if (position == 1) {//价格从高到低
                    dropDownMenu.setFirstViewText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";

                } else if (position == 2) {//价格从低到高
                    dropDownMenu.setFirstViewText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";

                } else if (position == 3) {//出价次数从高到低
                    dropDownMenu.setFirstViewText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";

                } else if (position == 4) {//出价次数从低到高
                    dropDownMenu.setFirstViewText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";

                } else {//默认
                    sortname = "";
                    sortorder = "";
                    dropDownMenu.setFirstViewText(DataUtils.getMrList().get(position));
                }
                // page is reset before the request so that GetAssetsSuccess takes its first-page
                // branch and can show the empty state.
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        //处置标准
        View standardview = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null, false);
        RecyclerView standardrcv = (RecyclerView) standardview.findViewById(R.id.assets_drop_rcv);
        // Three columns with 12 dp gaps; the decoration and the layout manager both use a span
        // count of 3.
        standardrcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        standardrcv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        UnderlyTypeAdapter categoryAdapter = new UnderlyTypeAdapter(typelist, getContext());
        standardrcv.setAdapter(categoryAdapter);
        categoryAdapter.setIsCheck(0);
        categoryAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Names of four or more characters are cut to their first three plus "...". For
                // example, a five-character name shows three characters and "...".
                if (typelist.get(position).getName().length() >= 4) {
                    String name = typelist.get(position).getName().substring(0, 3);
                    dropDownMenu.setSecondViewText(name + "...");

                } else {
                    dropDownMenu.setSecondViewText(typelist.get(position).getName());
                }
                // The "全部" entry then replaces the label with "类型" and clears the filter; any
                // other entry sends its id, which GetTypeSuccess took from getStandardNum.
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

        //地区
        AddressSelectView addressSelectView = new AddressSelectView(getContext());
        // The picker's requests are bound to this fragment until its next PAUSE event.
        addressSelectView.bindLifecycle(bindUntilEvent(FragmentEvent.PAUSE));
        // The tab shows the picked area name, and the province, city and area codes are stored for
        // initData.
        addressSelectView.setOnSelectListener((province, cityCode, baddress, country, regeion, area) -> {
            dropDownMenu.setThirdViewText(area);

            this.province = province;
            city = cityCode;
            areaCode = baddress;

            page = 0;
            mlist.clear();
            // Guards against the picker firing before init has created the adapter.
            if (underlyFgAdapter != null)
                underlyFgAdapter.notifyDataSetChanged();
            initData(true);
            dropDownMenu.closeMenu();
        });

        //更多

        View moreview = LayoutInflater.from(mContext).inflate(R.layout.search_drop_more_layout, null, false);
        RecyclerView moreway1 = (RecyclerView) moreview.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView moretype1 = (RecyclerView) moreview.findViewById(R.id.search_drop_more_rcvtype);
        TextView moredel = (TextView) moreview.findViewById(R.id.search_drop_more_btndel);
        TextView moreyes = (TextView) moreview.findViewById(R.id.search_drop_more_btnyes);
        moretype1.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        moreway1.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        moreway1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        moretype1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter keeps the "can loan" and "restricted" toggles; its isMap is read only when
        // the confirm button is tapped.
        final AssetsDropMListAdapter mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlytopMoreList(), getContext());
        moreway1.setAdapter(mTopmoreAdapter);
        final UnderlyDropZcListAdapter mListAdapter = new UnderlyDropZcListAdapter(DataUtils.getSearchZcMoreList(), getContext());
        moretype1.setAdapter(mListAdapter);
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mListAdapter.setOnItemClickListener(new UnderlyDropZcListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // setData toggles the tapped item first, and getData reads the resulting state.
                // status holds a single id, so the most recent selected tap wins, and nothing is
                // requested until confirm.
                mListAdapter.setData(position);
                if (mListAdapter.getData(position)) {//已选
                    status = DataUtils.getSearchZcMoreList().get(position).getId();
                } else {
                    status = "";
                }
            }
        });
        moreyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags are rebuilt from scratch on confirm: isMap entry 0 sets canLoan "1"
                // and entry 1 sets isRestricted "2". isMap must hold keys 0 and 1, or booleanValue
                // throws on null.
                isRestricted = "";
                canLoan = "";
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                if (mTopmoreAdapter.isMap.get(0).booleanValue()) {
                    canLoan = "1";
                }
                if (mTopmoreAdapter.isMap.get(1).booleanValue()) {
                    isRestricted = "2";
                }
                initData(true);
                // The fourth tab is highlighted only when canLoan or isRestricted is set; status
                // does not affect its colour.
                if (TextUtils.isEmpty(canLoan) && TextUtils.isEmpty(isRestricted)) {
                    dropDownMenu.setFourthViewUnSelect();
                } else {
                    dropDownMenu.setFourthViewRed();
                }
                dropDownMenu.closeMenu();
            }
        });
        moredel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets both adapters to their default lists and clears the three fields. It
                // sends no request, so the shown results stay until the next confirm or other
                // filter change.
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

        // Tab titles, mask and content panels are bound together here; the panel order must match
        // DataUtils.getTitleList().
        dropDownMenu.tabList(DataUtils.getTitleList())//设置头部集合
                .setMaskView(mask)//蒙版
                .targetContentView(sortview, standardview, addressSelectView, moreview);

    }

    /*请求合作机构列表*/
    private void setGetAgencyListRequest() {
        // Results arrive in GetAgencyListDataSuccess.
        getPresenter().GetAgencyListData(false, false);
    }

    private void setGetBannerListRequest() {
        // Results arrive in GetBannerSuccess, which appends to urlList.
        getPresenter().GetBannerData(false, false);
    }

    private void initListener() {
        // This fragment's own onLoadMore is empty, so paging comes only from the listener set on
        // rcv_refresh_layout below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tv_noticelist.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        iv_attract_investment.setOnClickListener(this);
        //监听滑动
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When fully collapsed, the drop bar is white with square corners; in every other
                // state it turns grey with 20 dp rounded top corners. Each change is posted as
                // EventCollapseState(1, isCollapsed).
                if (state == State.COLLAPSED) {
                    //完全折叠时
                    sl_drop.setLayoutBackground(getResources().getColor(R.color.white));
                    dropDownMenu.setBackGround(R.color.white);
                    sl_drop.setSpecialCorner(0, 0, 0, 0);
                    isCollapsed = true;
                } else {
                    sl_drop.setLayoutBackground(getResources().getColor(R.color.color_f5f5f5));
                    dropDownMenu.setBackGround(R.drawable.shape_drop_down_menu_bg);
                    sl_drop.setSpecialCorner(SizeUtils.dp2px(20), SizeUtils.dp2px(20), 0, 0);
                    isCollapsed = false;
                }
                EventBus.getDefault().post(new EventCollapseState(1, isCollapsed));
            }

            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        // Tapping any tab collapses the app bar at once, without animation.
        dropDownMenu.setOnClickTabListener(() -> mAppBarLayout.setExpanded(false, false));
        // Repeats the banner sizing from init with the same 34% formula.
        ViewGroup.LayoutParams linearParams = banner.getLayoutParams();
        double width = ScreenUtils.getScreenWidth();//获取屏幕的宽度
        linearParams.height = (int) ((width - SizeUtils.dp2px(24)) * 0.34);//高度为总宽度的的34%
        banner.setLayoutParams(linearParams);

        // The anonymous object is registered only as a load-more listener, so the layout calls its
        // onLoadMore; its onRefresh stays empty.
        rcv_refresh_layout.setOnLoadMoreListener((OnLoadMoreListener) new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is incremented before the request; a failed load steps it back
                // in GetAssetsFail, while an empty load still advances it.
                page = page + 1;
                initData(false);
                // Load-more is finished as soon as the request is dispatched, not when its result
                // arrives.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Categories are requested again only if none have loaded. urlList and ivlist are cleared
     * because GetBannerSuccess appends to urlList, so without this each refresh would duplicate
     * the banner slides.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {//刷新数据
        if (mtypelist.size() == 0) {
            setTypeData();
        }
        page = 0;
        mlist.clear();
        urlList.clear();
        ivlist.clear();
        underlyFgAdapter.notifyDataSetChanged();
        initData(false);
        setGetBannerListRequest();
        setGetAgencyListRequest();
        initNewsData();
        // The refresh indicator is closed right after the requests are sent.
        refreshLayout.finishRefresh();
    }

    /*金融资产分类*/
    private void setTypeData() {
        // Asks for the "fin" platform's categories; the response goes to GetTypeSuccess.
        Map<String, Object> zchmap = new HashMap<>();
        zchmap.put("platform", "fin");
        getPresenter().GetWtTypeData(zchmap, false, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    /**
     * Builds the list query from the shared filter state plus fixed empty fields for name, price
     * range, secondary type, term and time. isshow is passed on as the presenter's first flag.
     */
    private void initData(Boolean isshow) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        // Example: after two successful load-mores, start is 2 and count stays 10.
        map.put("start", page);
        map.put("count", 10);
        map.put("sortName", sortname);//排序字段（nowPrice）
        map.put("sortOrder", sortorder);//排序 desc asc
        map.put("name", "");//查询条件
        map.put("status", status);//状态
        map.put("provinceCode", this.province);//省份
        map.put("cityCode", city);//城市
        map.put("areaCode", areaCode);
        map.put("priceMax", "");//最高价
        map.put("priceMin", "");//最低价
        map.put("isRestricted", isRestricted);//暂不协商
        map.put("canLoan", canLoan);//可贷款
        map.put("standardType", standardType);//处置标准
        map.put("secondaryType", "");//类型
        map.put("term", "");
        map.put("startTime", "");
        map.put("endTime", "");
        getPresenter().GetAssetsData(map, isshow, true);
    }

    /*加载最新动态*/
    private void initNewsData() {
        // Requests three type-8 headlines, stamped with the current time in milliseconds.
        Map<String, Object> map = new HashMap<>();
        map.put("count", "3");
        map.put("type", "8");
        map.put("time", DateUtil.millis());
        getPresenter().GetAssetsNewsData(map, false, true);
    }

    private void UpviewData() {
        // The scrolling ticker is only set up when at least three headlines arrived; with fewer,
        // any adapter set by an earlier call is removed.
        if (newsList.size() < 3) {
            upview.setAdapter(null);
        }
        // A new adapter is created on each call, so the click handler always reads the current
        // newsList.
        if (newsList.size() >= 3) {
            upview.setLayoutManager(new LinearLayoutManager(mContext));
            AssetsAutoPollAdapter mAutoAdapter = new AssetsAutoPollAdapter(mContext, newsList);
            upview.setAdapter(mAutoAdapter);
            upview.start();
            mAutoAdapter.setOnItemClickListener(new AssetsAutoPollAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The modulo maps an adapter position onto newsList. For example, with three
                    // headlines, position 7 opens headline 1.
                    startActivity(new Intent(mContext, AssetsConsultDeActivity.class).putExtra("type", "jr").putExtra("id", String.valueOf(newsList.get(position % newsList.size()).getId())));
                }
            });
        }
    }

    @Override
    public void GetAssetsSuccess(AssetsAllBean bean) {
        // A null bean is ignored, and getItems() must not be null. On the first page, an empty
        // result swaps the list for nsv_nodata. On later pages the items are appended, and an
        // empty result changes nothing visible.
        if (bean != null) {
            if (page == 0) {//首次加载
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
                mlist.addAll(bean.getItems());
                underlyFgAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void GetAssetsFail() {
        // A failed load-more asks for the same page again next time.
        if (page > 0) {
            // Example: a failed request for page 2 leaves page at 1, so the next load-more asks
            // for page 2 again.
            page--;
        }
    }

    /*最新动态*/
    @Override
    public void GetAssetsNoticeSuccess(List<AssetsNewsBean> list) {
        // A null list keeps the old headlines; otherwise the list is replaced and the ticker
        // rebuilt.
        if (list != null) {
            newsList.clear();
            newsList.addAll(list);
            UpviewData();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter requests that use this transformer run until the fragment's DESTROY event.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    /**
     * 重置至初始状态
     */
    public void setExpanded() {
        // Does nothing until the views are bound; otherwise it expands the app bar with animation,
        // clears isCollapsed and scrolls the list to the top.
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true, true);
            isCollapsed = false;
            rcv_bootom.scrollToPosition(0);
        }
    }


    /*轮播图*/
    @Override
    public void GetBannerSuccess(BaseResponse<List<HomeImagesBean>> response) {
        // A null or empty response hides the banner block. Otherwise ivlist takes the response
        // list and urlList gains one full URL per entry; for example, three images add three URLs.
        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
            ivlist = response.getData();
            for (int i = 0; i < response.getData().size(); i++) {
                urlList.add(ApiS.baseUrl + response.getData().get(i).getImgUrl());
            }
            sl_banner.setVisibility(View.VISIBLE);
            initBannerView();
        } else {
            sl_banner.setVisibility(View.GONE);
        }
    }

    /*资产分类*/
    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) {
        // At most ten categories are used: for example, 14 entries give 10 icons and 6 give 6. The
        // full response list is cached as JSON through SpManager. A null or empty response caches
        // DataUtils.AssetsList() instead and leaves both lists unchanged.
        if (list != null && list.size() > 0) {
            mtypelist.clear();
            typelist.clear();
            if (list.size() > 9) {
                for (int i = 0; i < 10; i++) {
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
            SpManager.setZcType(JsonUtil.parseListToJson(list));
            topadapter.notifyDataSetChanged();
        } else {
            SpManager.setZcType(JsonUtil.parseListToJson(DataUtils.AssetsList()));
        }
    }

    private void initBannerView() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        banner.setIndicatorGravity(6);
        banner.setImages(urlList);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is used as an index into ivlist, which relies on ivlist and urlList
                // having the same order.
                if (ivlist != null && ivlist.size() > 0) {
                    BannerJumpUtil.jump(mContext, ivlist.get(position), bindLifecycle());
                }
            }
        });
        banner.start();
    }

    @Override
    public void GetAgencyListDataSuccess(List<CooperativeAgencyBean> dataList) {
        // Fills up to three agency slots from the first entries. A null or empty list returns
        // early and leaves the slots unchanged. Missing second or third slots are made INVISIBLE,
        // so they keep their space in the layout.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        GlideImageLoader.loadeCircleImageWithPlaceholder(mContext, iv_first, dataList.get(0).getLogoUrl(), R.drawable.icon_company);
        fl_first.setVisibility(View.VISIBLE);
        fl_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler captures dataList and opens the company page for its own
                // index.
                AssetsCompanyActivity.startAssetsCompanyActivity(mContext, dataList.get(0).getCompanyId());
            }
        });
        if (dataList.size() > 1) {
            fl_second.setVisibility(View.VISIBLE);
            GlideImageLoader.loadeCircleImageWithPlaceholder(mContext, iv_second, dataList.get(1).getLogoUrl(), R.drawable.icon_company);
            fl_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssetsCompanyActivity.startAssetsCompanyActivity(mContext, dataList.get(1).getCompanyId());
                }
            });
        } else {
            fl_second.setVisibility(View.INVISIBLE);
        }
        if (dataList.size() > 2) {
            fl_third.setVisibility(View.VISIBLE);
            GlideImageLoader.loadeCircleImageWithPlaceholder(mContext, iv_third, dataList.get(2).getLogoUrl(), R.drawable.icon_company);
            fl_third.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssetsCompanyActivity.startAssetsCompanyActivity(mContext, dataList.get(2).getCompanyId());
                }
            });
        } else {
            fl_third.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Handles the three views registered in initListener: the notice link, the investment tile
        // and the "more" icon.
        switch (v.getId()) {
            case R.id.assets_fg_noticelist:
                startActivity(new Intent(mContext, AssetsConsultActivity.class).putExtra("type", "jr"));
                break;
            case R.id.iv_attract_investment:
                startActivity(new Intent(getContext(), ReferralsInvestmentActivity.class));
                break;
            case R.id.iv_more:
                Intent intent = new Intent(getContext(), CooperativeAgencyActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in init, so events stop once the view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxEventBean bean) {
        // Only events titled "assets" close this fragment's drop-down.
        if ("assets".equals(bean.getTitle())) {
            hidePopWindow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes any open drop-down when the fragment stops being visible to the user.
        if (!isVisibleToUser) {
            hidePopWindow();
        }
    }

    public void hidePopWindow() {
        // The null check allows calls before the views are bound, such as a visibility change that
        // arrives early.
        if (dropDownMenu != null) {
            dropDownMenu.closeMenu();
        }
    }

}
