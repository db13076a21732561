/*
 * Shows a searchable, paged list of investment listings with a four-tab drop-down filter for type,
 * location, valuation, and a "more" panel for status and publisher. Each filter sits in a String
 * field. Any change resets page to 0, empties mlist and calls initData, which puts every field
 * into one JSON body for the presenter. The presenter answers through the contract's view methods:
 * GetAssetsSuccess appends rows to mlist. GetProvinceSuccess, GetTypeSuccess and GetAssetsJgData
 * refill the lookup lists that the drop-down adapters built in setView read.
 */
package cn.org.alroria.auction.AssetsInvestment.Activity;

import android.content.Context;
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
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropLeftAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMoneyAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsFgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsTypeAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsjgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsInvestmentContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsInvestmentPresenter;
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
 * Acts as the contract's View, so the presenter calls back into it, and as the pull-to-refresh and
 * load-more listener. Its presenter comes from createPresenter.
 */
public class AssetsInvestmentActivity extends BaseActivity<AssetsInvestmentContract.View, AssetsInvestmentContract.Presenter> implements AssetsInvestmentContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;

    @BindView(R.id.underly_list_no_data_li)
    LinearLayout li_no;

    @BindView(R.id.mask)
    View mask;

    //搜索框
    @BindView(R.id.search_title_ret)
    EditText et_search;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.underly_list_fg_rcv)
    RecyclerView rcv;

    //筛选数据
    @BindView(R.id.dropDownMenu_investment)
    CustomDropMenuView dropDownMenu;

    /**
     * The same list instance is handed to assetsFgAdapter, so clearing or appending here and then
     * calling notifyDataSetChanged is how the visible list changes.
     */
    private List<AssetsFgBean> mlist = new ArrayList<>();

    /**
     * Publisher rows for the "more" panel; GetAssetsJgData puts a synthetic "全部" entry with an
     * empty id at index 0.
     */
    private List<AssetsJgBean> jglist = new ArrayList<>();
    //分类
    private UnderlyTypeAdapter gListAdapter;
    /**
     * Type grid items built in GetTypeSuccess from the server's type list; the "全部" check in the
     * grid click handler expects one of them to carry that name.
     */
    private List<MyIconModel> typelist= new ArrayList<>();

    private AssetsFgAdapter assetsFgAdapter;

    //评估价值列表
    private AssetsDropMoneyAdapter mListAdapter;

    //地区层级
    private AssetsDropLeftAdapter leftAdapter;
    private AssetsDropCityAdapter cityAdapter;
    /**
     * GetProvinceSuccess puts a synthetic "全国" row with id 0 and no cities at index 0, which the
     * left-column click handler treats specially.
     */
    private List<ProvinceBean> provincelist = new ArrayList<>();
    /**
     * Filled only when a province row other than index 0 is tapped; index 0 is then a synthetic
     * "全部" city with id 0.
     */
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>();
    //请求数据参数
    private int page=0;
    private String sortname="";
    private String sortorder="";
    private String standardType="";
    private String province="";
    private String city="";
    /**
     * Empty for any status, otherwise "2", "3" or "0,1" as chosen in the status grid.
     */
    private String status="";
    private String priceStart="";
    private String priceEnd="";
    /**
     * Name of the province picked in the left column, kept only to label the tab when a catch-all
     * city row is chosen.
     */
    private String provincename="";

    private String companyType="";
    /**
     * Search text captured when a search is submitted, not on every keystroke, so typing alone
     * never changes the query.
     */
    private String et_name="";
    //更多Adapter
    private AssetsTypeAdapter mTypeAdapter;
    private AssetsjgAdapter mJgAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_assetsinvestment_view_layout;
    }

    @Override
    public void init() {
        StatusBarUtil.setLightMode(this, true);
        // Views are bound by the base class before init runs, which is why the bound fields can be
        // used here directly.
        et_search.setHint("搜索招商信息");
        //上下拉参数
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        assetsFgAdapter=new AssetsFgAdapter(mlist,this);
        rcv.setAdapter(assetsFgAdapter);
        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a tap arriving while the list is empty, for example just after a
                // filter change cleared it.
                if (mlist!=null&&mlist.size()>0){
                    // The detail screen receives the listing id as a String extra under "id".
                    startActivity(new Intent(AssetsInvestmentActivity.this,AssetsInvestmentDetailsActivity.class).putExtra("id",
                            String.valueOf(mlist.get(position).getId())));
                }
            }
        });
        // Sets up listeners and drop-down content, asks for type and publisher lookups, loads the
        // first page with a dialog, then asks for provinces.
        initListener();
        setTypeData();
        setView();
        setJgData();
        initData(true);
        initLocationData();
    }

    private void initData(Boolean dialog) {
        Map<String, Object> params = new HashMap<>();
        // Each request asks for 10 rows starting at the current page value; for example page 2
        // sends start=2 and count=10.
        params.put("start", page);
        params.put("count",10);
        params.put("sortname",sortname);
        params.put("sortorder", sortorder);
        params.put("title", et_name);
        params.put("status",status);
        params.put("province",province);
        params.put("city",city);
        params.put("priceStart", priceStart);
        params.put("priceEnd", priceEnd);
        params.put("standardType", standardType);
        // "source" is always sent as an empty string.
        params.put("source","");
        params.put("companyType",companyType);
        String strEntity = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, strEntity);
        // The flag chooses whether the presenter shows a dialog: user-triggered queries pass true
        // and pull-to-refresh and load-more pass false.
        getPresenter().GetAssetsData(body,dialog,true);
    }

    private void initListener() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves the default editor behaviour in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //获取查询条件
                    et_name = et_search.getText().toString();
                    // Starting again from page 0 with an emptied list means the response is shown
                    // as a fresh result set, not appended to old rows.
                    page = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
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
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box has text.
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
                // Clearing the box does not re-query; et_name keeps the last submitted text until
                // the next search.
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
                //获取查询条件
                et_name = et_search.getText().toString();
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
    }

    //获取城市数据
    private void initLocationData() {
        getPresenter().GetProvinceData(true,true);
    }

    //获取发布机构
    private void setJgData() {
        getPresenter().GetAssetsJgData(false,true);
    }

    //获取标的类型
    private void setTypeData() {
        Map<String, Object> params = new HashMap<>();
        // Type lookups are requested for the "inv" platform.
        params.put("platform","inv");
        getPresenter().GetWtTypeData(params,false,true);
    }

    private void setView() {
        // Each panel is inflated without a parent because the drop-down menu receives it later in
        // targetContentView.
        View typeView = LayoutInflater.from(AssetsInvestmentActivity.this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView assets_drop_rcv = typeView.findViewById(R.id.assets_drop_rcv);
        // Three-column grid with 12 dp gaps.
        assets_drop_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12),false));
        assets_drop_rcv.setLayoutManager(new GridLayoutManager(this, 3));
        //初始化gridview
        gListAdapter = new UnderlyTypeAdapter(typelist,this);
        // Index 0 is marked checked at start so the first type shows as selected before any tap.
        gListAdapter.setIsCheck(0);
        assets_drop_rcv.setAdapter(gListAdapter);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing "全部" restores the tab title "类型" and drops the type filter; any other
                // item sends its id as standardType and shows its name on the tab.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setFirstViewText("类型");
                    standardType="";
                } else {
                    dropDownMenu.setFirstViewText(typelist.get(position).getName()+"");
                    standardType= typelist.get(position).getId();
                }
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                // The menu closes only after the query has been issued.
                dropDownMenu.closeMenu();
            }
        });

        //地区
        View view_location = LayoutInflater.from(AssetsInvestmentActivity.this).inflate(R.layout.assests_droplocation_layout, null);
        RecyclerView rcv_left = view_location.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcv_right = view_location.findViewById(R.id.assets_droploca_rcvright);
        rcv_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new AssetsDropLeftAdapter(provincelist,this);
        rcv_left.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);

        rcv_right.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AssetsDropCityAdapter(citieslist,this);
        rcv_right.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row 0 is the "全国" row, so it clears both province and city and queries at once.
                // Other rows only fill the city column and set province; no query runs until a
                // city is tapped.
                if (position == 0) {
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(position).getProName())) {
                        dropDownMenu.setSecondViewText("所在地");
                    } else {
                        dropDownMenu.setSecondViewText(provincelist.get(position).getProName()+"");
                    }
                    province="";
                    city="";
                    page = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    dropDownMenu.closeMenu();
                } else {
                    // Province is updated right away and city is cleared, so the next query from
                    // any panel already filters by this province.
                    provincename = provincelist.get(position).getProName();
                    province=String.valueOf(provincelist.get(position).getProId());
                    city="";
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    cityAdapter.setIsCheck(0);
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    // A province without a city list leaves the right column empty and the menu
                    // open.
                    if (provincelist.get(position).getCities() != null) {
                        // The synthetic "全部" city shifts real cities down by one; tapping position
                        // 2 picks the province's second city.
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
                // Position 0 is the "全部" city, so an empty city means the whole selected province.
                if (position == 0) {
                    city="";
                } else {
                    city=String.valueOf(citieslist.get(position).getCityId());
                }
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // For the catch-all names "全部", "市辖区" and "县" the tab shows the province name
                // instead, since the city name alone would not say where.
                if ("全部".equals(citieslist.get(position).getCityName())||"市辖区".equals(citieslist.get(position).getCityName())||"县".equals(citieslist.get(position).getCityName())) {
                    dropDownMenu.setSecondViewText("" + provincename);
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

        //评估价值列表
        View view_money = LayoutInflater.from(AssetsInvestmentActivity.this).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView rcv_money = view_money.findViewById(R.id.assets_drop_rcv);
        rcv_money.setLayoutManager(new LinearLayoutManager(this));
        // Each valuation entry carries a title plus the start and end values that are sent as the
        // price range.
        mListAdapter = new AssetsDropMoneyAdapter(DataUtils.getMoreList(),this);
        mListAdapter.setIscheck(0);
        rcv_money.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "全部" puts back the tab title "评估价值"; other entries show their own title.
                if ("全部".equals(DataUtils.getMoreList().get(position).getTitle())) {
                    dropDownMenu.setThirdViewText("评估价值");
                } else {
                    dropDownMenu.setThirdViewText(DataUtils.getMoreList().get(position).getTitle());
                }
                // The range is cleared and then replaced with the chosen entry's bounds, so no
                // bound from an earlier choice is kept.
                priceStart="";
                priceEnd="";
                mListAdapter.setIscheck(position);
                priceStart=DataUtils.getMoreList().get(position).getPricestart();
                priceEnd=DataUtils.getMoreList().get(position).getPriceend();
                mListAdapter.notifyDataSetChanged();
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });

        //筛选
        View more = LayoutInflater.from(AssetsInvestmentActivity.this).inflate(R.layout.search_drop_more_layout, null, false);
        RecyclerView more_rcv_way= more.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView more_rcv_type= more.findViewById(R.id.search_drop_more_rcvtype);
        TextView tv_del=more.findViewById(R.id.search_drop_more_btndel);
        TextView tv_yes=more.findViewById(R.id.search_drop_more_btnyes);
        TextView tv_way=more.findViewById(R.id.tv_way);
        TextView tv_status=more.findViewById(R.id.tv_status_title);

        tv_way.setText("发布机构");
        tv_status.setText("招商状态");
        // The status and publisher grids are four columns with 12 dp gaps.
        more_rcv_type.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12),true));
        more_rcv_way.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12),true));
        more_rcv_way.setLayoutManager(new GridLayoutManager(this, 4));
        more_rcv_type.setLayoutManager(new GridLayoutManager(this, 4));
         // The status grid is fed from a fixed local list, not from the server.
         mTypeAdapter = new AssetsTypeAdapter(DataUtils.getAssetsTypeList(),this);
         mTypeAdapter.setDelData(0);
        more_rcv_type.setAdapter( mTypeAdapter);

        mJgAdapter = new AssetsjgAdapter(jglist,this);
        mJgAdapter.setDelData(0);
        more_rcv_way.setAdapter(mJgAdapter);
        // A tap here only records the status; the query waits for the confirm button. Position 0
        // gives "", 2 gives "2", 3 gives "3", and any other position, such as 1, gives "0,1".
        mTypeAdapter.setOnItemClickListener(new AssetsTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                status="";
                if (position==0){
                    status="";
                }else if (position==3){
                    status="3";
                }else if (position==2){
                    status="2";
                }else{
                    status="0,1";
                }
            }
        });
        mJgAdapter.setOnItemClickListener(new AssetsjgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The publisher's id becomes companyType; the "全部" row sends it empty.
                companyType="";
                if ("全部".equals(jglist.get(position).getName())){
                    companyType= "";
                }else{
                    companyType=jglist.get(position).getId();
                }
            }
        });

        // Reset clears both filters and passes -1 to both grids, then unmarks the tab. It issues
        // no query, so the shown list stays as it was until confirm.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status="";
                companyType="";
                mJgAdapter.setDelData(-1);
                mTypeAdapter.setDelData(-1);
                mTypeAdapter.notifyDataSetChanged();
                mJgAdapter.notifyDataSetChanged();
                dropDownMenu.setFourthViewUnSelect();
            }
        });

        // Confirm runs the query with the current status and companyType. The fourth tab turns red
        // when either filter is set and unmarked when both are empty.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData( true);
                if (TextUtils.isEmpty(status)&&TextUtils.isEmpty(companyType)){
                    dropDownMenu.setFourthViewUnSelect();
                }else{
                    dropDownMenu.setFourthViewRed();
                }
                dropDownMenu.closeMenu();
            }
        });

        // The order of content views matches the tab order that the setFirst, setSecond, setThird
        // and setFourth view calls above rely on.
        dropDownMenu.tabList(DataUtils.getAssetsTitleList()).setMaskView(mask).targetContentView(typeView, view_location, view_money, more);

    }


    //发布机构列表数据
    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> Response) {
        // A null response leaves the publisher grid untouched. Otherwise the "全部" row is rebuilt
        // first, so it stays at index 0 after every refill.
        if (Response!=null){
            jglist.clear();
            AssetsJgBean assetsJgBean=new AssetsJgBean();
            assetsJgBean.setName("全部");
            assetsJgBean.setId("");
            assetsJgBean.setSort("");
            jglist.add(assetsJgBean);
            // Server rows follow it when the response carries data.
            if (Response.getData()!=null){
                jglist.addAll(Response.getData());
            }
            mJgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> mMineListAssetsContractResponse) {
        // Rows arrive nested twice, and any null level means nothing is changed.
        if (mMineListAssetsContractResponse != null) {
            if (mMineListAssetsContractResponse.getData()!=null) {
                if (mMineListAssetsContractResponse.getData().getData() != null) {
                    // On page 0 an empty result shows the no-data view; the list was already
                    // emptied by whoever reset the page.
                    if (page==0){
                        if (mMineListAssetsContractResponse.getData().getData().size()>0){
                            li_no.setVisibility(View.GONE);
                            mlist.addAll(mMineListAssetsContractResponse.getData().getData());
                            assetsFgAdapter.notifyDataSetChanged();
                        }else{
                            li_no.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // Later pages just append; an empty later page changes nothing and leaves
                        // the no-data view as it was.
                        mlist.addAll(mMineListAssetsContractResponse.getData().getData());
                        assetsFgAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void GetProvinceSuccess(List<ProvinceBean> response) {
        // A null response keeps the current provinces.
        if (response != null) {
            provincelist.clear();
            citieslist.clear();
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setProId(0);
            provinceBean.setProName("全国");
            provinceBean.setCities(null);
            provincelist.add(provinceBean);
            provincelist.addAll(response);
            // Index 0 is the "全国" row, whose cities were just set to null, so the city column
            // starts empty until a province is picked.
            if (provincelist.size() > 0 && provincelist.get(0).getCities() != null) {
                citieslist.addAll(provincelist.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void GetTypeSuccess(List<WtTypeBean> res) {
        // Each server type becomes a grid item with its name, number as id, and an icon URL formed
        // by prefixing the API base URL to the logo path.
        if (res != null&&res.size()>0) {
            typelist.clear();
            for (int i = 0; i < res.size(); i++) {
                MyIconModel myIconModel = new MyIconModel(this);
                myIconModel.setName(res.get(i).getStandardName());
                myIconModel.setId(res.get(i).getStandardNum());
                myIconModel.setUrl(ApiS.baseUrl+res.get(i).getLogoPath());
                typelist.add(myIconModel);
            }
            gListAdapter.notifyDataSetChanged();
            // The raw type list is also saved as JSON. A null or empty response saves a local
            // fallback list instead and leaves typelist unchanged.
            SpManager.setZsType(JsonUtil.parseListToJson(res));
        }else{
            SpManager.setZsType(JsonUtil.parseListToJson(DataUtils.getAssetsTabList()));
        }
    }
    @Override
    public AssetsInvestmentContract.Presenter createPresenter() {
        // The presenter gets this activity as its view.
        return new AssetsInvestmentPresenter(this);
    }
    @Override
    public AssetsInvestmentContract.View createView() {
        return this;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reloads page 0 without a dialog. Provinces and types are re-requested only if
        // they never arrived, while the publisher list is not re-requested here.
        page=0;
        mlist.clear();
        assetsFgAdapter.notifyDataSetChanged();
        if (provincelist.size()<=0){
            initLocationData();
        }
        if (typelist.size()==0){
            setTypeData();
        }
        initData( false);
        // The refresh indicator is stopped straight away; new rows appear later when
        // GetAssetsSuccess runs.
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page number goes out as "start", and GetAssetsSuccess appends the result
        // because page is no longer 0.
        page+=1;
        initData( false);
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the base class's lifecycle transformer for its streams.
        return bindToLifecycle();
    }


    /**
     * activity  以下代码勿动
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call in page-trace calls, with begin before the
        // super call and end after it.
        LaunchManager.onTracePage(this, "page_onCreate",true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart",true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onPause() {
        // Pause is traced only with begin and end marks around the super call.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStop() {
        // Stop and restart are traced with a single mark before the super call.
        LaunchManager.onTracePage(this, "page_onStop",true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Resume is traced with begin and end around the super call, then one more mark with its
        // flag set to false.
        LaunchManager.onTracePage(this, "page_onResume",false);
    }
}
