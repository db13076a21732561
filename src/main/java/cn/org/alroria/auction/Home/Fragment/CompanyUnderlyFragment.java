/*
 * Shows a company's auction items as a paged list beneath a four-panel filter menu and a search
 * box, and sends every filter choice to the presenter as request parameters. init reads the
 * company id from the arguments, builds the type grid from the type JSON kept by SpManager, wires
 * the search controls and then builds the menu panels in setDropMenuView. Each search, filter or
 * pull-to-refresh sets page to 0, empties mlist and calls setCompanyUnderlyList, which copies the
 * current filter fields into a request map. GetCompanyUnderlyListSuccess appends the returned rows
 * and advances page, so page and mlist are shared state that must be reset together before a new
 * query.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.CompanyUnderlyContract;
import cn.org.alroria.auction.Home.Presenter.CompanyUnderlyPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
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

/**
 * Implements both load-more listener interfaces, but only OnRefreshLoadMoreListener is registered,
 * on refreshLayout in setDropMenuView.
 */
public class CompanyUnderlyFragment extends BaseFragment<CompanyUnderlyContract.View, CompanyUnderlyContract.Presenter> implements CompanyUnderlyContract.View, OnLoadMoreListener, OnRefreshLoadMoreListener {
    /**
     * Not bound by Butter Knife: it is found in the inflated content view in setDropMenuView and
     * stays null until then, which is why the success handler checks it.
     */
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu_underly;
    @BindView(R.id.search_title_ret)
    EditText et_search;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;

    /**
     * Empty-state view from the content layout; it is shown only when the first page comes back
     * with zero rows.
     */
    private View li_no;
    private String companyId = "";// 公司id
    private SearchListUnderlyAdapter adapter;
    private List<UnderlyListBean> mlist = new ArrayList<>();
    /**
     * Sent as "start" and raised by one per successful response, so it counts pages loaded rather
     * than rows: after two responses it is 2, not 20.
     */
    private int page = 0;
    /**
     * Filled once in init from the stored type JSON and handed to the type grid adapter; it stays
     * empty when nothing is stored.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * Holds the search text taken only when a search is submitted, not on each keystroke, so
     * typing alone never changes the query.
     */
    private String et_name = "";
    private String standardType = ""; // 标的物类型id
    private String sortname = ""; // 排序字段
    private String sortorder = ""; // 排序方式 asc desc
    private String province = ""; // 省份id
    private String city = ""; // 城市id
    private String canLoan = ""; //是否可以贷款
    /**
     * Built on confirm in the "more" panel as ids joined with commas, each followed by a comma,
     * e.g. "<id0>,<id2>,".
     */
    private String status = ""; // 标的物状态id（,分隔）
    private String isRestricted = "";
    private String insuranceSupport = "";
    private String type = "";
    private String mode = "";
    private String attribute = "";
    private String auctionstatus = "";
    private String term = "";
    private String provincename = "";
    private String istype = "";

    /**
     * Filled in setDropMenuView in the order sort, type, address, more, and passed to the menu
     * with the tab titles from DataUtils.getTitleList.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Set from the address selector; the listener assigns it through CompanyUnderlyFragment.this
     * because its parameter of the same name shadows this field.
     */
    private String areaCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.layout_campany_underly;
    }

    @Override
    public CompanyUnderlyContract.Presenter createPresenter() {
        return new CompanyUnderlyPresenter(mContext);
    }

    @Override
    public CompanyUnderlyContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // Bundle.getString returns null when the "companyid" key is absent, so companyId is null
        // in that case.
        companyId = getArguments().getString("companyid");
        et_search.setHint("请输入标的名称");

        // "".equals(null) is false, so a null value passes the first test and is stopped by the
        // second; parsing runs only for a non-empty string.
        if (!"".equals(SpManager.getWtType()) && SpManager.getWtType() != null) {
            // Each parsed type becomes a MyIconModel whose id is the standard number and whose url
            // is ApiS.baseUrl followed by the logo path.
            List<WtTypeBean> list = JsonUtil.parseJsonToList(SpManager.getWtType(),
                    new TypeToken<List<WtTypeBean>>() {
                    }.getType());

            for (int i = 0; i < list.size(); i++) {
                MyIconModel model = new MyIconModel(getContext());
                model.setName(list.get(i).getStandardName());
                model.setId(list.get(i).getStandardNum());
                model.setUrl(ApiS.baseUrl + list.get(i).getLogoPath());
                typelist.add(model);
            }
        }

        // setDropMenuView creates the list adapter, so search actions fired before it runs find
        // adapter null and skip the notify.
        initListener();
        setDropMenuView();
    }

    private void initListener() {

        // Only toggles the clear button; the list is requested again only on an IME search action
        // or a tap on tv_search.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //监听文本框内容是否为空。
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
                // Clearing the text leaves et_name untouched, so the list keeps the last submitted
                // name until the next search.
                et_search.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true); other actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) et_search.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Same sequence as a tap on tv_search: take the text, reset paging, empty the
                    // list, request page 0.
                    et_name = et_search.getText().toString();
                    // Resetting page before the request makes the response handler treat the
                    // result as a first page and show the empty view when it has no rows.
                    page = 0;
                    mlist.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    setCompanyUnderlyList();
                    return true;
                }
                return false;
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先隐藏键盘
                ((InputMethodManager) et_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                et_name = et_search.getText().toString();
                page = 0;
                mlist.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                setCompanyUnderlyList();
            }
        });
    }

    /**
     * Takes a snapshot of the current filter fields; unset filters go out as empty strings, and
     * count is the fixed string "10".
     */
    private void setCompanyUnderlyList() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("companyId", companyId);
        map.put("count", "10");
        map.put("name", et_name);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("statusArray", status);
        map.put("provinceCode", province);
        map.put("cityCode", city);
        map.put("areaCode", areaCode);
        map.put("isRestricted", isRestricted);
        map.put("standardType", standardType);
        map.put("canLoan", canLoan);
        map.put("insuranceSupport", insuranceSupport);

        getPresenter().GetCompanyUnderlyListData(map, false, true);
    }

    private void setDropMenuView() {
        //排序
        View assets_sort = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView assets_type_rcv = (RecyclerView) assets_sort.findViewById(R.id.assets_drop_rcv);
        assets_type_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropListAdapter assets_drop_list_adapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        assets_type_rcv.setAdapter(assets_drop_list_adapter);
        // Marks position 0 as checked at start, matching the empty sortname and sortorder the
        // fragment begins with.
        assets_drop_list_adapter.setIscheck(0);
        assets_drop_list_adapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 map to price descending, price ascending, bid count descending
                // and bid count ascending; any other position, such as 0, clears the sort and
                // shows that entry of DataUtils.getMrList as the tab text.
                if (position == 1) {
                    dropDownMenu_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (position == 2) {
                    dropDownMenu_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (position == 3) {
                    dropDownMenu_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (position == 4) {
                    dropDownMenu_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    dropDownMenu_underly.setTabText(DataUtils.getMrList().get(position));
                }
                // Every sort choice restarts from page 0 with an empty list before requesting,
                // then closes the menu.
                page = 0;
                mlist.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                setCompanyUnderlyList();
                dropDownMenu_underly.closeMenu();
            }
        });

        popupViews.add(assets_sort);

        View assets_type = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView assets_type_recycle = (RecyclerView) assets_type.findViewById(R.id.assets_drop_rcv);
        assets_type_recycle.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12.0f), false));
        assets_type_recycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        UnderlyTypeAdapter underlyTypeAdapter = new UnderlyTypeAdapter(typelist, getContext());
        assets_type_recycle.setAdapter(underlyTypeAdapter);
        underlyTypeAdapter.setIsCheck(0);

        underlyTypeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The "全部" entry shows the plain tab title "类型", but its id is still assigned to
                // standardType like any other entry.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu_underly.setTabText("类型");
                } else {
                    dropDownMenu_underly.setTabText("" + typelist.get(position).getName());
                }

                standardType = typelist.get(position).getId();
                page = 0;
                mlist.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                setCompanyUnderlyList();
                dropDownMenu_underly.closeMenu();
            }
        });

        popupViews.add(assets_type);

        // Bound with bindLifecycle, so its subscriptions end when the fragment pauses, like the
        // fragment's own requests.
        AddressSelectView view = new AddressSelectView(getContext()); //城市选择
        view.bindLifecycle(bindLifecycle());
        view.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String address) {
                // The tab shows the address string passed by the selector, and the province, city
                // and area codes become the next request's filters.
                dropDownMenu_underly.setTabText(address);
                province = provinceCode;
                city = cityCode;
                CompanyUnderlyFragment.this.areaCode = areaCode;

                page = 0;
                mlist.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                setCompanyUnderlyList();
                dropDownMenu_underly.closeMenu();
            }
        });

        popupViews.add(view);

        //更多
        View status_more_view = LayoutInflater.from(getContext()).inflate(R.layout.search_drop_more_layout, null);
        RecyclerView status_more_way_rcv = status_more_view.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView status_more_wtstatus_rcv = status_more_view.findViewById(R.id.search_drop_more_rcvtype);
        TextView btn_status_more_del = status_more_view.findViewById(R.id.search_drop_more_btndel);
        TextView btn_status_more_yes = status_more_view.findViewById(R.id.search_drop_more_btnyes);
        // Both grids use four columns with 12dp spacing; the last argument differs from the
        // three-column type grid above.
        status_more_wtstatus_rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0f), true));
        status_more_way_rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0f), true));
        status_more_wtstatus_rcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        status_more_way_rcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        AssetsDropMListAdapter mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), getContext());
        status_more_way_rcv.setAdapter(mWayMoreAdapter);

        UnderlyDropMListAdapter mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), getContext());
        status_more_wtstatus_rcv.setAdapter(mListAdapter);
        // Both item listeners are empty: selections are read from each adapter's isMap only when
        // the confirm button is tapped.
        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        btn_status_more_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four filters are rebuilt from scratch on confirm, so a box that was unticked
                // since the last confirm drops its filter.
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";

                // Way list index 0 sets canLoan to "1" and index 1 sets isRestricted to "2"; other
                // indexes of that list are not read here.
                if (mWayMoreAdapter.isMap.get(0)) {
                    canLoan = "1";
                }

                if (mWayMoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }


                // Walks the status list and appends the id of each ticked entry; ticking entries 0
                // and 2 gives "<id0>,<id2>,".
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status += DataUtils.getSearchWtMoreList().get(i).getId() + ",";
                    }
                }

                page = 0;
                mlist.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                setCompanyUnderlyList();

                // With no filter set the tab goes back to its unselected colour; otherwise it
                // shows the last entry of DataUtils.getTitleList.
                if (TextUtils.isEmpty(canLoan) && TextUtils.isEmpty(isRestricted)
                        && TextUtils.isEmpty(insuranceSupport) && TextUtils.isEmpty(status)) {
                    dropDownMenu_underly.setTextUnselectedColor();
                } else {
                    dropDownMenu_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
                }

                dropDownMenu_underly.closeMenu();
            }
        });

        btn_status_more_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The way adapter is reset with the getUnderlyMoreList it was built from.
                // Clearing the boxes does not reload the list; the next confirm does.
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";
                // Leaves the tab looking like a confirm with nothing chosen.
                dropDownMenu_underly.setTextUnselectedColor();
            }
        });

        popupViews.add(status_more_view);

        //内容
        View underly_list_view = LayoutInflater.from(getContext()).inflate(R.layout.underly_ceshi_layout, null);
        // The refresh layout lives in the content view given to the menu, and this fragment is
        // registered for both refresh and load-more.
        refreshLayout = underly_list_view.findViewById(R.id.underly_list_rfl);
        RecyclerView recyclerView = underly_list_view.findViewById(R.id.underly_list_fg_rcv);
        li_no = underly_list_view.findViewById(R.id.underly_list_no_data_li);
        TextView textView = underly_list_view.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        textView.setText("暂无拍标的");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given mlist itself, so every clear or addAll on mlist followed by
        // notifyDataSetChanged updates the visible list.
        adapter = new SearchListUnderlyAdapter(mlist, getContext());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the item's id, its meet id converted to a String,
                // and its status as extras.
                if (mlist != null && mlist.size() > 0) {
                    startActivity(new Intent(getContext(), UnderlyingDetailsActivity.class).
                            putExtra("id", mlist.get(position).getId())
                            .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                            .putExtra("status", mlist.get(position).getStatus()));
                }
            }
        });

        // The list view is handed to the menu as its content view instead of being added to the
        // fragment layout directly.
        dropDownMenu_underly.setDropDownMenu(DataUtils.getTitleList(), popupViews, underly_list_view);
    }

    /**
     * Stops both the refresh and the load-more indicators first, whatever the response holds.
     */
    @Override
    public void GetCompanyUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> response) {

        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

        // A null response or null data changes neither page nor mlist, so the next load-more asks
        // for the same start again.
        if (response != null && response.getData() != null) {
            // The empty view appears only for a first page with zero rows; any later page hides
            // it, even one that returns nothing.
            if (page == 0) {
                if (response.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                } else {
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                li_no.setVisibility(View.GONE);
            }
            mlist.addAll(response.getData());
            adapter.notifyDataSetChanged();
            // Raised even when the data list is empty: a third page with no rows still moves page
            // from 2 to 3.
            page++;
        }
    }

    /**
     * Requests bound with this transformer are cut off when the fragment pauses; AddressSelectView
     * uses the same binding.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setCompanyUnderlyList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Uses the current page value, which each success has already advanced, so this fetches
        // the next page after those shown.
        setCompanyUnderlyList();
        this.refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same reset as a filter change: back to page 0 with an empty list, then request.
        page = 0;
        mlist.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        setCompanyUnderlyList();
    }
}
