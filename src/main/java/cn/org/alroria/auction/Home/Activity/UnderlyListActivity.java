/*
 * Shows a searchable, filterable list of lots that is fetched from the presenter ten items at a
 * time. The filters are kept in string fields, and these are fed by the search box and by the four
 * drop-down panels: sort, type, address and more. Each change sets page back to 0, clears mlist,
 * refreshes the adapter and calls SetUnderlyData, which packs every filter into one request map.
 * GetUnderlyListSuccess appends the results or shows the no-data view. init must fill typelist
 * before setDropMenuView builds the panels and the list views that the first request's response
 * needs.
 */
package cn.org.alroria.auction.Home.Activity;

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
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyListContract;
import cn.org.alroria.auction.Home.Presenter.UnderlyListPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标的列表
 */
public class UnderlyListActivity extends BaseActivity<UnderlyListContract.View, UnderlyListContract.Presenter> implements UnderlyListContract.View, OnRefreshLoadMoreListener {
    /**
     * Holds the four filter panels plus the list content view, and each selection relabels the tab
     * whose panel is open.
     */
    @BindView(R.id.judicial_underly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.search_title_ret)
    EditText ret;
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.no_net_work)
    View no_net_work;
    @BindView(R.id.refresh_net)
    TextView refresh_net;
    /**
     * Search text sent as "name", updated only when a search is confirmed and not on each
     * keystroke.
     */
    private String et_name = "";
    /**
     * Type filter, first taken from the "id" intent extra and later from the type panel.
     */
    private String standardType = "";
    private String titlename = "";
    private String sortname = "";
    private String sortorder = "";
    private String province = "";
    private String city = "";
    private String canLoan = "";
    /**
     * Comma-terminated list of status ids chosen in the more panel, or empty for no status filter.
     */
    private String status = "";
    private String isRestricted = "";
    private String provincename = "";
    private String insuranceSupport = "";
    /**
     * Page index sent as "start", where 0 is the first page.
     */
    private int page = 0;

    /**
     * Backing list shared with underlyAdapter, so each reset clears it and notifies the adapter
     * before refetching.
     */
    private List<UnderlyListBean> mlist = new ArrayList<>();
    private AssetsDropListAdapter listAdapter;
    private SearchListUnderlyAdapter underlyAdapter;
    RefreshLayout rfl;
    private RecyclerView rcv;
    private List<View> popupViews = new ArrayList<>();
    private AssetsDropMListAdapter mWayMoreAdapter;
    private UnderlyDropMListAdapter mListAdapter;
    private LinearLayout li_no;
    /**
     * Filled in init from stored JSON before gListAdapter is built over it, so its indexes are the
     * type panel's positions.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    private UnderlyTypeAdapter gListAdapter;
    private AddressSelectView addressView;
    private String areaCode = "";

    @Override
    public UnderlyListContract.Presenter createPresenter() {
        return new UnderlyListPresenter(this);
    }

    @Override
    public UnderlyListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_underly_list_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Sends every filter field, including empty ones, with a fixed count of "10" and groupLot "1".
     * showload is passed straight to the presenter.
     */
    private void SetUnderlyData(Boolean showload) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("name", et_name);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("statusArray", status);//状态编号(筛选)
        map.put("provinceCode", province);
        map.put("cityCode", city);
        map.put("areaCode", areaCode);
        map.put("isRestricted", isRestricted);
        map.put("standardType", standardType);
        map.put("canLoan", canLoan);
        map.put("insuranceSupport", insuranceSupport);
        map.put("groupLot", "1");
        getPresenter().GetUnderlyListData(map, showload, true);
    }

    /**
     * Always hides the no-network view. A null response or null data changes nothing else.
     */
    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> res) {
        no_net_work.setVisibility(View.GONE);
        if (res != null && res.getData() != null) {
            // Page-0 requests always follow a clear of mlist, so appending here replaces the list.
            // An empty first page swaps the list for the no-data layout.
            if (page == 0) {
                if (res.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(res.getData());
                    underlyAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                // Later pages are appended without an empty check, so an empty page leaves the
                // list unchanged.
                mlist.addAll(res.getData());
                underlyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void AddUnlikeUnderlySuccess(BaseObjectBean response) {
    }

    //筛选
    private void setDropMenuView() {
        //排序
        View sort_category = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView sort_rcv = sort_category.findViewById(R.id.assets_drop_rcv);
        sort_rcv.setLayoutManager(new LinearLayoutManager(this));
        // Sort options come from DataUtils.getMrList, and position 0 is checked initially.
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        sort_rcv.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener((view, position) -> {
            // Positions 1 to 4 set price or bid-count sorting, descending or ascending. Any other
            // position, for example 0, clears both sort fields and shows that option's own label
            // on the tab.
            if (position == 1) {
                drop_underly.setTabText("价格↓");//降序
                sortname = "nowPrice";
                sortorder = "desc";
            } else if (position == 2) {
                drop_underly.setTabText("价格↑");//升序
                sortname = "nowPrice";
                sortorder = "asc";
            } else if (position == 3) {
                drop_underly.setTabText("出价次数↓");//出价次数降序
                sortname = "bidCount";
                sortorder = "desc";
            } else if (position == 4) {
                drop_underly.setTabText("出价次数↑");//出价次数升序
                sortname = "bidCount";
                sortorder = "asc";
            } else {
                sortname = "";
                sortorder = "";
                drop_underly.setTabText(DataUtils.getMrList().get(position));//默认
            }
            // Same reset as every filter change: go back to page 0, empty the list, redraw,
            // refetch with the loading indicator, then close the panel.
            page = 0;
            mlist.clear();
            underlyAdapter.notifyDataSetChanged();
            SetUnderlyData(true);
            drop_underly.closeMenu();
        });
        popupViews.add(sort_category);

        //类型
        View type = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView category_rcv = type.findViewById(R.id.assets_drop_rcv);
        // Three-column grid with 12dp spacing between type entries.
        category_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        category_rcv.setLayoutManager(new GridLayoutManager(this, 3));
        gListAdapter = new UnderlyTypeAdapter(typelist, this);
        category_rcv.setAdapter(gListAdapter);
        // Preselects the type matching the intent title. For a specific title each entry with that
        // name gets checked in turn, so with duplicate names the last one stays checked. If no
        // name matches, this code checks nothing.
        if ("全部".equals(titlename)) {
            gListAdapter.setIsCheck(0);
        } else {
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i).getName().equals(titlename)) {
                    gListAdapter.setIsCheck(i);
                }
            }
        }
        gListAdapter.setOnItemClickListener((view, position) -> {
            // The all entry puts the generic tab label back, and any other entry shows its name.
            // Either way standardType takes that entry's id.
            if ("全部".equals(typelist.get(position).getName())) {
                drop_underly.setTabText("类型");
            } else {
                drop_underly.setTabText("" + typelist.get(position).getName());
            }
            standardType = typelist.get(position).getId();
            page = 0;
            mlist.clear();
            underlyAdapter.notifyDataSetChanged();
            SetUnderlyData(true);
            drop_underly.closeMenu();
        });
        popupViews.add(type);

        // Third panel. On selection it stores the province, city and district codes, shows the
        // last name argument on the tab, and refetches from page 0.
        addressView = new AddressSelectView(this);
        addressView.bindLifecycle(bindLifecycle());
        addressView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String province_code, String city_code, String district_code, String province_, String city_, String district_code_) {
                drop_underly.setTabText(district_code_);
                province = province_code;
                city = city_code;
                areaCode = district_code;
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(addressView);

        //更多
        View moreview = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null);
        RecyclerView way_rcv = moreview.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView type_rcv = moreview.findViewById(R.id.search_drop_more_rcvtype);
        TextView del = moreview.findViewById(R.id.search_drop_more_btndel);
        TextView yes = moreview.findViewById(R.id.search_drop_more_btnyes);
        type_rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        way_rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        type_rcv.setLayoutManager(new GridLayoutManager(this, 4));
        way_rcv.setLayoutManager(new GridLayoutManager(this, 4));
        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), this);
        way_rcv.setAdapter(mWayMoreAdapter);
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), this);
        type_rcv.setAdapter(mListAdapter);
        // Nothing happens on click here. The selection state lives in each adapter's isMap and is
        // read only when confirm is pressed.
        mListAdapter.setOnItemClickListener((view, position) -> {
        });
        mWayMoreAdapter.setOnItemClickListener((view, position) -> {
        });
        // Confirm clears the four more-panel fields and rebuilds them from isMap. Way position 0
        // sets canLoan "1" and way position 1 sets isRestricted "2". insuranceSupport stays empty
        // in this handler.
        yes.setOnClickListener(v -> {
            isRestricted = "";
            status = "";
            canLoan = "";
            insuranceSupport = "";//清空
            page = 0;
            mlist.clear();
            underlyAdapter.notifyDataSetChanged();
            if (mWayMoreAdapter.isMap.get(0)) {
                canLoan = "1";
            }
            if (mWayMoreAdapter.isMap.get(1)) {
                isRestricted = "2";
            }
            // Appends the id of each checked status, each followed by a comma. For example,
            // checked entries with ids 3 and 5 give "3,5,".
            for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                if (mListAdapter.isMap.get(i)) {
                    status += DataUtils.getSearchWtMoreList().get(i).getId() + ",";
                }
            }
            SetUnderlyData(true);
            // With no more-panel filter set, the tab gets its unselected color. Otherwise it shows
            // the last title from DataUtils.getTitleList.
            if (TextUtils.isEmpty(canLoan)
                    && TextUtils.isEmpty(isRestricted)
                    && TextUtils.isEmpty(insuranceSupport)
                    && TextUtils.isEmpty(status)) {
                drop_underly.setTextUnselectedColor();
            } else {
                drop_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
            }
            drop_underly.closeMenu();
        });
        // Reset only clears the adapters' checks and the tab color. The filter fields and the list
        // are unchanged until confirm is pressed.
        del.setOnClickListener(v -> {
            mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
            mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
            mWayMoreAdapter.notifyDataSetChanged();
            mListAdapter.notifyDataSetChanged();
            drop_underly.setTextUnselectedColor();
        });
        popupViews.add(moreview);

        // Content view under the tabs. rcv, li_no and underlyAdapter are first created here, so
        // callbacks that use them need this method to have run.
        View view = LayoutInflater.from(this).inflate(R.layout.underly_ceshi_layout, null);
        rfl = view.findViewById(R.id.underly_list_rfl);
        rcv = view.findViewById(R.id.underly_list_fg_rcv);
        li_no = view.findViewById(R.id.underly_list_no_data_li);
        TextView tv = view.findViewById(R.id.no_underlydata_tv);
        rfl.setOnRefreshLoadMoreListener(this);
        tv.setText("暂无标的");

        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        underlyAdapter = new SearchListUnderlyAdapter(mlist, this);
        rcv.setAdapter(underlyAdapter);
        // Opens the details screen with the lot's id, its meeting id as a string, and its status.
        // The size check skips clicks when the list is empty.
        underlyAdapter.setOnItemClickListener((view1, position) -> {
            if (mlist != null && mlist.size() > 0) {
                startActivity(new Intent(UnderlyListActivity.this, UnderlyingDetailsActivity.class)
                        .putExtra("id", mlist.get(position).getId())
                        .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                        .putExtra("status", mlist.get(position).getStatus()));
            }
        });
        // Tab titles depend on titlename. The panel order sort, type, address, more is the order
        // in which popupViews was filled.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename), popupViews, view);
        // When opened for a specific title, selects the tab at position 2, sets its text to that
        // title, then closes the menu so no panel stays open.
        if (!TextUtils.equals("全部", titlename)) {
            drop_underly.setCurrent_tab_position(2);
            drop_underly.setTabText(titlename);
            drop_underly.closeMenu();
        }
    }

    @Override
    public void init() {
        // Both extras may be absent, which leaves standardType and titlename null.
        standardType = getIntent().getStringExtra("id");
        titlename = getIntent().getStringExtra("title");
        // Maps each stored WtTypeBean to a panel entry: standardName becomes the name, standardNum
        // the id, and baseUrl plus logoPath the icon URL.
        if (SpManager.getWtType() != null && !"".equals(SpManager.getWtType())) {
            Type type1 = new TypeToken<List<WtTypeBean>>() {
            }.getType();
            List<WtTypeBean> lists = JsonUtil.parseJsonToList(SpManager.getWtType(), type1);
            for (int i = 0; i < lists.size(); i++) {
                MyIconModel model = new MyIconModel(this);
                model.setName(lists.get(i).getStandardName());
                model.setId(lists.get(i).getStandardNum());
                model.setUrl(ApiS.baseUrl + lists.get(i).getLogoPath());
                typelist.add(model);
            }
        }
        iv_back.setOnClickListener(v -> {
            finish();
        });
        // Hides the keyboard, takes the box text as the search name, and refetches from page 0.
        tv_search.setOnClickListener(v -> {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            et_name = ret.getText().toString();
            page = 0;
            mlist.clear();
            underlyAdapter.notifyDataSetChanged();
            SetUnderlyData(true);
        });
        StringUtils.setEditTextInputSpace(ret);
        // The keyboard's search action does the same as the search button and returns true to
        // consume the event. Other actions return false.
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    page = 0;
                    mlist.clear();
                    underlyAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                    return true;
                }
                return false;
            }
        });
        // Only toggles the clear button, shown exactly when the box is non-empty.
        ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Empties the box without refetching, so the last confirmed search still applies until the
        // next search.
        iv_clear.setOnClickListener(v -> {
            ret.setText("");
            iv_clear.setVisibility(View.GONE);
        });
        // Must run after typelist is filled and before the first request, because the list views
        // it creates are used in GetUnderlyListSuccess.
        setDropMenuView();
        // Shows the no-network view but still sends the request below. A successful response hides
        // the view again.
        if (!NetWorkUtil.isNetConnected(this)) {
            no_net_work.setVisibility(View.VISIBLE);
        } else {
            no_net_work.setVisibility(View.GONE);
        }
        // Retries with the current page and filters without clearing mlist, so any loaded items
        // stay.
        refresh_net.setOnClickListener(v -> {
            SetUnderlyData(true);
        });
        SetUnderlyData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets paging and drops loaded items when the screen is destroyed.
        page = 0;
        mlist.clear();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances to the next page and fetches without the loading indicator. finishLoadMore is
        // called as soon as the request is sent, not when results arrive.
        page += 1;
        SetUnderlyData(false);
        rfl.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from page 0 with the current filters and ends the refresh animation right away.
        // The address panel is also asked to check its data.
        page = 0;
        mlist.clear();
        underlyAdapter.notifyDataSetChanged();
        SetUnderlyData(false);
        rfl.finishRefresh();
        if (addressView != null) {
            addressView.checkData();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Startup tracing wraps super.onCreate in a begin/end pair so the traced span covers the
        // base class setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        // Begin/end tracing pair around the framework pause.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        // Marks the restart point before the framework restart runs.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Begin/end pair around super.onResume, then a launch trace for resume with the flag
        // false, unlike the other launch calls.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        // Launch trace plus a begin/end pair around the framework start.
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        // Marks the stop point before the framework stop runs.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
