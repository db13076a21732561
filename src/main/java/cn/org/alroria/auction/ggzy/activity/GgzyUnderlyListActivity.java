/*
 * Shows a paged, filterable list of UnderlyListBean entries for the channel given in the launch
 * intent, and opens UnderlyingDetailsActivity when an entry is tapped. init reads the intent
 * extras, asks the presenter for the type list, wires up the search bar, and builds four drop-down
 * panels (sort, type, area, more) around a refreshable list. Every filter change follows the same
 * order: set page to 0, clear mlist, notify the adapter, then call SetUnderlyData, which turns the
 * filter fields into a request map for the presenter. The presenter answers through GetTypeSuccess
 * and GetUnderlyListSuccess. These fill typelist and mlist, which are the same list objects the
 * adapters display.
 */
package cn.org.alroria.auction.ggzy.activity;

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
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.ggzy.contract.GgzyUnderlyContract;
import cn.org.alroria.auction.ggzy.presenter.GgzyUnderlyPresenter;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own contract view and as the refresh and load-more listener of the list's
 * RefreshLayout, so both the presenter and the refresh layout call back into this instance.
 */
public class GgzyUnderlyListActivity extends BaseActivity<GgzyUnderlyContract.View, GgzyUnderlyContract.Presenter> implements GgzyUnderlyContract.View, OnRefreshLoadMoreListener {
    /**
     * Found in the content view that setDropMenuView inflates, so it is null until that method has
     * run.
     */
    RefreshLayout refreshLayout;
    private RecyclerView rcv;
    private String et_name = "";//搜索标的名字
    private LinearLayout li_no;

    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.search_title_ret)
    EditText ret;
    @BindView(R.id.search_title_tv)
    TextView tv_search;

    @BindView(R.id.judicial_underly_dropmenu)
    DropDownMenu drop_underly;
    private UnderlyTypeAdapter gListAdapter;//类型数据
    private AssetsDropListAdapter listAdapter;
    private UnderlyDropMListAdapter mListAdapter;
    private AssetsDropMListAdapter mWayMoreAdapter;

    /**
     * Filter values read by SetUnderlyData, where an empty string means the key is left out of the
     * request. standardType starts as the intent "id" and is replaced by the id of the type the
     * user picks.
     */
    private String standardType = "";
    private String titlename = "";
    /**
     * Set together by the sort panel; when both are empty, no sort keys are sent.
     */
    private String sortname = "";
    private String sortorder = "";
    /**
     * Filled from the area selector's callback.
     */
    private String province = "";
    private String city = "";
    private String areaCode = "";

    /**
     * Rebuilt from scratch each time the confirm button of the "more" panel is pressed.
     */
    private String canLoan = "";
    private String status = "";
    private String isRestricted = "";

    private String provincename = "";
    private String channelUuid = "";

    private String insuranceSupport = "";

    private SearchListUnderlyAdapter underlyAdapter;
    @BindView(R.id.no_net_work)
    View no_net_work;

    @BindView(R.id.iv_clear)
    ImageButton iv_clear;

    @BindView((R.id.refresh_net))
    TextView refresh_net;

    /**
     * Sent as "start". A value of 0 marks a fresh load, and GetUnderlyListSuccess uses it to
     * choose between showing the empty state and appending.
     */
    private int page = 0;
    /**
     * This instance is handed to SearchListUnderlyAdapter, so it must be changed in place (clear,
     * addAll) and followed by notifyDataSetChanged. Assigning a new list would cut it off from the
     * adapter.
     */
    private List<UnderlyListBean> mlist = new ArrayList<>();
    /**
     * The order must match the tab titles given to setDropMenuView: sort, type, area, more.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Shared with gListAdapter and filled by GetTypeSuccess.
     */
    private List<MyIconModel> typelist = new ArrayList<>();

    /**
     * Kept as a field so onRefresh can ask the selector to reload its area data.
     */
    private AddressSelectView addressView;

    @Override
    public GgzyUnderlyContract.Presenter createPresenter() {
        return new GgzyUnderlyPresenter(this);
    }

    @Override
    public GgzyUnderlyContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_underly_list_ggzy_layout;
    }

    @Override
    public void init() {
        // The keys match those written by startGgzyUnderlyListActivity. A missing extra gives
        // null, and SetUnderlyData skips null standardType and channelUuid through
        // TextUtils.isEmpty.
        standardType = getIntent().getStringExtra("id");
        titlename = getIntent().getStringExtra("title");
        channelUuid = getIntent().getStringExtra("channelUuid");
        // Requested before the drop menu is built. If the response comes in after the menu exists,
        // GetTypeSuccess applies the type selection again.
        setTypeData();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, then resets paging so the search results replace the list
                // instead of being appended to it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                et_name = ret.getText().toString();
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
            }
        });
        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
        // Typing only toggles the clear button. et_name is read, and a query sent, only when a
        // search is triggered.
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
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box does not query again, so et_name keeps the last searched text
                // until the next search.
                ret.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });

        // underlyAdapter is created inside this call, and the search handlers above depend on it.
        setDropMenuView();

        // Network state is checked only once here. GetUnderlyListSuccess hides the banner again
        // after a response.
        if (!NetWorkUtil.isNetConnected(this)) {
            no_net_work.setVisibility(View.VISIBLE);
        } else {
            no_net_work.setVisibility(View.GONE);
        }

        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current page and mlist, without clearing them first.
                SetUnderlyData(true);
            }
        });

        // Initial load, with page still 0.
        SetUnderlyData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        page = 0;
        mlist.clear();
    }

    /**
     * Static launcher. id becomes the initial standardType and title decides which type tab is
     * preselected.
     */
    public static void startGgzyUnderlyListActivity(Context context, String id, String title, String channelUuid) {
        Intent intent = new Intent(context, GgzyUnderlyListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("channelUuid", channelUuid);
        context.startActivity(intent);
    }

    private void setDropMenuView() {
        //DATA
        //价格&出价次数
        View sortView = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView rcv_sort = sortView.findViewById(R.id.assets_drop_rcv);
        rcv_sort.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        rcv_sort.setAdapter(listAdapter);
        // The sort panel starts with position 0 checked, which maps to no sort keys.
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 each map to a field and a direction; for example, position 3
                // sends sortname "bidCount" with sortorder "desc". Any other position clears both,
                // and the tab shows that position's entry from getMrList.
                if (position == 1) {
                    drop_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (position == 2) {
                    drop_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (position == 3) {
                    drop_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (position == 4) {
                    drop_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    drop_underly.setTabText(DataUtils.getMrList().get(position));
                }
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();

                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(sortView);

        //CATEGORY
        View categoryView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView rcv_category = categoryView.findViewById(R.id.assets_drop_rcv);
        // Three-column grid with 12dp spacing between items.
        rcv_category.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12.0F), false));
        rcv_category.setLayoutManager(new GridLayoutManager(this, 3));
        gListAdapter = new UnderlyTypeAdapter(typelist, this);
        rcv_category.setAdapter(gListAdapter);

        // "全部" checks item 0. Otherwise the loop has no break, so the last name that matches wins,
        // and no match leaves the check unchanged. typelist can still be empty at this point, and
        // then the loop does nothing.
        if ("全部".equals(titlename)) {
            gListAdapter.setIsCheck(0);
        } else {
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i).getName().equals(titlename)) {
                    gListAdapter.setIsCheck(i);
                }
            }
        }

        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // standardType becomes the id of the tapped type, including the id of the "全部"
                // entry, which only resets the tab label.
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
            }
        });
        popupViews.add(categoryView);

        //AREA
        addressView = new AddressSelectView(GgzyUnderlyListActivity.this);
        // Binds the selector's streams to this activity through bindLifecycle.
        addressView.bindLifecycle(bindLifecycle());
        addressView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String provinceid, String cityid, String areacode, String townid, String villageid, String tab) {
                drop_underly.setTabText(tab);
                province = provinceid;
                city = cityid;
                areaCode = areacode;
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();

                SetUnderlyData(true);
                drop_underly.closeMenu();

            }
        });
        popupViews.add(addressView);

        //SELFMORE
        View moreView = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null);
        RecyclerView rcv_way = moreView.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView rcv_type = moreView.findViewById(R.id.search_drop_more_rcvtype);
        TextView btn_del = moreView.findViewById(R.id.search_drop_more_btndel);
        TextView btn_yes = moreView.findViewById(R.id.search_drop_more_btnyes);

        // Both option grids use four columns.
        rcv_type.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        rcv_way.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));

        rcv_type.setLayoutManager(new GridLayoutManager(this, 4));
        rcv_way.setLayoutManager(new GridLayoutManager(this, 4));
        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), this);
        rcv_way.setAdapter(mWayMoreAdapter);
        //状态
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), this);
        rcv_type.setAdapter(mListAdapter);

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
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is reset before the check maps are read, so options that are no
                // longer checked drop out of the query.
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();

                // isMap.get returns a Boolean that is unboxed here, so the map needs entries for
                // keys 0 and 1. Index 0 sets canLoan to "1" and index 1 sets isRestricted to "2".
                if (mWayMoreAdapter.isMap.get(0)) {
                    canLoan = "1";
                }
                if (mWayMoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }

                // 选中的状态以逗号拼接
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status += DataUtils.getSearchWtMoreList().get(i).getId() + ",";
                    }
                }
                // The query is sent before the tab is updated. The tab shows the last entry of
                // getTitleList when any filter is set, and otherwise goes back to the unselected
                // color.
                SetUnderlyData(true);

                if (TextUtils.isEmpty(canLoan) && TextUtils.isEmpty(isRestricted) && TextUtils.isEmpty(insuranceSupport) && TextUtils.isEmpty(status)) {
                    drop_underly.setTextUnselectedColor();
                } else {
                    drop_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
                }

                drop_underly.closeMenu();
            }
        });
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the chips from the same getUnderlyMoreList() used to build the
                // adapter. The filter strings are only recomputed when the confirm button is
                // pressed, so clearing alone does not change the list.
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                drop_underly.setTextUnselectedColor();
            }
        });
        popupViews.add(moreView);


        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_ggzy_content_view, null);
        refreshLayout = contentView.findViewById(R.id.underly_list_rfl);
        rcv = contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = contentView.findViewById(R.id.underly_list_no_data_li);
        TextView no_data = contentView.findViewById(R.id.no_underlydata_tv);
        // Makes this activity receive the pull-to-refresh and load-more callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        no_data.setText("暂无相关标的信息");

        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        underlyAdapter = new SearchListUnderlyAdapter(mlist, this);
        rcv.setAdapter(underlyAdapter);

        underlyAdapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only checks that the list is not empty; the position comes from the adapter.
                // meetId is passed as a string, while id and status are passed as returned.
                if (mlist != null && mlist.size() > 0) {
                    Intent intent = new Intent(GgzyUnderlyListActivity.this, UnderlyingDetailsActivity.class);
                    intent.putExtra("id", mlist.get(position).getId());
                    intent.putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()));
                    intent.putExtra("status", mlist.get(position).getStatus());
                    startActivity(intent);
                }
            }
        });

        // The tab titles depend on titlename, and each tab opens the panel at the same index in
        // popupViews.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename), popupViews, contentView);

        // When the screen opens on a specific type, tab position 2 is made current, labelled with
        // the title, and the menu is closed so no panel is left open.
        if (!TextUtils.equals("全部", titlename)) {
            drop_underly.setCurrent_tab_position(2);
            drop_underly.setTabText(titlename);
            drop_underly.closeMenu();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 0 and passes isfirst as false, while user-triggered
        // queries pass true.
        page = 0;
        mlist.clear();
        underlyAdapter.notifyDataSetChanged();
        SetUnderlyData(false);
        // finishRefresh is called as soon as the request is issued, not when data arrives.
        this.refreshLayout.finishRefresh();

        if (addressView != null) {
            // Runs after the list request, so area data reloads alongside the refreshed list.
            addressView.checkData();//下拉刷新时更新地区数据
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, so the first load-more after a fresh load sends
        // start 1. page stays advanced even if that request fails.
        page++;
        SetUnderlyData(false);
        this.refreshLayout.finishLoadMore();
    }

    private void SetUnderlyData(Boolean isfirst) {
        // start, count and name are always sent: count is the fixed string "10" and name may be
        // empty. Every other key is added only when its field is non-empty.
        Map<String, Object> UnderlyData = new HashMap<>();
        UnderlyData.put("start", page);
        UnderlyData.put("count", "10");
        UnderlyData.put("name", et_name);

        if (!TextUtils.isEmpty(sortname)) {
            UnderlyData.put("sortname", sortname);
        }
        if (!TextUtils.isEmpty(sortorder)) {
            UnderlyData.put("sortorder", sortorder);
        }
        if (!TextUtils.isEmpty(status)) {
            UnderlyData.put("statusArray", status);
        }
        if (!TextUtils.isEmpty(province)) {
            UnderlyData.put("provinceCode", province);
        }
        if (!TextUtils.isEmpty(city)) {
            UnderlyData.put("cityCode", city);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            UnderlyData.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(isRestricted)) {
            UnderlyData.put("isRestricted", isRestricted);
        }
        if (!TextUtils.isEmpty(standardType)) {
            UnderlyData.put("standardType", standardType);
        }
        if (!TextUtils.isEmpty(canLoan)) {
            UnderlyData.put("canLoan", canLoan);
        }
        if (!TextUtils.isEmpty(insuranceSupport)) {
            UnderlyData.put("insuranceSupport", insuranceSupport);
        }
        if (!TextUtils.isEmpty(channelUuid)) {
            UnderlyData.put("channelUuid", channelUuid);
        }

        // isfirst is passed through unchanged; the third argument is always true from this screen.
        getPresenter().GetUnderlyListData(UnderlyData, isfirst, true);

    }

    private void setTypeData() {
        Map<String, Object> TypeData = new HashMap<>();
        // channelUuid is put into the map even when it is null.
        TypeData.put("channelUuid", channelUuid);
        getPresenter().GetTypeData(TypeData, false, true);
    }

    @Override
    public void GetTypeSuccess(BaseObjectBean<List<WtTypeBean>> bean) {
        // A null or empty response returns early and leaves the previous typelist untouched.
        if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            return;
        }
        typelist.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            MyIconModel model = new MyIconModel(this);
            model.setName(bean.getData().get(i).getStandardName());
            model.setId(bean.getData().get(i).getStandardNum());
            // The logo URL is built by joining ApiS.baseUrl and the returned logo path.
            model.setUrl(ApiS.baseUrl + bean.getData().get(i).getLogoPath());

            typelist.add(model);
        }

        // gListAdapter is null if the response arrives before setDropMenuView runs. In that case
        // typelist is filled now, and setDropMenuView builds the adapter and applies the selection
        // later.
        if (gListAdapter != null) {
            if ("全部".equals(titlename)) {
                gListAdapter.setIsCheck(0);
            } else {
                for (int i = 0; i < typelist.size(); i++) {
                    if (typelist.get(i).getName().equals(titlename)) {
                        gListAdapter.setIsCheck(i);
                    }
                }
            }
            gListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void GetUnderlyListSuccess(BaseObjectBean<BaseResponse<List<UnderlyListBean>>> bean) {
        // Any successful callback hides the no-network banner, even when the bean is null.
        no_net_work.setVisibility(View.GONE);
        if (bean == null || bean.getData() == null || bean.getData().getData() == null) {
            return;
        }
        // On page 0, an empty result shows the no-data view and hides the list, while a non-empty
        // result shows the list. Later pages just append, so an empty later page changes nothing
        // on screen.
        if (page == 0) {
            if (bean.getData().getData().size() > 0) {
                li_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                mlist.addAll(bean.getData().getData());
                underlyAdapter.notifyDataSetChanged();
            } else {
                li_no.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            }
        } else {
            mlist.addAll(bean.getData().getData());
            underlyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch and page trace calls wrap super.onCreate, so the timing includes the base
        // activity's setup, which in turn calls init.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);

        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);

        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onResume() {
        // Here the page trace ends before the launch trace for onResume is recorded, which is the
        // reverse of onCreate and onStart.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        // Only page tracing wraps onPause; no launch trace is recorded.
        PageManger.onTracePageBegin(this, "onPause", true);

        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);

    }

    @Override
    protected void onRestart() {
        // onRestart and onStop record only a launch trace, with no page begin and end pair.
        LaunchManager.onTracePage(this, "page_onReStart", true);

        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);

        super.onStop();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes the base class's lifecycle transformer so AddressSelectView can tie its streams
        // to this activity.
        return bindToLifecycle();
    }
}
