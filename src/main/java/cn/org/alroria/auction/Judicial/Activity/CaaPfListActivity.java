/*
 * Shows a paged, filterable list of lots (SfPfUnderlyBean) and opens a lot's detail screen when
 * one is tapped. init wires the views and listeners, then asks the presenter for the first list
 * page (setListData) and the province/city tree (SetLoctionData). The presenter answers through
 * GetUnderlyListSuccess and GetLocationSuccess. Filter choices from the drop-down panels (type,
 * status, location) and the right-hand drawer (viewing, platform, price) live in String fields.
 * setListData copies those fields into a new request map on every call. Each path that starts a
 * new query resets page to 0 and clears mlist before requesting, so later responses are appended
 * to an empty list.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.JudicialCityAdapter;
import cn.org.alroria.auction.Home.Adapter.JudicialLocationLeftAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Judicial.Adapter.CaaPfPriceListAdapter;
import cn.org.alroria.auction.Judicial.Adapter.SfPfUnderlyListAdapter;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyBean;
import cn.org.alroria.auction.Judicial.Contract.CaaPfListContract;
import cn.org.alroria.auction.Judicial.Presenter.CaaPfListPresenter;
import cn.org.alroria.auction.My.Activity.WebXyActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.BarUtils;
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

/**
 * Serves as its own contract View (createView returns this) and as the click listener for the back
 * button, both drawer buttons, the search button and tv_rz.
 */
public class CaaPfListActivity extends BaseActivity<CaaPfListContract.View, CaaPfListContract.Presenter> implements View.OnClickListener,CaaPfListContract.View {

    @BindView(R.id.dropDownMenu)
    CustomDropMenuView dropDownMenu;


    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.caapf_rcv)
    RecyclerView rcv;

    /**
     * Shown instead of rcv when the first page comes back with zero items.
     */
    @BindView(R.id.caapf_tvno)
    View tv_no;


    /**
     * Right-hand drawer panel; handed to dropDownMenu.setDrawerView and closed by both drawer
     * buttons.
     */
    @BindView(R.id.caapf_liright)
    LinearLayout li_right;

    @BindView(R.id.caapf_right_ztrcv)
    RecyclerView right_rcvzt;

    @BindView(R.id.caapf_right_ptrcv)
    RecyclerView right_rcvpt;

    @BindView(R.id.caapf_right_pricercv)
    RecyclerView right_pricercv;

    /**
     * Closes the drawer and unselects the fourth tab; the drawer filter fields keep their values.
     */
    @BindView(R.id.caapf_right_tvqk)
    TextView tv_qk;

    @BindView(R.id.caapf_right_tvqr)
    TextView tv_qr;

    @BindView(R.id.caapf_srl)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_ru)
    TextView tv_rz;

    @BindView(R.id.drawerlayout)
    DrawerLayout drawerLayout;


    /**
     * Dimming view passed to dropDownMenu.setMaskView.
     */
    @BindView(R.id.mask)
    View mask;

    @BindView(R.id.search_title_ret)
    EditText et_search;

    @BindView(R.id.search_title_tv)
    TextView tv_search;

    @BindView(R.id.iv_clear)
    ImageButton iv_clear;

    @BindView(R.id.rl_title)
    FrameLayout rl_title;

    private JudicialLocationLeftAdapter leftAdapter;
    private JudicialCityAdapter cityAdapter;
    private SfPfUnderlyListAdapter adapter;
    /**
     * Held as a field, while the other drawer grid adapters are local variables.
     */
    private CaaPfPriceListAdapter priceListAdapter;

    /**
     * Sent as "start"; it is 0 for a new query and grows by one per load-more.
     */
    private int page=0;
    /**
     * Backs leftAdapter; after GetLocationSuccess, index 0 is always the added "全国" entry.
     */
    private List<ProvinceBean> loctionList=new ArrayList<>();
    /**
     * Backs cityAdapter; rebuilt on each province click with a leading "全部" entry whose id is 0.
     */
    private List<ProvinceBean.CitiesBean> cityList=new ArrayList<>();

    /**
     * Backs the list adapter; item clicks index into it directly.
     */
    private List<SfPfUnderlyBean> mlist=new ArrayList<>();

    //列表所需要的参数
    private String status="",sortname="",standardType="",province="",city="",canview="",showview="",minPrice="",maxPrice="",Platform="",et_name="";

    /**
     * provinceid and cityid are what setListData sends; pendingProvinceId holds a clicked province
     * until a city in it is chosen.
     */
    private String provinceid="",cityid="",pendingProvinceId="";


    /**
     * Builds the list, click handlers and drawer, then issues the first list and location
     * requests; setView builds the drop-down contents last.
     */
    @Override
    public void init() {
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.color_e1363a));
        et_search.setHint("搜索拍辅标的名称、拍辅企业名称");

        iv_back.setOnClickListener(this);
        tv_qk.setOnClickListener(this);
        tv_qr.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_rz.setOnClickListener(this);

        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter=new SfPfUnderlyListAdapter(mlist,this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SfPfUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the lot id as a String extra "id"; position indexes mlist, the same list
                // the adapter was built with.
                startActivity(new Intent(CaaPfListActivity.this,SfPfUnderlyDeActivity.class)
                        .putExtra("id",String.valueOf(mlist.get(position).getId())));
            }
        });

        // post defers initStatusBar until rl_title is attached, so its layout params exist when
        // they are cast and resized.
        rl_title.post(this::initStatusBar);

        // LOCK_MODE_LOCKED_CLOSED keeps the user from swiping the drawer open; programmatic open
        // and close calls still work.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // A clickable drawer view consumes touches, so taps on empty drawer space do not
                // reach the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        initListener();
        setListData(true);
        SetLoctionData();
        setView();
    }



    /**
     * Requests the province/city tree; the result arrives in GetLocationSuccess.
     */
    private void SetLoctionData(){
        getPresenter().GetLocationData(true,true);
    }

    private void initListener(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 0 with the current filters and empties the
                // list first, so the new first page replaces the old rows rather than being
                // appended.
                page=0;
                mlist.clear();
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
                setListData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps mlist and advances page; GetUnderlyListSuccess then appends the
                // next batch.
                page++;
                setListData(false);

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search IME action is handled; returning false for other actions leaves
                // them to the default handling.
                if (i==EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager)et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    // The query term changes only on submit; typing alone does not alter et_name.
                    et_name=et_search.getText().toString();
                    page=0;
                    mlist.clear();
                    if (adapter!=null)
                        adapter.notifyDataSetChanged();
                    setListData(true);
                    dropDownMenu.closeMenu();
                    return true;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the field holds text.
                if (TextUtils.isEmpty(editable.toString())){
                    iv_clear.setVisibility(View.GONE);
                }else{
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text does not reload; et_name keeps the previous term until the
                // next search submit.
                et_search.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Makes the title bar extend under the status bar. Example: status bar 72 px and dp2px(45) =
     * 135 px gives height 207 px with 72 px of top padding, so the 45dp content sits below the
     * status bar.
     */
    private void initStatusBar() {
        try {
            int statusHeight = BarUtils.getStatusBarHeight();
            // set layoutParams
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_title.getLayoutParams();
            layoutParams.height = statusHeight + SizeUtils.dp2px(45);
            rl_title.setPadding(0, statusHeight, 0, 0);
            rl_title.setLayoutParams(layoutParams);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //动用状态点击
    private void setDyZtDropData(){
        // Drawer grid of viewing states (3 columns, 12dp gaps); a click only records canview and
        // showview, and the list reloads when tv_qr confirms.
        right_rcvzt.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        right_rcvzt.setLayoutManager(new GridLayoutManager(this,3));
        UnderlyTypeAdapter adapter=new UnderlyTypeAdapter(DataUtils.getSfPfMoreKyList(),this);
        right_rcvzt.setAdapter(adapter);
        adapter.setIsCheck(0);
        adapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked name chooses the pair: "看样排期中" gives canview "1" and showview "0",
                // "可看样" gives "1"/"1", "不可看样" gives "0"/"", and any other entry clears both, which
                // removes this filter.
                if ("看样排期中".equals(DataUtils.getSfPfMoreKyList().get(position).getName())){
                    canview="1";
                    showview="0";
                }else if ("可看样".equals(DataUtils.getSfPfMoreKyList().get(position).getName())){
                    canview="1";
                    showview="1";
                }else if ("不可看样".equals(DataUtils.getSfPfMoreKyList().get(position).getName())){
                    canview="0";
                    showview="";
                }else{
                    canview="";
                    showview="";
                }
            }
        });
    }

    /**
     * Builds a fresh map from the current fields on each call; empty strings are sent as they are,
     * not left out. isRefresh is forwarded to the presenter, and the third argument is always true
     * here.
     */
    private void setListData(Boolean isRefresh){
        Map<String,Object> map=new HashMap<>();
        map.put("name",et_name);
        map.put("start",page);
        // "count" is the string "10", while "start" is the int page.
        map.put("count","10");
        map.put("sortname",sortname);
        map.put("lotStatus",status);
        map.put("provinceId",provinceid);
        map.put("cityId",cityid);
        map.put("standardType",standardType);
        map.put("platform",Platform);
        map.put("canView",canview);
        map.put("showView",showview);
        map.put("minPrice",minPrice);
        map.put("maxPrice",maxPrice);
        getPresenter().GetUnderlyList(map,isRefresh,true);
    }

    //平台
    private void setPmPtDropData(){
        // Drawer grid of platforms; a click stores the item's id in Platform, which applies at the
        // next tv_qr confirm.
        right_rcvpt.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        right_rcvpt.setLayoutManager(new GridLayoutManager(this,3));
        UnderlyTypeAdapter adapter=new UnderlyTypeAdapter(DataUtils.SfPfTerraceList(),this);
        right_rcvpt.setAdapter(adapter);
        adapter.setIsCheck(0);
        adapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Platform=DataUtils.SfPfTerraceList().get(position).getId();
            }
        });
    }

    /**
     * Drawer grid of price ranges; a click copies the item's start and end into minPrice and
     * maxPrice, applied at the next tv_qr confirm.
     */
    private void setPriceDropData(){
        right_pricercv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        right_pricercv.setLayoutManager(new GridLayoutManager(this,3));
        priceListAdapter=new CaaPfPriceListAdapter(DataUtils.getSfPreferenceList(),this);
        right_pricercv.setAdapter(priceListAdapter);
        priceListAdapter.setIscheck(0);
        priceListAdapter.setOnItemClickListener(new CaaPfPriceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                minPrice=DataUtils.getSfPreferenceList().get(position).getPricestart();
                maxPrice=DataUtils.getSfPreferenceList().get(position).getPriceend();
            }
        });
    }



    /**
     * Builds the three drop-down panels (type, status, location), whose clicks reload the list at
     * once. It then fills the drawer grids and registers everything with dropDownMenu.
     */
    private void setView() {
        // init dropMenu content view
        final View typeView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view,  null);
        RecyclerView recyclerView= typeView.findViewById(R.id.assets_drop_rcv);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        UnderlyTypeAdapter adapter=new UnderlyTypeAdapter(DataUtils.getSfUnderlyTabList(),this);
        recyclerView.setAdapter(adapter);
        adapter.setIsCheck(0);
        adapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "全部" resets the tab label to "类型" and clears standardType; any other entry shows
                // its name on the tab and sends its id.
                if ("全部".equals(DataUtils.getSfUnderlyTabList().get(position).getName())){
                    dropDownMenu.setFirstViewText("类型");
                    standardType="";
                }else{
                    dropDownMenu.setFirstViewText(DataUtils.getSfUnderlyTabList().get(position).getName());
                    standardType=DataUtils.getSfUnderlyTabList().get(position).getId();
                }
                // Same new-query reset as search: page 0, empty list, fresh request, menu closed.
                page=0;
                mlist.clear();
                if (CaaPfListActivity.this.adapter!=null)
                    CaaPfListActivity.this.adapter.notifyDataSetChanged();
                setListData(true);
                dropDownMenu.closeMenu();
            }
        });

        final View statusView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view,  null);
        RecyclerView staRcv= statusView.findViewById(R.id.assets_drop_rcv);
        staRcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        staRcv.setLayoutManager(new GridLayoutManager(this,3));
        UnderlyTypeAdapter staAdapter=new UnderlyTypeAdapter(DataUtils.getSfPfMoreList(),this);
        staRcv.setAdapter(staAdapter);
        staAdapter.setIsCheck(0);
        staAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "全部" restores the label "状态" and clears status; any other entry sends its id as
                // lotStatus.
                if ("全部".equals(DataUtils.getSfPfMoreList().get(position).getName())){
                    dropDownMenu.setSecondViewText("状态");
                    status="";
                }else{
                    status=DataUtils.getSfPfMoreList().get(position).getId();
                    dropDownMenu.setSecondViewText(DataUtils.getSfPfMoreList().get(position).getName());
                }
                page=0;
                mlist.clear();
                if (CaaPfListActivity.this.adapter!=null)
                    CaaPfListActivity.this.adapter.notifyDataSetChanged();
                setListData(true);
                dropDownMenu.closeMenu();
            }
        });



        // Two-column location panel: provinces on the left, cities of the chosen province on the
        // right.
        final View  locationView = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout,  null);
        RecyclerView rcv_left=locationView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcv_right=locationView.findViewById(R.id.assets_droploca_rcvright);
        rcv_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter=new JudicialLocationLeftAdapter(loctionList,this);
        rcv_left.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);

        rcv_right.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter=new JudicialCityAdapter(cityList,this);
        rcv_right.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        leftAdapter.setOnItemClickListener(new JudicialLocationLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the "全国" entry from GetLocationSuccess; choosing it clears every
                // location field and reloads at once. The label is "所在地", or the entry's name if
                // it is not "全国".
                if (position==0){
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    cityList.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(loctionList.get(position).getProName())){
                        dropDownMenu.setThirdViewText("所在地");
                    }else{
                        dropDownMenu.setThirdViewText(""+loctionList.get(position).getProName());
                    }
                    province="";
                    city="";
                    provinceid="";
                    cityid="";
                    page=0;
                    mlist.clear();
                    if (CaaPfListActivity.this.adapter!=null)
                        CaaPfListActivity.this.adapter.notifyDataSetChanged();
                    setListData(true);
                    dropDownMenu.closeMenu();
                }else{
                    // Choosing a province only records it as pending and does not reload the list;
                    // provinceid and cityid change together once a city is picked.
                    pendingProvinceId=String.valueOf(loctionList.get(position).getProId());
                    province=loctionList.get(position).getProName();
                    leftAdapter.setIsCheck(position);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    cityList.clear();
                    // A province with null cities leaves the city column empty, so no city can be
                    // picked and the active location filter stays as it was. Otherwise "全部" (id 0)
                    // is put before the real cities.
                    if (loctionList.get(position).getCities()!=null){
                        ProvinceBean.CitiesBean bean=new ProvinceBean.CitiesBean();
                        bean.setCityId(0);
                        bean.setCityName("全部");
                        cityList.add(bean);
                        cityList.addAll(loctionList.get(position).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        cityAdapter.setOnItemClickListener(new JudicialCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // For "全部", "市辖区" or "县" the tab shows the province name, since those labels alone
                // do not name a place.
                if ("全部".equals(cityList.get(position).getCityName())||"市辖区".equals(cityList.get(position).getCityName())||"县".equals(cityList.get(position).getCityName())){
                    dropDownMenu.setThirdViewText(""+province);
                }else{
                    dropDownMenu.setThirdViewText(""+cityList.get(position).getCityName());
                }
                // The pending province becomes active only now, together with the city choice.
                provinceid=pendingProvinceId;
                // "全部" filters by province only. Example: pending id "11" with "全部" sends
                // provinceId "11" and cityId "".
                if ("全部".equals(cityList.get(position).getCityName())){
                    cityid="";
                    city="";
                }else{
                    city=cityList.get(position).getCityName();
                    cityid=String.valueOf(cityList.get(position).getCityId());
                }
                page=0;
                mlist.clear();
                if (CaaPfListActivity.this.adapter!=null)
                    CaaPfListActivity.this.adapter.notifyDataSetChanged();
                setListData(true);
                dropDownMenu.closeMenu();
            }
        });

        // The drawer grids are set up once, here, with the first entry of each checked.
        setDyZtDropData();
        setPmPtDropData();
        setPriceDropData();


        //init popupViews

        dropDownMenu.tabList(DataUtils.getPfTabList()).setMaskView(mask).targetContentView(typeView, statusView,  locationView,drawerLayout);

        // Gives the menu the drawer panel that its fourth tab controls.
        dropDownMenu.setDrawerView(li_right);
    }


    //位置区域获取成功
    @Override
    public void GetLocationSuccess(List<ProvinceBean> result) {
        // A null result leaves both location lists untouched. Otherwise the lists are rebuilt with
        // the added "全国" entry (id 0, null cities) first.
        if (result!=null){
            loctionList.clear();
            cityList.clear();
            ProvinceBean bean=new ProvinceBean();
            bean.setProName("全国");
            bean.setCities(null);
            bean.setProId(0);
            loctionList.add(bean);
            loctionList.addAll(result);

            // Entry 0 is the added "全国" entry with null cities, so cityList stays empty until a
            // province is clicked.
            if (loctionList.size()>0&&loctionList.get(0).getCities()!=null){
                cityList.addAll(loctionList.get(0).getCities());
            }

            // These adapters are created in setView, which runs during init.
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<SfPfUnderlyBean>> data) {
        // Both finish calls run whichever gesture triggered the request, so neither indicator
        // keeps spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With null data the indicators stop, but the rows and the empty view stay as they were.
        if (data.getData()!=null){

            // Only the first page decides between the list and the empty view; later pages always
            // show the list, even when empty.
            if (page==0){
                if (data.getData().size()>0){
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                }else{
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            }else{
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
            }
            // Appends only; callers that start a new query clear mlist beforehand.
            mlist.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page-trace begin and end calls wrap super.onCreate, so the traced span covers the
        // base activity's creation work.
        LaunchManager.onTracePage(this,"page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate", true);
    }


    @Override
    protected void onStart() {
        // Same trace wrapping around super.onStart.
        LaunchManager.onTracePage(this,"page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }


    @Override
    protected void onResume() {
        // Same trace wrapping around super.onResume; the launch trace here passes false, unlike
        // the other lifecycle hooks.
        PageManger.onTracePageBegin(this,"onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this,"page_onResume", false);
    }


    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }


    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart", true);
        super.onRestart();

    }



    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop", true);
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.caapf_layout;
    }

    @Override
    public CaaPfListContract.Presenter createPresenter() {
        // Presenter receives this activity; its results come back through the two Success
        // callbacks.
        return new CaaPfListPresenter(this);
    }

    @Override
    public CaaPfListContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Delegates to the inherited bindToLifecycle, so presenter streams follow this activity's
        // lifecycle.
        return bindToLifecycle();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id across the five views registered in init.
        switch (view.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.caapf_right_tvqk:
                drawerLayout.closeDrawer(li_right);
                dropDownMenu.setFourthViewUnSelect();
                break;
            case R.id.search_title_tv:
                // Button search behaves like the keyboard search action: it takes the current text
                // and starts a new query.
                et_name=et_search.getText().toString();
                page=0;
                mlist.clear();
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
                setListData(true);
                dropDownMenu.closeMenu();
                break;
            case R.id.caapf_right_tvqr:
                // Confirm applies all drawer fields through a fresh first-page request before
                // closing the drawer.
                page=0;
                mlist.clear();
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
                setListData(true);
                drawerLayout.closeDrawer(li_right);


                // The fourth tab turns red when any drawer field is set. Example: only Platform
                // set makes it red; all five empty unselects it.
                if (TextUtils.isEmpty(canview)&&TextUtils.isEmpty(showview)&&TextUtils.isEmpty(Platform)&&TextUtils.isEmpty(minPrice)&&TextUtils.isEmpty(maxPrice)){
                    dropDownMenu.setFourthViewUnSelect();

                }else{
                    dropDownMenu.setFourthViewRed();

                }
                dropDownMenu.closeMenu();
                break;

            case R.id.tv_ru:
                // Opens WebXyActivity with a URL made of ApiS.baseUrl plus a fixed page path.
                startActivity(new Intent(this,WebXyActivity.class).putExtra("url",ApiS.baseUrl + "/pages/appShare/companysettlement.html"));
                break;
        }
    }
}
