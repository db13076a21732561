/*
 * Shows one asset company's profile above a filterable, paged list of its assets. The launching
 * intent supplies the company id, logo and short name. init then asks the presenter for header
 * details, asset types, the manager list, the province/city tree and the first page of assets, and
 * the presenter's success callbacks fill the shared lists and adapters. Four drop-down panels
 * (type, location, valuation, status) each set filter fields, reset the page index to 0, clear the
 * list and call initData. initData posts every filter field as one JSON body; pull-to-refresh
 * restarts at page 0, while load-more moves to the next page and appends its rows.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropCityAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropLeftAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMoneyAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsFgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.CompanyDetailsBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsCompanyDetailContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsCompanyDetailPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @describe 资产公司详情
 */
public class AssetsCompanyDetailActivity extends BaseActivity<AssetsCompanyDetailContract.View, AssetsCompanyDetailContract.Presenter> implements AssetsCompanyDetailContract.View, OnRefreshLoadMoreListener {

    /**
     * Empty-state container: GetAssetsSuccess shows it and hides the asset list when page 0 comes
     * back with no rows.
     */
    @BindView(R.id.assets_fg_bottom_sv)
    NestedScrollView li_no;
    @BindView(R.id.assets_fg_refresh)
    SmartRefreshLayout refreshLayout;//刷新加载
    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView assets_fg_bottom_rcv;
    @BindView(R.id.assets_fg_mask)
    View mask;
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout; //头部
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//返回键
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;//公司名称
    @BindView(R.id.iv_company)
    ImageView iv_company;//公司头像
    @BindView(R.id.tv_full_name)
    TextView tv_full_name;//公司全称
    @BindView(R.id.tv_totle_count)
    TextView tv_totle_count;//处置资产
    @BindView(R.id.tv_end_count)
    TextView tv_end_count;//成交资产
    @BindView(R.id.tv_in_count)
    TextView tv_in_count;//挂牌资产

    /**
     * Backs assetsFgAdapter. GetAssetsSuccess only appends to it, so every caller that resets
     * start to 0 must clear this list first, or page 0 would be added after the old rows.
     */
    private List<AssetsFgBean> mlist = new ArrayList<>();//底部列表数据
    @BindView(R.id.dropDownMenu)
    CustomDropMenuView dropDownMenu; //筛选条件
    @BindView(R.id.drop_down_layout)
    LinearLayout li_drop;

    private List<AssetsJgBean> jglist = new ArrayList<>(); //资产管理人
    private List<ProvinceBean> provincelist = new ArrayList<>(); //地区
    /**
     * Cities of the currently tapped province. After a province tap it holds a synthetic "全部"
     * entry with id 0 followed by that province's cities.
     */
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>(); //城市

    // 排序字段
    private String sortname = "";
    // 排序规则
    private String sortorder = "";
    // 底层资产类型
    private String standardType = "";
    // 省
    private String province = "";
    // 市
    private String city = "";
    // 项目状态
    private String status = "";
    // 价格区间
    private String priceStart = "";
    private String priceEnd = "";
    /**
     * Keeps the tapped province's name so the city handler can put it on the location tab when a
     * whole-province choice is picked.
     */
    private String provincename = ""; //暂存省名称
    //标题查询关键字
    private String et_name = "";
    private List<MyIconModel> typelist = new ArrayList<>();//底层资产数据


    /**
     * Zero-based page index sent as "start". Every filter change and every refresh sets it to 0,
     * and each load-more adds one before sending the request.
     */
    private int start = 0; //页数

    /**
     * 底层资产适配器
     */
    private UnderlyTypeAdapter gListAdapter;
    /**
     * 省适配器
     */
    private AssetsDropLeftAdapter leftAdapter;
    /**
     * 城市适配器
     */
    private AssetsDropCityAdapter cityAdapter;
    /**
     * Company id taken from the "companyId" extra. Both the header request and the asset-list
     * request send it as assetCompanyId.
     */
    private String id = "";
    private String logoPath = "";
    private String shortName;

    /**
     * 跳转资产公司详情页
     *
     * @param activity
     */
    public static void startAssetsCompanyDetailActivity(Context activity, String id, String logo, String name) {
        // The three extra keys must match the ones init reads back: companyId, logoPath and
        // shortName.
        Intent intent = new Intent(activity, AssetsCompanyDetailActivity.class);
        intent.putExtra("companyId", id);
        intent.putExtra("logoPath", logo);
        intent.putExtra("shortName", name);
        activity.startActivity(intent);
    }

    @Override
    public AssetsCompanyDetailContract.Presenter createPresenter() {
        return new AssetsCompanyDetailPresenter(this);
    }

    @Override
    public AssetsCompanyDetailContract.View createView() {
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_company_assert_detail_layout;
    }

    @Override
    public void init() {
        // Logo and short name come from the caller, so the header image and name show before the
        // detail request returns. The full name and counts are filled later by
        // GetAssetsCompanyDetailSuccess.
        id = getIntent().getStringExtra("companyId");
        logoPath = getIntent().getStringExtra("logoPath");
        shortName = getIntent().getStringExtra("shortName");
        GlideImageLoader.loadeCircleImage(this, iv_company, logoPath);
        tv_company_name.setText(shortName);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // One listener handles both pull-to-refresh and load-more; see onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        setTypeData();
        setJgData();
        // setView creates assetsFgAdapter, gListAdapter, leftAdapter and cityAdapter. The success
        // callbacks call notifyDataSetChanged on them, and initData's results are appended through
        // assetsFgAdapter.
        setView();
        sendDetailRequest(false);
        // Loads page 0 with all filters still at their empty defaults, so the first list is
        // unfiltered apart from the company id.
        initData(true);
        initLocationData();

    }


    /**
     * 页面生命周期追踪
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports page tracing to the analytics SDKs. Where both Begin and
        // End markers are used, they bracket the super call so the measured span covers the
        // framework's own work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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


    //省市区数据
    private void initLocationData() {
        // The two boolean arguments are passed straight to the presenter; their meaning is defined
        // there. The result arrives in GetProvinceSuccess.
        getPresenter().GetProvinceData(true, true);
    }

    /**
     * 请求详情
     *
     * @param isShow
     */
    private void sendDetailRequest(Boolean isShow) {
        // Only the company id is sent; the answer is shown by GetAssetsCompanyDetailSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("assetCompanyId", id);
        getPresenter().getAssetsCompanyDetailData(map, isShow, true);
    }


    /**
     * 筛选条件公用请求的参数
     *
     * @param isShow
     */
    private void initData(Boolean isShow) {
        // Gathers every filter into one request. Fields left as "" are sent as empty strings
        // rather than left out, so the body always has the same keys. Example: after choosing the
        // second status entry and then pulling to load more once, start is 1 and status is "0,1".
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        // Page size is fixed at 10 rows per request.
        map.put("count", 10);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("title", et_name);//标题查询
        map.put("status", status);   //项目状态
        map.put("province", province);
        map.put("city", city);
        map.put("priceStart", priceStart);
        map.put("priceEnd", priceEnd);
        map.put("standardType", standardType);
        map.put("assetCompanyId", id);

        // The map is serialized to JSON and sent as the request body with the JSON media type from
        // ApplicationUtil.
        String info = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, info);
        getPresenter().getChildCompanyAssetsData(requestBody, isShow, true);
    }

    //资产列表
    private void setView() {

        assets_fg_bottom_rcv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds mlist itself, so changes to mlist followed by notifyDataSetChanged are
        // what update the screen.
        assetsFgAdapter = new AssetsFgAdapter(mlist, this);
        assets_fg_bottom_rcv.setAdapter(assetsFgAdapter);

        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) { // 条目点击事件
                // Opens the asset detail screen, passing the tapped row's id converted to a String
                // under the key "id".
                startActivity(new Intent(AssetsCompanyDetailActivity.this, AssetsInvestmentDetailsActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });

        //头部数据
        List<String> headers = DataUtils.getAssetsZsTitleList();

        // Tapping any filter tab collapses the app bar immediately, without animation, so the
        // drop-down panel opens right below the tabs.
        dropDownMenu.setOnClickTabListener(() -> mAppBarLayout.setExpanded(false, false));

        //类型
        View typeView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null, false);
        RecyclerView drop_rcv = (RecyclerView) typeView.findViewById(R.id.assets_drop_rcv);
        // The spacing uses SizeUtils.dp2px(12.0F) in three columns, which matches the span count of the grid
        // manager on the next line.
        drop_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12.0F), false));
        drop_rcv.setLayoutManager(new GridLayoutManager(this, 3));
        /** 构造数据源 */
        gListAdapter = new UnderlyTypeAdapter(typelist, this);
        // Marks the first type cell as selected at start, which matches the empty standardType
        // default.
        gListAdapter.setIsCheck(0);
        drop_rcv.setAdapter(gListAdapter);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An entry named "全部" clears the type filter and restores the tab label. Any other
                // entry sends its id as standardType and shows its name on the tab.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setFirstViewText("类型");
                    standardType = "";
                } else {
                    dropDownMenu.setFirstViewText("" + typelist.get(position).getName());
                    standardType = typelist.get(position).getId();
                }
                // Same reset order as the other panels: page 0, empty list, redraw, new request,
                // then close the menu.
                start = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        //地区 没有滚动联动
        View locationView = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null, false);
        RecyclerView drop_rcvleft = (RecyclerView) locationView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView drop_rcvright = (RecyclerView) locationView.findViewById(R.id.assets_droploca_rcvright);
        drop_rcvleft.setLayoutManager(new LinearLayoutManager(this));
        drop_rcvleft.setLayoutManager(new LinearLayoutManager(this));
        // Left column lists provinces and right column lists cities. Selection marks start at
        // index 0, the synthetic "全国" entry added in GetProvinceSuccess.
        leftAdapter = new AssetsDropLeftAdapter(provincelist, this);
        drop_rcvleft.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        drop_rcvright.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AssetsDropCityAdapter(citieslist, this);
        drop_rcvright.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Index 0 is the "全国" entry. It clears both province and city, empties the city
                // column and reloads at once.
                if (position == 0) {
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(position).getProName())) {
                        dropDownMenu.setSecondViewText("所在地");
                    } else {
                        dropDownMenu.setSecondViewText("" + provincelist.get(position).getProName());
                    }
                    province = "";
                    city = "";
                    start = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    dropDownMenu.closeMenu();
                } else {
                    // Choosing a real province sets the province filter to its numeric id and
                    // clears city. No request is sent here; the list reloads only when a city row
                    // is tapped. Example: a province with 5 cities yields 6 city rows, with "全部"
                    // first.
                    provincename = provincelist.get(position).getProName();
                    province = String.valueOf(provincelist.get(position).getProId());
                    city = "";
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    cityAdapter.setIsCheck(0);
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    // A province whose cities are null leaves the city column empty, so its filter
                    // cannot be applied from this panel.
                    if (provincelist.get(position).getCities() != null) {
                        ProvinceBean.CitiesBean citiesBean = new ProvinceBean.CitiesBean();
                        citiesBean.setCityName("全部");
                        citiesBean.setCityId(0);
                        citieslist.add(citiesBean);
                        citieslist.addAll(provincelist.get(position).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
        cityAdapter.setOnItemClickListener(new AssetsDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // For "全部", "市辖区" or "县" the tab shows the stored province name instead of the
                // city name.
                if ("全部".equals(citieslist.get(position).getCityName())
                        || "市辖区".equals(citieslist.get(position).getCityName())
                        || "县".equals(citieslist.get(position).getCityName())) {
                    dropDownMenu.setSecondViewText("" + provincename);
                } else {
                    dropDownMenu.setSecondViewText("" + citieslist.get(position).getCityName());
                }
                // Only "全部" clears the city filter. "市辖区" and "县" still send their own city id,
                // even though the tab shows the province name.
                if ("全部".equals(citieslist.get(position).getCityName())) {
                    city = "";
                } else {
                    city = String.valueOf(citieslist.get(position).getCityId());
                }
                start = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        //评估价值
        View moneyView = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null, false);
        RecyclerView moneyrcv = (RecyclerView) moneyView.findViewById(R.id.assets_drop_rcv);
        moneyrcv.setLayoutManager(new LinearLayoutManager(this));
        // Valuation ranges come from DataUtils.getMoreList(). The handler reads the tapped entry's
        // title and bounds through the same call at the same position.
        AssetsDropMoneyAdapter money = new AssetsDropMoneyAdapter(DataUtils.getMoreList(), this);
        money.setIscheck(0);
        moneyrcv.setAdapter(money);
        money.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("全部".equals(DataUtils.getMoreList().get(position).getTitle())) {
                    dropDownMenu.setThirdViewText("评估价值");
                } else {
                    dropDownMenu.setThirdViewText(DataUtils.getMoreList().get(position).getTitle());
                }
                priceStart = "";
                priceEnd = "";
                money.setIscheck(position);
                // priceStart and priceEnd are taken straight from the chosen entry, replacing the
                // blank values set just above.
                priceStart = DataUtils.getMoreList().get(position).getPricestart();
                priceEnd = DataUtils.getMoreList().get(position).getPriceend();
                money.notifyDataSetChanged();
                start = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);

                dropDownMenu.closeMenu();
            }
        });
        //状态
        View statusView = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView applyrcv = (RecyclerView) statusView.findViewById(R.id.assets_drop_rcv);
        applyrcv.setLayoutManager(new LinearLayoutManager(this));
        AssetsDropListAdapter apply = new AssetsDropListAdapter(DataUtils.getAssetsTypeList(), this);
        applyrcv.setAdapter(apply);
        apply.setIscheck(0);
        apply.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                apply.setIscheck(position);
                // Labels come from DataUtils.getAssetsTypeList(). The tab shows "状态" for "全部" and
                // the entry's text otherwise.
                if ("全部".equals(DataUtils.getAssetsTypeList().get(position))) {
                    dropDownMenu.setFourthViewText("状态");
                } else {
                    dropDownMenu.setFourthViewText(DataUtils.getAssetsTypeList().get(position));
                }
                // Position maps to the status filter: 0 sends "", 2 sends "2", 3 sends "3", and
                // every other position, including 1, sends "0,1".
                if (position == 0) {
                    status = "";
                } else if (position == 3) {
                    status = "3";
                } else if (position == 2) {
                    status = "2";
                } else {
                    status = "0,1";
                }
                start = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);

                dropDownMenu.closeMenu();
            }
        });
        // The content views must be in the same order as the headers from
        // DataUtils.getAssetsZsTitleList(): type, location, valuation, status. The mask view is
        // shown behind an open panel.
        dropDownMenu.tabList(headers)
                .setMaskView(mask)
                .targetContentView(typeView, locationView, moneyView, statusView);


    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Returns the base activity's lifecycle transformer through the view contract.
        return bindToLifecycle();
    }

    private AssetsFgAdapter assetsFgAdapter; // 资产列表


    @Override
    public void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> assetsInvestmentBeanBaseResponse) {
        // A reply with a null wrapper or null data is ignored, leaving the list and the
        // empty-state view as they were.
        if (assetsInvestmentBeanBaseResponse != null && assetsInvestmentBeanBaseResponse.getData() != null && assetsInvestmentBeanBaseResponse.getData().getData() != null) {
            // On page 0, an empty result switches to the empty-state view. On later pages an empty
            // result adds nothing and the list stays visible.
            if (start == 0) {
                if (assetsInvestmentBeanBaseResponse.getData().getData().size() > 0) {
                    // A non-empty page 0 switches back from the empty-state view, since an earlier
                    // empty filter result may have hidden the list.
                    li_no.setVisibility(View.GONE);
                    assets_fg_bottom_rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(assetsInvestmentBeanBaseResponse.getData().getData());
                    assetsFgAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    assets_fg_bottom_rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(assetsInvestmentBeanBaseResponse.getData().getData());
                assetsFgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> assetsjgbeans) {
        // A "全部" entry with empty id and sort is placed first. A reply with null data leaves
        // jglist as it was.
        if (assetsjgbeans != null && assetsjgbeans.getData() != null) {
            jglist.clear();
            AssetsJgBean assetsJgBean = new AssetsJgBean();
            assetsJgBean.setName("全部");
            assetsJgBean.setId("");
            assetsJgBean.setSort("");
            jglist.add(assetsJgBean);
            jglist.addAll(assetsjgbeans.getData());
        }

    }


    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page index goes up before the request is built, so the first load-more asks for page
        // 1.
        ++start;
        initData(false);
        // finishLoadMore is called right after the request is sent, not when the reply comes back.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Clears the list before asking for page 0, since GetAssetsSuccess only appends. The
        // current filters are kept.
        start = 0;
        mlist.clear();
        assetsFgAdapter.notifyDataSetChanged();

        // Province and type data are fetched again only if earlier loads left their lists empty.
        if (provincelist.size() <= 0) {
            initLocationData();
        }
        if (typelist.size() == 0) {
            setTypeData();
        }
        initData(false);
        refreshLayout.finishRefresh();
    }


    private void setJgData() {
        // The result arrives in GetAssetsJgData, which rebuilds jglist.
        getPresenter().GetAssetsJgData(false, true);
    }

    /**
     * 获取底层资产数据
     */
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        // Asks for the asset-type list with platform set to "inv"; the reply is handled by
        // GetTypeSuccess.
        map.put("platform", "inv");
        getPresenter().GetWtTypeData(map, false, true);
    }

    //底层资产
    @Override
    public void GetTypeSuccess(List<WtTypeBean> value) {
        // A non-empty reply replaces typelist and prefixes each logo path with ApiS.baseUrl. It
        // also saves the raw reply as JSON through SpManager.setZsType.
        if (value != null && value.size() > 0) {
            typelist.clear();
            for (int i = 0; i < value.size(); i++) {
                MyIconModel type = new MyIconModel(this);
                type.setName(value.get(i).getStandardName());
                type.setId(value.get(i).getStandardNum());
                type.setUrl(ApiS.baseUrl + value.get(i).getLogoPath());
                typelist.add(type);
            }
            SpManager.setZsType(JsonUtil.parseListToJson(value));
            gListAdapter.notifyDataSetChanged();

        } else {
            // A null or empty reply leaves typelist unchanged and saves
            // DataUtils.getAssetsTabList() as the type data instead.
            SpManager.setZsType(JsonUtil.parseListToJson(DataUtils.getAssetsTabList()));
        }
    }


    @Override
    public void GetProvinceSuccess(List<ProvinceBean> provinceBeans) {
        // A synthetic "全国" entry with id 0 and null cities is placed first, so the province list
        // is never empty after a non-null reply. Even an empty reply gives one row.
        if (provinceBeans != null) {
            provincelist.clear();
            citieslist.clear();
            ProvinceBean proBean = new ProvinceBean();
            proBean.setProId(0);
            proBean.setProName("全国");
            proBean.setCities(null);
            provincelist.add(proBean);
            provincelist.addAll(provinceBeans);
            // Index 0 is always the synthetic entry, whose cities are null, so this leaves
            // citieslist empty until a province is tapped.
            if (provincelist.size() > 0 && provincelist.get(0).getCities() != null) {
                citieslist.addAll(provincelist.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetAssetsCompanyDetailSuccess(BaseResponse<CompanyDetailsBean> data) {
        // The company's full name fills both the full-name field and the toolbar title. The three
        // count fields take the values as returned.
        if (data != null && data.getData() != null){
            tv_full_name.setText(data.getData().getName());
            tv_end_count.setText(data.getData().getEndCount());
            tv_in_count.setText(data.getData().getInCount());
            tv_totle_count.setText(data.getData().getTotalCount());
            tv_title.setText(data.getData().getName());
        }
    }
}
