/*
 * Shows one parent asset company: a header with its logo and name, up to two recommended
 * sub-institutions, and a paged, filterable list of its assets. init reads the company id from the
 * intent and asks the presenter for the company detail, type list, institution list, provinces,
 * recommended companies and the first asset page. Results come back through the contract View
 * callbacks, which fill shared lists that back the adapters. Four drop-down panels (type,
 * location, price, status) each set one filter field, reset paging and call initData(true).
 * Pull-to-refresh and load-more reuse the same request with whatever filters are currently set.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.org.alroria.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsCompanyContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsCompanyPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.RecommendCompanyAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.RecommendCompanyBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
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
 * The activity is its own contract View (see createView) and its own refresh/load-more listener,
 * so presenter results and pull gestures all land on this instance.
 */
public class AssetsCompanyActivity extends BaseActivity<AssetsCompanyContract.View, AssetsCompanyContract.Presenter> implements AssetsCompanyContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.assets_fg_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView assets_fg_bottom_rcv;

    @BindView(R.id.rcv_recommend_company)
    RecyclerView rcv_recommend_company;//推荐机构
    @BindView(R.id.fl_recommend_company)
    View fl_recommend_company;
    @BindView(R.id.sl_zc)
    View sl_zc;
    @BindView(R.id.sl_drop)
    ShadowLayout sl_drop;
    @BindView(R.id.fl_drop)
    FrameLayout fl_drop;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.assets_fg_mask)
    View mask;
    @BindView(R.id.dropDownMenu)
    CustomDropMenuView dropDownMenu;
    @BindView(R.id.underly_list_no_data_li)
    View li_no;//暂无数据
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.rl_title)
    FrameLayout rl_title;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    /**
     * Adapter for the asset list; it is built in setView over mlist and is notified after every
     * change to that list.
     */
    private AssetsFgAdapter assetsFgAdapter;
    private AssetsDropCityAdapter cityAdapter;
    private UnderlyTypeAdapter gListAdapter;
    private AssetsDropLeftAdapter leftAdapter;
    @BindView(R.id.iv_company)
    ImageView iv_company;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    /**
     * Rows of the asset list. The list is cleared and appended in place and never reassigned;
     * GetAssetsSuccess only appends to it, so callers must clear it before asking for page 0.
     */
    private List<AssetsFgBean> mlist = new ArrayList<>();
    /**
     * Institution entries filled by GetAssetsJgData, always headed by a synthetic "全部" entry with
     * an empty id and sort.
     */
    private List<AssetsJgBean> jglist = new ArrayList<>();
    /**
     * Province rows for the left location list. After GetProvinceSuccess, index 0 is always the
     * synthetic "全国" row with proId 0 and null cities.
     */
    private List<ProvinceBean> provincelist = new ArrayList<>();
    /**
     * Cities of the currently chosen province, headed by a "全部" row with id 0 when that province
     * has a city list.
     */
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>();


    /**
     * Filter and sort values sent with every asset request. An empty string means the filter is
     * unset; each drop-down handler writes one of these fields before re-querying.
     */
    private String sortname = "";
    private String sortorder = "";
    private String standardType = "";
    private String province = "";
    private String city = "";
    private String status = "";
    private String priceStart = "";
    private String priceEnd = "";
    /**
     * Name of the last province picked, kept so that choosing its "全部", "市辖区" or "县" city row
     * labels the tab with the province instead.
     */
    private String provincename = "";
    /**
     * Sent as the "title" field of each asset request.
     */
    private String et_name = "";
    /**
     * Type icons shown in the type panel; each id is the server's standard number, which becomes
     * standardType when tapped.
     */
    private List<MyIconModel> typelist = new ArrayList<>();

    /**
     * Sent as "start" alongside a fixed count of 10. Filters and refresh reset it to 0, and each
     * load-more adds one; for example, two load-mores after a filter send start 2.
     */
    private int page = 0;

    private RecommendCompanyAdapter recommendCompanyAdapter;

    /**
     * Set by GetAssetsCompanyDetailSuccess and passed on when a recommended company is opened; it
     * stays null until that response arrives.
     */
    private String shortName;//父公司的短名字

    /**
     * Read from the "companyId" extra in init, and sent with the asset, detail and
     * recommended-company requests.
     */
    private String assetCompanyId;//父资产公司id
    /**
     * Replaced, not mutated, by GetRecommendCompanyData with at most two entries. The click
     * listener reads it through this field, so it always indexes the latest list.
     */
    private List<RecommendCompanyBean> recommendCompanyBeanList=new ArrayList<>();


    /**
     * Builds the asset query as a JSON body from the paging, sort and filter fields plus the
     * parent company id. isCover is handed straight to the presenter: filter taps pass true,
     * refresh and load-more pass false. The result arrives in GetAssetsSuccess.
     */
    private void initData(Boolean isCover) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("start", page);
        jsonMap.put("count", 10);
        jsonMap.put("sortname", sortname);
        jsonMap.put("sortorder", sortorder);
        jsonMap.put("title", et_name);
        jsonMap.put("status", status);
        jsonMap.put("province", province);
        jsonMap.put("city", city);
        jsonMap.put("priceStart", priceStart);
        jsonMap.put("priceEnd", priceEnd);
        jsonMap.put("standardType", standardType);
        //父资产公司id
        jsonMap.put("assetCompanyId", assetCompanyId);
        // The map is serialised to a JSON string and wrapped as an OkHttp body with the
        // ApplicationUtil.JSON media type.
        String jsonStr = JsonUtil.parseMapToJson(jsonMap);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, jsonStr);
        getPresenter().getParentCompanyAssetsData(requestBody, isCover, true);
    }

    /**
     * 请求底部资产公司机构
     */
    private void setJgData() {
        // The result is delivered to GetAssetsJgData.
        getPresenter().GetAssetsJgData(false, true);
    }

    /**
     * 请求省份
     */
    private void initLocationData() {
        // The result is delivered to GetProvinceSuccess.
        getPresenter().GetProvinceData(true, true);
    }

    /**
     * 初始化推荐机构的rcv
     */
    private void initRecommendCompanyRecyclerView() {
        // A two-column grid with 10dp gaps. Because GetRecommendCompanyData keeps at most two
        // items, this fills a single row.
        rcv_recommend_company.setLayoutManager(new GridLayoutManager(this, 2));
        rcv_recommend_company.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(10), false));
        recommendCompanyAdapter = new RecommendCompanyAdapter(recommendCompanyBeanList);
        rcv_recommend_company.setAdapter(recommendCompanyAdapter);
        // The tapped position indexes recommendCompanyBeanList. The sub-institution id is opened
        // together with the parent's logoPath and shortName, so those reach the detail screen only
        // once the company detail has loaded.
        recommendCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //子机构id
                String assetCompanyId = recommendCompanyBeanList.get(i).getAssetCompanyId();

                //跳转到子公司界面
                AssetsCompanyDetailActivity.startAssetsCompanyDetailActivity(AssetsCompanyActivity.this,assetCompanyId,logoPath,shortName);
            }
        });
    }

    /**
     * 适配刘海屏
     */
    private void initStatusBar() {
        // Called through rl_title.post from init, after the title view is attached. Example: on a
        // 3x screen dp2px(45) is 135px, so with a 72px status bar the height becomes 207 and the
        // top padding 72, leaving 135px for the title content. Any exception, such as the params
        // not being MarginLayoutParams, is printed and the title keeps its layout size.
        try {

            // The title height becomes SizeUtils.dp2px(45) plus the status bar height, and that same amount is
            // added as top padding so the content sits below the status bar.
            int statusBarHeight = BarUtils.getStatusBarHeight();

            // 获取 标题栏的 ViewGroup.LayoutParams
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            // 根据 状态栏高度 设置 高度
            layoutParams.height = SizeUtils.dp2px(45) + statusBarHeight;
            // 设置 paddingTop
            rl_title.setPadding(0, statusBarHeight, 0, 0);

            // Reassigning the modified params is what makes the view pick up the new height.
            rl_title.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * A null response or null data leaves the header and the stored logo and short name unchanged.
     * The name is written both to the header and to tv_title, the compact title that the offset
     * listener shows once the header name scrolls away.
     */
    @Override
    public void GetAssetsCompanyDetailSuccess(CompanyDetailsData companyDetailsData) {
        if (companyDetailsData != null && companyDetailsData.getData() != null) {
            //保存父公司的图标
            logoPath = companyDetailsData.getData().getLogoPath();
            //父公司的短名字
            shortName = companyDetailsData.getData().getShortName();

            //父公司的头像
            GlideImageLoader.loadeCircleImage(this, iv_company, companyDetailsData.getData().getLogoPath());
            //公司名称
            tv_company_name.setText(companyDetailsData.getData().getName());
            tv_title.setText(companyDetailsData.getData().getName());

        }
    }

    /**
     * Rebuilds jglist as "全部" followed by the server entries. A null bean keeps the previous list.
     */
    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> jgbean) {
        if (jgbean != null) {
            jglist.clear();
            AssetsJgBean jgBean = new AssetsJgBean();
            jgBean.setName("全部");
            jgBean.setId("");
            jgBean.setSort("");
            jglist.add(jgBean);
            jglist.addAll(jgbean.getData());
        }
    }

    /**
     * Only a non-null inner list is handled. On page 0, an empty result shows the no-data view and
     * a non-empty one hides it. Later pages just append, so the no-data view keeps the state page
     * 0 set. Example: a filter returning 0 rows shows it; the next filter returning 5 rows hides
     * it.
     */
    @Override
    public void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> res) {
        if (res != null) {
            if (res.getData() != null) {
                if (res.getData().getData() != null) {
                    if (page == 0) {
                        if (res.getData().getData().size() > 0) {
                            li_no.setVisibility(View.GONE);
                            mlist.addAll(res.getData().getData());
                        } else {
                            li_no.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mlist.addAll(res.getData().getData());
                    }
                    assetsFgAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A null list keeps the previous provinces. Otherwise both lists are rebuilt from scratch and
     * both location adapters are refreshed.
     */
    @Override
    public void GetProvinceSuccess(List<ProvinceBean> provinceList) {
        if (provinceList != null) {
            provincelist.clear();
            citieslist.clear();
            // This synthetic nationwide row at index 0 is what the left-list click handler treats
            // as clearing the province and city filters.
            ProvinceBean quan = new ProvinceBean();
            quan.setProId(0);
            quan.setProName("全国");
            quan.setCities(null);
            provincelist.add(quan);
            provincelist.addAll(provinceList);
            if (provincelist.size() > 0) {
                if (provincelist.get(0).getCities() != null) {
                    citieslist.addAll(provincelist.get(0).getCities());
                }
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends only the parent id as a plain map, not as a JSON body. init passes false for boo. The
     * result is delivered to GetRecommendCompanyData.
     */
    private void sendRecommendCompanyData(Boolean boo) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("assetCompanyId",assetCompanyId);
        getPresenter().GetRecommendCompanyListData(stringObjectMap, boo, true);
    }

    /**
     * With at least one item, the section is shown and limited to the first two; for example, 5
     * results become subList(0,2), which holds indices 0 and 1. With a null or empty result, the
     * section is hidden and the asset block below is pulled up by a 20dp negative top margin.
     */
    @Override
    public void GetRecommendCompanyData(BaseResponse<List<RecommendCompanyBean>> response) {
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            rcv_recommend_company.setVisibility(View.VISIBLE);
            fl_recommend_company.setVisibility(View.VISIBLE);
            if (response.getData().size() > 2) {
                recommendCompanyBeanList = response.getData().subList(0,2);
            } else {
                recommendCompanyBeanList = response.getData();
            }

            // The logo is set before the new data, so rows bound from that data already use the
            // parent logo known at this moment.
            recommendCompanyAdapter.setLogoPath(logoPath);
            recommendCompanyAdapter.setNewData(recommendCompanyBeanList);

        } else {
            rcv_recommend_company.setVisibility(View.GONE);
            fl_recommend_company.setVisibility(View.GONE);

            //没有推荐机构时把下方区域上移
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) sl_zc.getLayoutParams();
            layoutParams1.topMargin = -SizeUtils.dp2px(20);
            sl_zc.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Each server type becomes an icon model: its name, its standard number as the id, and
     * ApiS.baseUrl plus its logo path as the URL. The raw list is cached as JSON in SpManager. If
     * the result is null or empty, DataUtils.getAssetsTabList() is cached instead and typelist
     * keeps what it held. No "全部" entry is added here.
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> typeBeans) {
        if (typeBeans != null && typeBeans.size() > 0) {
            typelist.clear();

            for (int i = 0; i < typeBeans.size(); i++) {
                MyIconModel myIconModel = new MyIconModel(this);
                myIconModel.setName(typeBeans.get(i).getStandardName());
                myIconModel.setId(typeBeans.get(i).getStandardNum());
                //logo path
                myIconModel.setUrl(ApiS.baseUrl+typeBeans.get(i).getLogoPath());

                typelist.add(myIconModel);
            }

            SpManager.setZsType(JsonUtil.parseListToJson(typeBeans));
            gListAdapter.notifyDataSetChanged();
        } else {
            SpManager.setZsType(JsonUtil.parseListToJson(DataUtils.getAssetsTabList()));
        }
    }

    /**
     * Asks for the type list with platform "inv"; the result is delivered to GetTypeSuccess.
     */
    private void setTypeData() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("platform", "inv");
        getPresenter().GetWtTypeData(jsonMap, false, true);
    }

    /**
     * Wires the asset list, then builds four drop-down panels in the order type, location, price,
     * status. targetContentView receives them in that same order, which must match the tab titles
     * and the first to fourth setXViewText calls used by each handler.
     */
    private void setView() {
        assets_fg_bottom_rcv.setLayoutManager(new LinearLayoutManager(this));
        assetsFgAdapter = new AssetsFgAdapter(mlist, this);
        assets_fg_bottom_rcv.setAdapter(assetsFgAdapter);
        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int id) {
                // The position indexes mlist. The asset id is passed as a String extra named "id".
                startActivity(new Intent(AssetsCompanyActivity.this, AssetsInvestmentDetailsActivity.class).putExtra("id", String.valueOf(mlist.get(id).getId())));
            }
        });

        dropDownMenu.setOnClickTabListener(new CustomDropMenuView.OnClickTabListener() {
            @Override
            public void onClick() {
                // Every tab tap collapses the app bar at once, with animation off.
                mAppBarLayout.setExpanded(false, false);//收缩
            }
        });

        // The type panel is a three-column grid over typelist with 12dp gaps, with row 0 marked as
        // selected at the start.
        View vNull = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null, false);
        RecyclerView assets_drop_rcv = vNull.findViewById(R.id.assets_drop_rcv);
        assets_drop_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        assets_drop_rcv.setLayoutManager(manager);
        gListAdapter = new UnderlyTypeAdapter(typelist, this);
        gListAdapter.setIsCheck(0);
        assets_drop_rcv.setAdapter(gListAdapter);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // An entry named "全部" resets the tab label to "类型" and clears standardType; any
                // other entry filters by its standard number.
                if ("全部".equals(typelist.get(i).getName())) {
                    dropDownMenu.setFirstViewText("类型");
                    standardType = "";
                } else {
                    dropDownMenu.setFirstViewText("" + typelist.get(i).getName());
                    standardType = typelist.get(i).getId();
                }
                // Every filter handler runs the same reset: page 0, clear mlist, notify,
                // initData(true), close the menu. Without the clear, the new page-0 rows would be
                // appended after the old results.
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });

        // The location panel has provinces on the left and the chosen province's cities on the
        // right.
        View vLocation = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null, false);
        RecyclerView RecyclerView_left = vLocation.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView RecyclerView_right = vLocation.findViewById(R.id.assets_droploca_rcvright);

        RecyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new AssetsDropLeftAdapter(provincelist, this);
        RecyclerView_left.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        RecyclerView_right.setLayoutManager(new LinearLayoutManager(this));

        cityAdapter = new AssetsDropCityAdapter(citieslist, this);
        RecyclerView_right.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Row 0 is the nationwide row: it clears both province and city and queries right
                // away. Any other province only sets the province and fills the city list; no
                // request is sent until a city row is tapped.
                if (i == 0) {
                    leftAdapter.setIsCheck(i);
                    leftAdapter.notifyDataSetChanged();

                    citieslist.clear();

                    cityAdapter.notifyDataSetChanged();
                    // Because index 0 is normally the "全国" row, this usually resets the tab label
                    // to "所在地".
                    if ("全国".equals(provincelist.get(i).getProName())) {
                        dropDownMenu.setSecondViewText("所在地");
                    } else {
                        dropDownMenu.setSecondViewText("" + provincelist.get(i).getProName());
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    dropDownMenu.closeMenu();

                } else {
                    // The province filter is the string form of proId. The city filter and the
                    // city selection go back to their defaults for the new province.
                    provincename = provincelist.get(i).getProName();
                    province = String.valueOf(provincelist.get(i).getProId());
                    city = "";
                    leftAdapter.setIsCheck(i);
                    leftAdapter.notifyDataSetChanged();
                    cityAdapter.setIsCheck(0);
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    // A "全部" row with id 0 is prepended so the user can keep the whole province. A
                    // province with null cities leaves the right list empty.
                    if (provincelist.get(i).getCities() != null) {
                        ProvinceBean.CitiesBean citie = new ProvinceBean.CitiesBean();
                        citie.setCityName("全部");
                        citie.setCityId(0);
                        citieslist.add(citie);
                        citieslist.addAll(provincelist.get(i).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new AssetsDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // "全部", "市辖区" and "县" all label the tab with the province name. Only "全部" clears
                // the city, so "市辖区" and "县" still filter by their own city id. Example: the "全部"
                // row with id 0 sends city "" rather than "0".
                cityAdapter.setIsCheck(i);
                cityAdapter.notifyDataSetChanged();

                if ("全部".equals(citieslist.get(i).getCityName()) || "市辖区".equals(citieslist.get(i).getCityName())
                        || "县".equals(citieslist.get(i).getCityName())) {
                    dropDownMenu.setSecondViewText("" + provincename);
                } else {
                    dropDownMenu.setSecondViewText("" + citieslist.get(i).getCityName());
                }
                if ("全部".equals(citieslist.get(i).getCityName())) {
                    city = "";
                } else {
                    city = String.valueOf(citieslist.get(i).getCityId());
                }
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });

        // The price panel lists DataUtils.getMoreList(). Each row supplies its own priceStart and
        // priceEnd strings, which are sent as they are.
        View vNull2 = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null, false);
        RecyclerView assets_drop_rcv2 = vNull2.findViewById(R.id.assets_drop_rcv);
        assets_drop_rcv2.setLayoutManager(new LinearLayoutManager(this));
        AssetsDropMoneyAdapter mAdapter2 = new AssetsDropMoneyAdapter(DataUtils.getMoreList(), this);
        mAdapter2.setIscheck(0);

        assets_drop_rcv2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The "全部" row only resets the tab label to "评估价值"; its price bounds are still
                // taken from the row like any other.
                if ("全部".equals(DataUtils.getMoreList().get(i).getTitle())) {
                    dropDownMenu.setThirdViewText("评估价值");
                } else {
                    dropDownMenu.setThirdViewText(DataUtils.getMoreList().get(i).getTitle());
                }
                priceStart = "";
                priceEnd = "";
                mAdapter2.setIscheck(i);
                priceStart = DataUtils.getMoreList().get(i).getPricestart();
                priceEnd = DataUtils.getMoreList().get(i).getPriceend();
                mAdapter2.notifyDataSetChanged();
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });


        // The status panel lists the text entries of DataUtils.getAssetsTypeList(), with row 0
        // selected at the start.
        View sLayout = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView assets_drop_rcv3 = sLayout.findViewById(R.id.assets_drop_rcv);
        assets_drop_rcv3.setLayoutManager(new LinearLayoutManager(this));
        AssetsDropListAdapter assetsDropListAdapter = new AssetsDropListAdapter(DataUtils.getAssetsTypeList(), this);
        assets_drop_rcv3.setAdapter(assetsDropListAdapter);
        assetsDropListAdapter.setIscheck(0);
        assetsDropListAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                assetsDropListAdapter.setIscheck(i);

                if ("全部".equals(DataUtils.getAssetsTypeList().get(i))) {
                    dropDownMenu.setFourthViewText("状态");
                } else {
                    dropDownMenu.setFourthViewText(DataUtils.getAssetsTypeList().get(i));
                }
                // The status is chosen by position, not by text: 0 sends "", 2 sends "2", 3 sends
                // "3", and any other index (1, or anything past 3) sends "0,1". The tab label
                // comes from the same list index, so this mapping depends on that list's order.
                if (i == 0)
                    status = "";
                else if (i == 3)
                    status = "3";
                else if (i == 2)
                    status = "2";
                else
                    status = "0,1";

                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        // Tab titles come from DataUtils.getAssetsZsTitleList(), and the shared mask view sits
        // behind the open panel.
        dropDownMenu.tabList(DataUtils.getAssetsZsTitleList())
                .setMaskView(mask)
                .targetContentView(vNull, vLocation, vNull2, sLayout);


    }

    /**
     * Starts empty. It is set from the company detail and then passed to the recommended adapter
     * and to the sub-company detail screen.
     */
    private String logoPath = "";

    /**
     * Puts the id under "companyId", the key that init reads back.
     */
    public static void startAssetsCompanyActivity(Context con, String assetCompanyId) {
        Intent intent = new Intent(con,AssetsCompanyActivity.class);
        intent.putExtra("companyId",assetCompanyId);
        con.startActivity(intent);
    }

    /**
     * The activity itself is returned as the contract view that the presenter calls back.
     */
    @Override
    public AssetsCompanyContract.View createView() {
        return this;
    }

    @Override
    public AssetsCompanyContract.Presenter createPresenter() {
        return new AssetsCompanyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_assert_layout;
    }

    @Override
    protected boolean isStatusBarTranslucentEnabled() {
        return false;
    }

    /**
     * Returns the base activity's bindToLifecycle transformer, for the presenter to apply to its
     * streams.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }


    /**
     * The company id must be read first because nearly every request carries it. setView builds
     * the adapters that the asset and province callbacks notify, so it runs before initData and
     * initLocationData.
     */
    @Override
    public void init() {

        StatusBarUtil.setTransparentForImageView(this, null);

        //父资产公司id
        assetCompanyId = getIntent().getStringExtra("companyId");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //获取父公司详情
        getPresenter().getAssetsParentCompanyDetailData(assetCompanyId,false,true);
        setTypeData();
        setJgData();
        initRecommendCompanyRecyclerView();

        setView();
        initData(true);//最下面的资产列表
        initLocationData();

        sendRecommendCompanyData(false);//推荐公司

        fl_recommend_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssetsMoreCompanyActivity.startAssetsMoreCompanyActivity(AssetsCompanyActivity.this,assetCompanyId);
            }
        });
        // The compact title is visible only while the header company name has no on-screen area,
        // meaning its global visible rect bottom is at or above 0. When collapsed, the drop bar
        // turns red with 20dp rounded top corners; otherwise it is transparent with square
        // corners.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int i) {
                Rect rect = new Rect();

                tv_company_name.getGlobalVisibleRect(rect);
                if (rect.bottom <= 0) {
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    tv_title.setVisibility(View.GONE);
                }

            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    //折叠状态
                    fl_drop.setBackgroundColor(getResources().getColor(R.color.color_e1363a));
                    sl_drop.setSpecialCorner(SizeUtils.dp2px(20), SizeUtils.dp2px(20), 0, 0);
                } else {
                    fl_drop.setBackgroundColor(getResources().getColor(R.color.trans));
                    sl_drop.setSpecialCorner(0, 0, 0, 0);
                }
                // The shadow layout's own background stays transparent in both states.
                sl_drop.setLayoutBackground(getResources().getColor(R.color.trans));

            }

        });

        // Posting defers initStatusBar until the title view has been attached and laid out.
        rl_title.post(new Runnable() {

            @Override
            public void run() {
                initStatusBar();
            }
        });

    }

    /**
     * Advances to the next page with the current filters. The footer is finished as soon as the
     * request is sent; new rows appear when GetAssetsSuccess appends them.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        page++;
        initData(false);
        refreshLayout.finishLoadMore();
    }

    /**
     * Restarts from page 0 with an empty list. It also retries the province and type requests if
     * their lists are still empty, then asks for the first page with isCover false.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 0;
        mlist.clear();
        assetsFgAdapter.notifyDataSetChanged();
        if (provincelist.size() <= 0) {
            initLocationData();
        }
        if (typelist.size() == 0) {
            setTypeData();
        }
        initData(false);
        refreshLayout.finishRefresh();
    }


    /**
     * These lifecycle overrides surround each super call with page-trace begin and end markers or
     * launch-trace events; they do not change the screen's own behaviour.
     */
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);

        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }


    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);

        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);

        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);

        super.onStop();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);

        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    /**
     * The begin marker is recorded before super.onCreate, so the traced span includes the base
     * activity's setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);

        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }
}
