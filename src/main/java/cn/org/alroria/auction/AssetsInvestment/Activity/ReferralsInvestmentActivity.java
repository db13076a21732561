/*
 * Shows a paged, filterable list of investment-promotion listings and opens a detail screen when
 * one is tapped. init wires the search box and builds four drop-down panels: type, location,
 * appraised-value range, and a 'more' panel for issuing institution and status. It then asks the
 * presenter for types, listings and provinces. Results come back through the Get...Success
 * callbacks, which fill the shared lists behind the adapters. Every filter choice is kept in a
 * string field that initData packs into a JSON request body, so each change follows the same
 * order: reset page to 0, clear mlist, then call initData. Pull-to-refresh and load-more reuse
 * that path, and load-more advances page instead of resetting it.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropCityAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropGListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropLeftAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMoneyAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsFgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsTypeAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsjgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.ReferralsInvestmentContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.ReferralsInvestmentPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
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
 * Acts as its own MVP view, since createView returns this, and as the refresh and load-more
 * listener of the SmartRefreshLayout.
 */
public class ReferralsInvestmentActivity extends BaseActivity<ReferralsInvestmentContract.View, ReferralsInvestmentContract.Presenter> implements
        ReferralsInvestmentContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.underly_list_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.dropDownMenu_investment)
    CustomDropMenuView dropDownMenu;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    private List<View> popupViews = new ArrayList<>();
    /**
     * Listings shown in rcv. GetAssetsSuccess only appends to this list, so every caller clears it
     * whenever page goes back to 0.
     */
    private List<AssetsFgBean> mlist = new ArrayList<>();
    /**
     * Issuing-institution choices for the 'more' panel. buildJgData fills it, and GetAssetsJgData
     * replaces its contents wholesale.
     */
    private List<AssetsJgBean> jglist = new ArrayList<>();
    /**
     * Provinces for the left location column. GetProvinceSuccess puts a synthetic '全国'
     * (nationwide) entry at index 0.
     */
    private List<ProvinceBean> provincelist = new ArrayList<>();
    /**
     * Cities of the currently selected province, shown in the right column. Once a province is
     * picked, index 0 is a synthetic '全部' entry with id 0.
     */
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>();
    /**
     * Zero-based page index, sent as 'start' with a page size of 10. Every new search or filter
     * resets it to 0, and onLoadMore increments it.
     */
    private int page = 0;
    private AssetsDropMoneyAdapter mListAdapter;
    /**
     * Filter values sent by initData, where each 'all' choice stores an empty string. sortname and
     * sortorder are never changed in this class, so they are always sent empty.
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
     * Display name of the selected province. It becomes the second tab's label when the chosen
     * city entry is '全部', '市辖区' or '县'.
     */
    private String provincename = "";
    /**
     * Comma-separated institution ids. The default '5,9' matches the '全部' entry that buildJgData
     * creates alongside '5' and '9'.
     */
    private String companyType = "5,9";
    private AssetsFgAdapter assetsFgAdapter;
    private AssetsDropLeftAdapter leftAdapter;
    private AssetsDropCityAdapter cityAdapter;
    private AssetsDropGListAdapter gListAdapter;
    private AssetsjgAdapter mJgAdapter;
    private AssetsTypeAdapter mTypeAdapter;
    /**
     * Search text sent as 'title'. It is copied from the search box only when a search is
     * submitted, not on every keystroke.
     */
    private String et_name = "";
    @BindView(R.id.search_title_ret)
    EditText et_search;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    /**
     * Type choices for the first drop-down, rebuilt from the server response in GetTypeSuccess.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    @BindView(R.id.underly_list_no_data_li)
    LinearLayout li_no;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;


    /**
     * Wraps super.onCreate in PageManger begin and end traces so the timing covers the super call,
     * and marks the stage with LaunchManager first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(ReferralsInvestmentActivity.this, "page_onCreate",true);

        PageManger.onTracePageBegin(ReferralsInvestmentActivity.this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(ReferralsInvestmentActivity.this, "onCreate", true);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(ReferralsInvestmentActivity.this, "page_onStart",true);

        PageManger.onTracePageBegin(ReferralsInvestmentActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(ReferralsInvestmentActivity.this, "onStart", true);

    }

    /**
     * For the resume stage only, the LaunchManager trace runs after the super call and passes
     * false as its last argument.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(ReferralsInvestmentActivity.this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(ReferralsInvestmentActivity.this, "onResume", true);
        LaunchManager.onTracePage(ReferralsInvestmentActivity.this, "page_onResume",false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(ReferralsInvestmentActivity.this, "page_onReStart",true);

        super.onRestart();
    }


    @Override
    protected void onStop() {
        LaunchManager.onTracePage(ReferralsInvestmentActivity.this, "page_onStop",true);

        super.onStop();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(ReferralsInvestmentActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(ReferralsInvestmentActivity.this, "onPause",true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assetsinvestment_view_layout;
    }

    @Override
    public ReferralsInvestmentContract.Presenter createPresenter() {
        return new ReferralsInvestmentPresenter(this);
    }

    @Override
    public ReferralsInvestmentContract.View createView() {
        return this;
    }

    /**
     * Order matters here. setView must run before buildJgData, because it creates the mJgAdapter
     * that buildJgData notifies. It must also run before initLocationData, whose result notifies
     * leftAdapter and cityAdapter. rcv gets its adapter first so GetAssetsSuccess can notify it.
     */
    @Override
    public void init() {
        StatusBarUtil.setLightMode(this, true);

        et_search.setHint("搜索招商信息");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        assetsFgAdapter = new AssetsFgAdapter(mlist,this);
        rcv.setAdapter(assetsFgAdapter);
        // Passes the tapped listing's id as a string extra named 'id'. Position indexes mlist
        // directly, so mlist must hold exactly what the adapter shows.
        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(ReferralsInvestmentActivity.this, AssetsInvestmentDetailsActivity.class)
                        .putExtra("id",String.valueOf(mlist.get(position).getId()))
                );
            }
        });
        initListener();
        setTypeData();
        setView();
        buildJgData();
        initData(true);
        initLocationData();

    }

    /**
     * Seeds the institution list locally: '全部' with id '5,9', then '资产公司' (asset company) with '5'
     * and '银行' (bank) with '9'. Picking an entry sets companyType, and '全部' restores '5,9', so it
     * requests both ids.
     */
    private void buildJgData() {
        AssetsJgBean jg2 = new AssetsJgBean();
        jg2.setName("全部");
        jg2.setId("5,9");
        jg2.setSort("");
        jglist.add(jg2);

        AssetsJgBean jg = new AssetsJgBean();
        jg.setName("资产公司");
        jg.setId("5");
        jg.setSort("5");
        jglist.add(jg);

        AssetsJgBean jg1 = new AssetsJgBean();
        jg1.setName("银行");
        jg1.setId("9");
        jg1.setSort("9");
        jglist.add(jg1);

        mJgAdapter.notifyDataSetChanged();

    }

    /**
     * The keyboard search action and the search button run the same reset-and-load sequence. The
     * text watcher only toggles the clear button.
     */
    private void initListener() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) et_search.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = et_search.getText().toString();
                    page = 0;
                    // The clear is needed because GetAssetsSuccess appends page-0 results to
                    // mlist. Without it, the new results would follow the old ones.
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    // Returning true consumes the search action. Any other editor action returns
                    // false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {//此处为得到更改后的文本
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field does not reset et_name and does not reload. The previous
                // search term stays in effect until the next submitted search.
                et_search.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name = et_search.getText().toString();
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
    }

    /**
     * Province data feeds the location panel, and the result arrives in GetProvinceSuccess.
     */
    private void initLocationData() {
        getPresenter().GetProvinceData(true,true);
    }

    private void setJgData() {
        getPresenter().GetAssetsJgData(false,true);
    }


    /**
     * 初始化下拉框
     */
    private void setView() {

        // Type panel: a 3-column grid over typelist, which stays empty until GetTypeSuccess fills
        // it.
        final View constellationView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView rcv = constellationView.findViewById(R.id.assets_drop_rcv);
        rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12f), false));
        rcv.setLayoutManager(new GridLayoutManager(this,3));
        UnderlyTypeAdapter typeAdapter = new UnderlyTypeAdapter(typelist,this);
        typeAdapter.setIsCheck(0);
        rcv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // '全部' clears standardType and restores the tab's default label '类型' (type). Any
                // other item filters by its id and shows its name on the tab.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setFirstViewText("类型");
                    standardType = "";
                }
                else {
                    dropDownMenu.setFirstViewText(typelist.get(position).getName() + "");
                    standardType = typelist.get(position).getId();
                }
                // A type choice applies at once: paging resets, the list reloads from page 0, and
                // the menu closes.
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();


            }
        });

        final View locationView = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null);
        //init location view
        RecyclerView rcvleft = locationView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcvright = locationView.findViewById(R.id.assets_droploca_rcvright);
        rcvleft.setLayoutManager(new LinearLayoutManager(this));
         // Both columns start with index 0 highlighted. On the left, that is the '全国' entry once
         // provinces arrive.
         leftAdapter = new AssetsDropLeftAdapter(provincelist,this);
        rcvleft.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        rcvright.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AssetsDropCityAdapter(citieslist,this);
        rcvright.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        popupViews.add(locationView);

        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    // Index 0 is the synthetic '全国' entry from GetProvinceSuccess. Picking it
                    // clears both province and city, empties the city column, and reloads right
                    // away.
                    if (position == 0) {

                        leftAdapter.setIsCheck(position);
                        leftAdapter.notifyDataSetChanged();
                        citieslist.clear();
                        cityAdapter.notifyDataSetChanged();
                        // With '全国' at index 0, the tab label goes back to '所在地' (location).
                        if ("全国".equals(provincelist.get(position).getProName())) {
                            dropDownMenu.setSecondViewText("所在地");
                        }else {
                            dropDownMenu.setSecondViewText(provincelist.get(position).getProName() + "");
                        }
                        province = "";
                        city = "";
                        page = 0;
                        mlist.clear();
                        assetsFgAdapter.notifyDataSetChanged();
                        initData(true);
                        dropDownMenu.closeMenu();
                        return;
                    } else {
                        // Picking a province sets the province filter and clears city, but does
                        // not reload or close the menu. The query only runs after a city is
                        // tapped.
                        provincename = provincelist.get(position).getProName();
                        province = String.valueOf(provincelist.get(position).getProId());
                        city = "";
                        leftAdapter.setIsCheck(position);
                        leftAdapter.notifyDataSetChanged();
                        cityAdapter.setIsCheck(0);
                        citieslist.clear();
                        cityAdapter.notifyDataSetChanged();
                        // The city column gets a leading '全部' entry with id 0 ahead of the
                        // province's cities. A province whose cities are null leaves the column
                        // empty, so no city tap can reload from it.
                        if(provincelist.get(position).getCities()!=null){
                            ProvinceBean.CitiesBean c = new ProvinceBean.CitiesBean();
                            c.setCityName("全部");
                            c.setCityId(0);
                            citieslist.add(c);
                            citieslist.addAll(provincelist.get(position).getCities());
                            cityAdapter.notifyDataSetChanged();

                    }


                }
            }
        });
        cityAdapter.setOnItemClickListener(new AssetsDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                    // Index 0 is the '全部' entry, meaning the whole province, so city is set back
                    // to empty rather than to that entry's id 0.
                    if (position == 0) {
                        city = "";
                    } else {
                        city = String.valueOf(citieslist.get(position).getCityId());
                    }

                    cityAdapter.setIsCheck(position);
                    cityAdapter.notifyDataSetChanged();
                    // Entries named '全部', '市辖区' (city district) or '县' (county) put the province
                    // name on the tab. For example, picking '市辖区' under a province shows that
                    // province's name instead.
                    if ("全部".equals(citieslist.get(position).getCityName())||"市辖区".equals(citieslist.get(position).getCityName())||"县".equals(citieslist.get(position).getCityName())) {
                        dropDownMenu.setSecondViewText(provincename + "");
                    } else {
                        dropDownMenu.setSecondViewText(citieslist.get(position).getCityName() + "");
                    }

                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();

            }
        });


        //排序
        final View de = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        // Value-range panel: each DataUtils.getMoreList() entry carries a title and a
        // priceStart/priceEnd pair. The click handler fetches the list again on every tap and
        // indexes it by position, so it must return entries in the same order each time.
        RecyclerView detailRcv = de.findViewById(R.id.assets_drop_rcv);
        detailRcv.setLayoutManager(new LinearLayoutManager(this));
         mListAdapter = new AssetsDropMoneyAdapter(DataUtils.getMoreList(),this);
        mListAdapter.setIscheck(0);
        detailRcv.setAdapter(mListAdapter);

        mListAdapter.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // '全部' restores the tab label '评估价值' (appraised value), yet its price bounds are
                // still copied into the filter below.
                if ("全部".equals(DataUtils.getMoreList().get(position).getTitle())) {
                    dropDownMenu.setThirdViewText("评估价值");
                } else {
                    dropDownMenu.setThirdViewText(DataUtils.getMoreList().get(position).getTitle());
                }



                    priceStart = "";
                    priceEnd = "";
                    mListAdapter.setIscheck(position);
                    priceStart = DataUtils.getMoreList().get(position).getPricestart();
                    priceEnd = DataUtils.getMoreList().get(position).getPriceend();
                    mListAdapter.notifyDataSetChanged();
                    page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();


            }
        });


        //更多
        final View more = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null, false);
        // 'More' panel: selections here only update status and companyType. Nothing loads until
        // the confirm button is tapped.
        RecyclerView rcvway = more.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView rcvtype = more.findViewById(R.id.search_drop_more_rcvtype);
        TextView btndel = more.findViewById(R.id.search_drop_more_btndel);
        TextView btnyes = more.findViewById(R.id.search_drop_more_btnyes);
        TextView tv_way = more.findViewById(R.id.tv_way);
        TextView tv_status = more.findViewById(R.id.tv_status_title);
        tv_way.setText("发布机构");
        tv_status.setText("招商状态");
        rcvtype.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12f), true));
        rcvway.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12f), true));
        rcvway.setLayoutManager(new GridLayoutManager(this,4));
        rcvtype.setLayoutManager(new GridLayoutManager(this,4));
        // Status choices come from DataUtils.getAssetsTypeList(). Their click handler maps each
        // choice by position, not by content.
        mTypeAdapter = new AssetsTypeAdapter(DataUtils.getAssetsTypeList(),this);

        mTypeAdapter.setDelData(0);
        rcvtype.setAdapter(mTypeAdapter);
        mJgAdapter = new AssetsjgAdapter(jglist,this);
        mJgAdapter.setDelData(0);
        rcvway.setAdapter(mJgAdapter);

        mTypeAdapter.setOnItemClickListener(new AssetsTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                status = "";
                // Position 0 clears the filter, and positions 3 and 2 send their own numbers.
                // Every other position sends '0,1'; for example, tapping the second item gives
                // status '0,1'.
                if( position == 0 ){
                    status = "";
                }else if( position == 3 ){
                    status = "3";
                }else if( position == 2 ){
                    status = "2";
                }else {
                    status = "0,1";
                }
            }
        });

        mJgAdapter.setOnItemClickListener(new AssetsjgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // '全部' is matched by name and always restores '5,9'. This holds even after
                // GetAssetsJgData replaces that entry with one whose id is empty.
                companyType = "5,9";
                if( "全部".equals(jglist.get(position).getName())){
                    companyType = "5,9";
                }else {
                    companyType = jglist.get(position).getId();
                }
            }
        });
        // Reset restores the default status and institutions and clears both selections. It keeps
        // the menu open and does not reload; the confirm button applies the change.
        btndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    status = "";
                    companyType = "5,9";
                    mJgAdapter.setDelData(-1);
                    mTypeAdapter.setDelData(-1);
                    mTypeAdapter.notifyDataSetChanged();
                    mJgAdapter.notifyDataSetChanged();
                    dropDownMenu.setFourthViewUnSelect();
            }
        });
        // Confirm reloads from page 0. It then marks the fourth tab red only when a filter differs
        // from its default, meaning status is non-empty or companyType is not '5,9'.
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                if (TextUtils.isEmpty(status)&&TextUtils.equals("5,9",companyType)) {
                    dropDownMenu.setFourthViewUnSelect();
                }else {
                    dropDownMenu.setFourthViewRed();
                }


                dropDownMenu.closeMenu();
            }
        });

        // The four content views map to the tabs in the order given. So the first through fourth
        // tab calls elsewhere refer to type, location, value range and 'more'. The mask view is
        // handed to the menu through setMaskView.
        dropDownMenu.tabList(DataUtils.getAssetsTitleList())
                .setMaskView(mask)
                .targetContentView(constellationView, locationView, de, more);
    }




    /**
     * Packs the current page and every filter field into a JSON body for the presenter. 'start'
     * carries the page index itself, not page times count: the third page sends start 2 with count
     * 10. showDialog is true for user-started searches and false for refresh and load-more.
     */
    private void initData(Boolean showDialog){
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("count", 10);
        params.put("sortname", sortname);
        params.put("sortorder", sortorder);
        params.put("title",et_name);
        params.put("status",status);
        params.put("province",province);
        params.put("city",city);
        params.put("priceStart",priceStart);
        params.put("priceEnd",priceEnd);
        params.put("standardType",standardType);
        // 'source' is always sent as an empty string.
        params.put("source","");
        params.put("companyType",companyType);

        String strEntity = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, strEntity);
        getPresenter().GetAssetsData(body,showDialog,true);
    }

    /**
     * Ignores a null list. Otherwise it rebuilds provinces with a '全国' entry (id 0, no cities) in
     * front. Because that front entry has no cities, the check below never adds any, and
     * citieslist stays empty until a province is tapped.
     */
    @Override
    public void GetProvinceSuccess(List<ProvinceBean> list) {
        if(list!=null){
            provincelist.clear();
            citieslist.clear();
            ProvinceBean province = new ProvinceBean();
            province.setProId(0);
            province.setProName("全国");
            province.setCities(null);
            provincelist.add(province);
            provincelist.addAll(list);
            if(provincelist.size()>0&&provincelist.get(0).getCities()!=null){
                citieslist.addAll(provincelist.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Turns each WtTypeBean into a MyIconModel: standardName becomes the name, standardNum the id,
     * and the logo path gets the ApiS.baseUrl prefix. The raw list is then cached as JSON. A null
     * or empty response leaves typelist as it was and caches DataUtils.getAssetsTabList() instead.
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) {
        if(list!=null&&list.size()>0){
            typelist.clear();
            for (int i = 0; i < list.size(); i++) {
                MyIconModel model = new MyIconModel(this);
                model.setName(list.get(i).getStandardName());
                model.setId(list.get(i).getStandardNum());
                model.setUrl(ApiS.baseUrl+list.get(i).getLogoPath());
                typelist.add(model);

            }
            //缓存标的类型
            SpManager.setZsType(JsonUtil.parseListToJson(list));

        }else {
            SpManager.setZsType(JsonUtil.parseListToJson(DataUtils.getAssetsTabList()));
        }
    }

    /**
     * Replaces the local institution list with the server's entries, behind a '全部' entry whose id
     * is empty. The click handler matches '全部' by name, so choosing it still yields companyType
     * '5,9'.
     */
    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> listBaseObjectBean) {
        if(listBaseObjectBean!=null){
            jglist.clear();
            AssetsJgBean jg2 = new AssetsJgBean();
            jg2.setName("全部");
            jg2.setId("");
            jg2.setSort("");
            jglist.add(jg2);
            jglist.addAll(listBaseObjectBean.getData());
            mJgAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Gives the presenter the transformer from bindToLifecycle, so its observables can be tied to
     * this activity.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }


    /**
     * Results are only ever appended, which is why callers clear mlist before asking for page 0. A
     * null bean, payload or inner list is ignored and leaves the view unchanged.
     */
    @Override
    public void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> bean) {

        if(bean==null||bean.getData() == null || bean.getData().getData()==null)return;

        // On page 0, an empty result swaps the list for the no-data layout. On later pages,
        // results are appended without touching either view's visibility.
        if (page == 0) {

                if (bean.getData().getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(bean.getData().getData());
                    assetsFgAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
        } else {
            mlist.addAll(bean.getData().getData());
            assetsFgAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Advances page before building the request so initData sends the next index. finishLoadMore
     * is called right after the request is issued, not when the response arrives.
     */
    @Override
    public void onLoadMore(RefreshLayout refresh) {
        page++;
        initData(false);
        refreshLayout.finishLoadMore();
    }

    /**
     * Reloads from page 0. Provinces and types are requested again only when their lists are still
     * empty, such as after an earlier response came back null.
     */
    @Override
    public void onRefresh(RefreshLayout refresh) {
        page = 0;
        mlist.clear();
        assetsFgAdapter.notifyDataSetChanged();
        if(provincelist.size()<=0){
            initLocationData();
        }
        if(typelist.size()==0){
            setTypeData();
        }

        initData(false);
        refreshLayout.finishRefresh();
    }

    /**
     * Requests types for platform 'inv'. The answer arrives in GetTypeSuccess, which fills
     * typelist for the first drop-down.
     */
    private void setTypeData() {

        Map<String, Object> params = new HashMap<>();
        params.put("platform","inv");
        getPresenter().GetWtTypeData(params,false,true);
    }
}
