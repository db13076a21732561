/*
 * Shows a paged, filterable list of investment listings. It has a search box, pull-to-refresh and
 * load-more, and a drop-down menu with location, assessed-value and institution/status panels.
 * init builds the list adapter, the listeners and the drop-down panels, then asks the presenter
 * for institutions, the first page and the province list. The presenter's replies
 * (GetAssetsJgData, GetAssetsSuccess, GetProvinceSuccess) fill the shared lists that the adapters
 * already hold. Every filter lives in a string field that initData serializes into one JSON
 * request, so a filter change sets its field, resets page to 0, clears mlist and calls initData.
 */
package cn.org.alroria.auction.recyclable.activity;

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

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropCityAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropLeftAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMoneyAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsFgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsTypeAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsjgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsInvestmentContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsInvestmentPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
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
 * Acts as the view of the presenter contract and as its own refresh/load-more listener, so the
 * presenter and the refresh layout both call back into this instance.
 */
public class RecyclableInvestmentActivity extends BaseActivity<AssetsInvestmentContract.View, AssetsInvestmentContract.Presenter> implements AssetsInvestmentContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.search_title_ret)//搜索
    EditText et_search;
    @BindView(R.id.base_back_title_ivback)//返回
    ImageView iv_back;
    @BindView(R.id.search_title_tv)
    TextView tv_search;

    @BindView(R.id.dropDownMenu_investment)
    CustomDropMenuView dropDownMenu;
    @BindView(R.id.underly_list_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underly_list_no_data_li)
    LinearLayout li_no;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.mask)
    View mask;

    /**
     * Holds every page loaded so far, and assetsFgAdapter reads this same list instance. It is
     * therefore only mutated in place; each filter change clears it and notifies the adapter
     * before asking for page 0, so old rows never mix with new ones.
     */
    private List<AssetsFgBean> mlist = new ArrayList<>();
    /**
     * Institutions for the filter panel, with a synthetic "全部" entry at index 0 once loaded;
     * mJgAdapter shares this instance.
     */
    private List<AssetsJgBean> jglist = new ArrayList<>();

    /**
     * Left location column; once loaded, index 0 is the synthetic nationwide entry with id 0 and
     * null cities, so adapter positions map directly to this list.
     */
    private List<ProvinceBean> provincelist = new ArrayList<>();
    /**
     * Right location column for the selected province, with a synthetic "全部" at index 0; it stays
     * empty while the nationwide entry is selected.
     */
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>();

    private AssetsDropLeftAdapter leftAdapter;
    private AssetsDropCityAdapter cityAdapter;
    private AssetsFgAdapter assetsFgAdapter;
    private AssetsTypeAdapter mTypeAdapter;
    private AssetsjgAdapter mJgAdapter;
    private AssetsDropMoneyAdapter mListAdapter;
    /**
     * Zero-based page number sent as "start". Besides paging, a value of 0 tells GetAssetsSuccess
     * to decide whether the no-data view shows.
     */
    private int page = 0;

    /**
     * Filter fields are sent verbatim by initData, and an empty string stands for no filter on
     * that field.
     */
    private String sortname = "";//	排序字段
    private String sortorder = "";//	排序规则
    private String province = "";//	省份
    private String city = "";//	城市
    private String status = "";//	状态
    private String priceStart = "";//	价格最小值
    private String priceEnd = "";//	价格最大值
    /**
     * Kept only as the menu label for when the chosen city is "全部" or one of the placeholder city
     * names.
     */
    private String provincename = "";//	省份
    private String companyType = "";//	机构分类
    /**
     * Committed search term; it changes only on the keyboard search action or the search button,
     * not while typing.
     */
    private String et_name = "";

    /**
     * Each lifecycle override brackets its super call with PageManger begin/end markers and adds a
     * LaunchManager page trace, before the super call or, in onResume, after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assetsinvestment_view_layout;
    }//页面视图

    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) {

    }

    /**
     * Rebuilds both location lists in place, and a null list keeps whatever was shown before. The
     * nationwide entry is put first with null cities, so the check at index 0 leaves citieslist
     * empty and the city column starts blank until a province is tapped.
     */
    @Override
    public void GetProvinceSuccess(List<ProvinceBean> list) {
        if (list != null) {
            provincelist.clear();
            citieslist.clear();
            ProvinceBean mdata = new ProvinceBean();
            mdata.setProId(0);
            mdata.setProName("全国");
            mdata.setCities(null);
            provincelist.add(mdata);
            provincelist.addAll(list);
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
     * Appends the delivered rows; a null at any level of the wrapper is ignored. Only on page 0
     * does the no-data view change: shown for an empty result, hidden otherwise. Example: page 0
     * returns 10 rows and a load-more on page 1 returns none, so the list keeps its 10 rows and
     * the no-data view stays hidden.
     */
    @Override
    public void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> data) {
        if (data != null && data.getData() != null && data.getData().getData() != null) {
            if (page == 0) {
                if (data.getData().getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(data.getData().getData());
                    assetsFgAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                mlist.addAll(data.getData().getData());
                assetsFgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取发布机构下拉数据
     */
    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> JgData) {
        // The "全部" entry has an empty id, so selecting it leaves companyType empty, which initData
        // sends as no institution filter.
        if (JgData != null) {
            jglist.clear();
            AssetsJgBean mdata = new AssetsJgBean();
            mdata.setName("全部");
            mdata.setId("");
            mdata.setSort("");
            jglist.add(mdata);
            jglist.addAll(JgData.getData());
            mJgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        StatusBarUtil.setLightMode(this, true);
        iv_title.setImageResource(R.drawable.img_recyclable_assetsinvestment_text);
        et_search.setHint("搜索招商信息");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        assetsFgAdapter = new AssetsFgAdapter(mlist, this);
        rcv.setAdapter(assetsFgAdapter);
        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mlist directly; the listing id is passed as a string extra
                // named "id" to the details screen.
                if (mlist != null && mlist.size() > 0) {
                    startActivity(new Intent(RecyclableInvestmentActivity.this, AssetsInvestmentDetailsActivity.class).putExtra("id", String.valueOf(mlist.get(position).getId())));
                }
            }
        });
        initListener();
        setView();
        setJgData();
        initData(true);
        initLocationData();
    }

    /**
     * 省份城市list
     */
    private void initLocationData() {
        // The result arrives through GetProvinceSuccess; onRefresh calls this again only if the
        // province list is still empty.
        getPresenter().GetProvinceData(true, true);
    }

    /**
     * 发布机构
     */
    private void setJgData() {
        // The result arrives through GetAssetsJgData.
        getPresenter().GetAssetsJgData(false, true);
    }

    /**
     * Builds the listing request from the current filter fields, so callers must set page and
     * filters first. For example, after two load-mores with no filters, start is 2 and count is
     * 10. standardType is the same on every request, and isDataForm is passed through unchanged to
     * the presenter.
     */
    private void initData(Boolean isDataForm) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", this.page);//	页码
        map.put("count", 10);//	每页数量
        map.put("sortname", sortname);//	排序字段
        map.put("sortorder", sortorder);//	排序规则
        map.put("title", et_name);//	标的名称
        map.put("status", status);//	标的状态
        map.put("province", province);//	省份
        map.put("city", city);//	城市
        map.put("priceStart", priceStart);//	价格最小值
        map.put("priceEnd", priceEnd);//	价格最大值
        map.put("standardType", "20");
        map.put("source", "");//	来源
        map.put("companyType", companyType);//	机构分类
        // The map goes through JsonUtil and is wrapped as a JSON-typed OkHttp request body.
        String data = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetAssetsData(requestBody, isDataForm, true);
    }//网络请求

    @Override
    public AssetsInvestmentContract.Presenter createPresenter() {
        return new AssetsInvestmentPresenter(this);
    }

    @Override
    public AssetsInvestmentContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Delegates to the base class's bindToLifecycle so the presenter can tie its streams to
        // this screen.
        return this.bindToLifecycle();
    }

    /**
     * The keyboard search action and the search button commit the search term the same way. The
     * clear button only empties the field.
     */
    private void initListener() {
        //搜索
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; any other action returns false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(et_search
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索事件内容

                    et_name = et_search.getText().toString();
                    // Restarts from page 0 and empties the shown list before the request, so rows
                    // from the old search do not remain.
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
                // Only toggles the clear button with the text; typing never triggers a search.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field does not reset et_name or reload, so the previous search
                // stays in effect until the next search.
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
     * Builds three drop-down panels (location, assessed value, institution/status) and hands them
     * to dropDownMenu in tab order.
     */
    private void setView() {
        //地址
        // init city menu
        final View cityView = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null);
        final RecyclerView rcvleft = cityView.findViewById(R.id.assets_droploca_rcvleft);
        final RecyclerView rcvright = cityView.findViewById(R.id.assets_droploca_rcvright);
        rcvleft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new AssetsDropLeftAdapter(provincelist, this);
        rcvleft.setAdapter(leftAdapter);
        // Both columns start with position 0 checked, matching the nationwide entry and the "全部"
        // city entry.
        leftAdapter.setIsCheck(0);
        rcvright.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AssetsDropCityAdapter(citieslist, this);
        rcvright.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the nationwide entry. It clears the province and city filters,
                // empties the city column, reloads page 0 and closes the menu; the tab label
                // returns to "所在地".
                if (position == 0) {
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(position).getProName())) {
                        dropDownMenu.setFirstViewText("所在地");
                    } else {
                        dropDownMenu.setFirstViewText(provincelist.get(position).getProName() + "");
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    dropDownMenu.closeMenu();
                } else {
                    // Any other province only records its id and name and fills the city column.
                    // It does not reload or close the menu, so the request waits for a city tap.
                    // For example, tapping index 3 sets province to that entry's proId as a
                    // string.
                    provincename = provincelist.get(position).getProName();
                    province = String.valueOf(provincelist.get(position).getProId());
                    city = "";
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    cityAdapter.setIsCheck(0);
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    // "全部" is prepended only when the province has cities; otherwise the city
                    // column stays empty and no reload can follow from this province.
                    if (provincelist.get(position).getCities() != null) {
                        ProvinceBean.CitiesBean mdata = new ProvinceBean.CitiesBean();
                        mdata.setCityName("全部");
                        mdata.setCityId(0);
                        citieslist.add(mdata);
                        citieslist.addAll(provincelist.get(position).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new AssetsDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the synthetic "全部" city, so city is sent empty, meaning the whole
                // province, and its id 0 is never sent.
                if (position == 0) {
                    city = "";
                } else {
                    city = String.valueOf(citieslist.get(position).getCityId());
                }
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // For "全部" and the placeholder names "市辖区" and "县", the tab shows the province
                // name; any other city shows its own name.
                if ("全部".equals(citieslist.get(position).getCityName()) ||
                        "市辖区".equals(citieslist.get(position).getCityName()) ||
                        "县".equals(citieslist.get(position).getCityName())) {
                    dropDownMenu.setFirstViewText(provincename + "");
                } else {
                    dropDownMenu.setFirstViewText(citieslist.get(position).getCityName() + "");
                }
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });

        // 评估价值菜单
        final View sortView = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        final RecyclerView recyclerView = sortView.findViewById(R.id.assets_drop_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Positions in this panel index the list from DataUtils.getMoreList(). The click handler
        // fetches it again by the same position, so both calls must yield entries in the same
        // order.
        mListAdapter = new AssetsDropMoneyAdapter(DataUtils.getMoreList(), this);
        mListAdapter.setIscheck(0);
        recyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "全部" resets the tab label to "评估价值"; any other entry's title becomes the label.
                if ("全部".equals(DataUtils.getMoreList().get(position).getTitle())) {
                    dropDownMenu.setSecondViewText("评估价值");
                } else {
                    dropDownMenu.setSecondViewText(DataUtils.getMoreList().get(position).getTitle());
                }
                priceStart = "";
                priceEnd = "";
                mListAdapter.setIscheck(position);
                // The price bounds come straight from the chosen entry and are sent as they are;
                // an entry with empty bounds removes the price filter.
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

        // 发布机构与招商状态筛选菜单
        final View moreView = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null, false);
        RecyclerView rcvcheck = moreView.findViewById(R.id.search_drop_more_rcvway);//发布机构
        RecyclerView rcvtype = moreView.findViewById(R.id.search_drop_more_rcvtype);//招商状态
        TextView btn_del = moreView.findViewById(R.id.search_drop_more_btndel);
        TextView btn_yes = moreView.findViewById(R.id.search_drop_more_btnyes);
        TextView tv_way = moreView.findViewById(R.id.tv_way);//发布机构title
        TextView tv_status = moreView.findViewById(R.id.tv_status_title);//招商状态title
        tv_way.setText("发布机构");
        tv_status.setText("招商状态");
        // Both grids use four columns with 12dp spacing, and each starts with position 0 selected.
        rcvtype.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        rcvcheck.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        rcvcheck.setLayoutManager(new GridLayoutManager(this, 4));
        rcvtype.setLayoutManager(new GridLayoutManager(this, 4));
        mTypeAdapter = new AssetsTypeAdapter(DataUtils.getAssetsTypeList(), this);
        mTypeAdapter.setDelData(0);
        rcvtype.setAdapter(mTypeAdapter);
        mJgAdapter = new AssetsjgAdapter(jglist, this);
        mJgAdapter.setDelData(0);
        rcvcheck.setAdapter(mJgAdapter);
        mTypeAdapter.setOnItemClickListener(new AssetsTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Maps the tapped position to the status string that is sent. Position 0 gives
                // empty (no filter), 2 gives "2", 3 gives "3", and 1 or any position past 3 gives
                // "0,1". Nothing reloads here; the choice waits for the confirm button.
                if (position == 0) {//全部
                    status = "";
                } else if (position == 3) {
                    status = "3";
                } else if (position == 2) {
                    status = "2";
                } else {
                    status = "0,1";
                }
            }
        });
        mJgAdapter.setOnItemClickListener(new AssetsjgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the tapped institution's id, or empty for "全部"; like the status grid, it
                // takes effect only on confirm.
                companyType = "";
                if ("全部".equals(jglist.get(position).getName())) {
                    companyType = "";
                } else {
                    companyType = jglist.get(position).getId();
                }
            }
        });
        // Reset clears both fields and sets both grids' selection to -1, so nothing is
        // highlighted. It does not reload, so the list keeps the old filter until confirm is
        // pressed.
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置数据
                status = "";//	状态
                companyType = "";//	机构分类
                mJgAdapter.setDelData(-1);
                mTypeAdapter.setDelData(-1);
                mTypeAdapter.notifyDataSetChanged();
                mJgAdapter.notifyDataSetChanged();
                dropDownMenu.setThirdViewUnSelect();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reloads page 0 with the pending status and institution. The third tab
                // turns red while either filter is set, and it is unselected when both are empty.
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                if (TextUtils.isEmpty(status) && TextUtils.isEmpty(companyType)) {
                    dropDownMenu.setThirdViewUnSelect();
                } else {
                    dropDownMenu.setThirdViewRed();
                }
                dropDownMenu.closeMenu();
            }
        });

        // Tab titles come from DataUtils. The panels are given in tab order, and the fourth tab
        // has no panel.
        dropDownMenu.tabList(DataUtils.getRecyclableAssetsTitleList())
                .setMaskView(mask)
                .targetContentView(cityView, sortView, moreView, null);
    }


    /**
     * page is advanced before the request, and the load-more indicator is finished at once rather
     * than when the response arrives.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        initData(false);
        refreshLayout.finishLoadMore();
    }

    /**
     * Refresh restarts from page 0. It refetches provinces only when the list is still empty,
     * since any non-null province response leaves at least the nationwide entry in it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        mlist.clear();
        assetsFgAdapter.notifyDataSetChanged();
        if (provincelist.size() <= 0) {
            initLocationData();
        }
        initData(false);
        refreshLayout.finishRefresh();
    }
}
