/*
 * Shows a paged, filterable list of lots under a drop-down menu with four filter panels: sort,
 * category, region and "more". Each panel's click handlers write the filter fields. They then call
 * UnderlyIntent, which resets paging and the shared list mlist, and initData sends every filter to
 * the presenter's GetAssetsData. Results come back in GetAssetsSuccess, which appends them to
 * mlist and updates the empty-state and no-more-data footer. Pull-to-refresh and load-more drive
 * the same path through page. init must build typelist from stored JSON before setDropMenuView
 * runs, and setDropMenuView must run before any fetch.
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
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsAllUnderlyFgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsUnderlyListContract;
import cn.org.alroria.auction.AssetsInvestment.Presenter.AssetsUnderlyListPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropZcListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the contract view and the refresh/load-more listener; setDropMenuView attaches this
 * instance to the list's refresh layout.
 */
public class AssetsUnderlyListActivity extends BaseActivity<AssetsUnderlyListContract.View, AssetsUnderlyListContract.Presenter> implements AssetsUnderlyListContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.judicial_underly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.search_title_ret)
    EditText ret;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.search_title_tv)
    TextView tv_search;

    @BindView(R.id.no_net_work)
    View no_net_work;
    @BindView(R.id.refresh_net)
    TextView refresh_net;

    /**
     * Sort field and direction, sent as sortName and sortOrder; both empty means no sort, and only
     * sort panel positions 1 to 4 set them.
     */
    private String sortname = "";
    private String sortorder = "";
    /**
     * Category id, first taken from the "id" extra; initData sends it blank whenever titlename is
     * "全部", whatever it holds.
     */
    private String standardType = "";
    /**
     * Province, city and area ids come together from the region panel and are sent as
     * provinceCode, cityCode and areaCode.
     */
    private String province = "";
    private String city = "";
    /**
     * canLoan becomes "1" and isRestricted "2" only when the "more" panel is confirmed with the
     * matching options ticked; otherwise both stay empty.
     */
    private String canLoan = "";
    private String status = "";
    private String isRestricted = "";
    /**
     * Name of the chosen category; it picks the default category selection, the initial tab titles
     * and whether standardType is sent.
     */
    private String titlename = "";
    /**
     * Keyword sent as "name"; it changes only on the search button or the keyboard search action,
     * not on each keystroke.
     */
    private String et_name = "";
    private String provincename = "";
    /**
     * init overwrites this with the "istype" extra, so the "2" default is never sent.
     */
    private String istype = "2";
    private String searchname = "";
    /**
     * Sent as "start" with a fixed count of 10; each load-more adds one, so the second page sends
     * start 1, and UnderlyIntent resets it to 0.
     */
    private int page = 0;
    private AssetsDropListAdapter listAdapter;
    private UnderlyTypeAdapter gListAdapter;
    private AssetsDropMListAdapter mTopmoreAdapter;
    private UnderlyDropZcListAdapter mListAdapter;
    private AddressSelectView addressView;
    private RecyclerView rcv;
    private AssetsAllUnderlyFgAdapter underlyFgAdapter;
    /**
     * Backing list of the result adapter and the item click handler; UnderlyIntent clears it and
     * GetAssetsSuccess appends to it.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();

    /**
     * Panels are handed to the menu in the order they are added: sort, category, region, more.
     */
    private List<View> popupViews = new ArrayList<>();
    private LinearLayout li_no;
    RefreshLayout rfl;
    private List<MyIconModel> typelist = new ArrayList<>();


    private String areaCode = "";//区县id

    /**
     * Builds the full request map on each call, so filters not offered on this screen still go out
     * as empty strings; isRefresh is passed straight to the presenter.
     */
    private void initData(Boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", istype);
        map.put("start", page);
        map.put("count", 10);
        map.put("sortName", sortname);
        map.put("sortOrder", sortorder);
        map.put("name", et_name);
        map.put("status", status);
        map.put("attribute", "");
        map.put("provinceCode", province);
        map.put("cityCode", city);
        map.put("areaCode", areaCode);
        map.put("priceStart", "");
        map.put("priceEnd", "");
        map.put("isRestricted", isRestricted);
        map.put("canLoan", canLoan);
        // Selecting "全部" sends a blank standardType even if an id is stored, e.g. when the screen
        // opens with title "全部" and an id extra.
        if ("全部".equals(titlename)) {
            map.put("standardType", "");
        } else {
            map.put("standardType", standardType);
        }
        map.put("secondaryType", "");
        map.put("term", "");
        map.put("startTimeStamp", "");
        map.put("endTimeStamp", "");
        getPresenter().GetAssetsData(map, isRefresh, true);
    }

    /**
     * Inflates the four filter panels and the list view, wires their handlers, then passes titles,
     * panels and list to drop_underly. It reads typelist, so init must fill it first.
     */
    private void setDropMenuView() {
        //全部排序
        View inflateSort = LayoutInflater.from(AssetsUnderlyListActivity.this).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView rcv_sort = inflateSort.findViewById(R.id.assets_drop_rcv);
        rcv_sort.setLayoutManager(new LinearLayoutManager(AssetsUnderlyListActivity.this));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), AssetsUnderlyListActivity.this);
        rcv_sort.setAdapter(listAdapter);
        // Marks the first sort entry as selected when the panel is built.
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 map to price or bid count, descending or ascending; any other
                // position clears the sort and takes its tab text from the same list.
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
                //刷新数据
                UnderlyIntent(true);
                // Closes the panel after the reload has been started.
                drop_underly.closeMenu();

            }
        });
        popupViews.add(inflateSort);


        //全部类型
        View inflateCategory = LayoutInflater.from(AssetsUnderlyListActivity.this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView rcv_category = inflateCategory.findViewById(R.id.assets_drop_rcv);

        rcv_category.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        rcv_category.setLayoutManager(new GridLayoutManager(AssetsUnderlyListActivity.this, 3));
        gListAdapter = new UnderlyTypeAdapter(typelist, AssetsUnderlyListActivity.this);
        rcv_category.setAdapter(gListAdapter);

        //判断设置默认选中
        if ("全部".equals(titlename)) {
            gListAdapter.setIsCheck(0);
        } else {
            //显示上个界面选中的类型
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i).getName().equals(titlename)) {
                    gListAdapter.setIsCheck(i);
                }
            }
        }

        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the tapped name so the next initData applies the "全部" rule to
                // standardType.
                titlename = typelist.get(position).getName();
                if ("全部".equals(typelist.get(position).getName())) {
                    standardType = "";
                    // Choosing "全部" restores the generic "类型" tab label instead of showing the
                    // category name.
                    drop_underly.setTabText("类型");
                } else {
                    standardType = typelist.get(position).getId();
                    drop_underly.setTabText(typelist.get(position).getName() + "");
                }
                //刷新数据
                UnderlyIntent(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(inflateCategory);

        //全部地区
        addressView = new AddressSelectView(AssetsUnderlyListActivity.this);
        // The region view receives this activity's lifecycle transformer so its own requests
        // follow the screen's lifecycle.
        addressView.bindLifecycle(bindLifecycle());
        addressView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String selectProvinceId, String selectCityId, String selectAreaId, String selectTownId, String selectCommunityId, String selectCommunityName) {
                drop_underly.setTabText(selectCommunityName);
                province = selectProvinceId;
                city = selectCityId;
                areaCode = selectAreaId;
                UnderlyIntent(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(addressView);

        //更多
        View inflateMore = LayoutInflater.from(AssetsUnderlyListActivity.this).inflate(R.layout.search_drop_more_layout, null, false);
        RecyclerView rcv_more_way = inflateMore.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView rcv_more_type = inflateMore.findViewById(R.id.search_drop_more_rcvtype);
        TextView tv_del = inflateMore.findViewById(R.id.search_drop_more_btndel);
        TextView tv_yes = inflateMore.findViewById(R.id.search_drop_more_btnyes);

        rcv_more_type.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        rcv_more_way.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        rcv_more_way.setLayoutManager(new GridLayoutManager(AssetsUnderlyListActivity.this, 4));
        rcv_more_type.setLayoutManager(new GridLayoutManager(AssetsUnderlyListActivity.this, 4));

        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlytopMoreList(), AssetsUnderlyListActivity.this);
        rcv_more_way.setAdapter(mTopmoreAdapter);

        mListAdapter = new UnderlyDropZcListAdapter(DataUtils.getSearchZcMoreList(), AssetsUnderlyListActivity.this);
        rcv_more_type.setAdapter(mListAdapter);
        // Tapping here starts no action; the selection is read later from the adapter's isMap when
        // confirm is pressed.
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        mListAdapter.setOnItemClickListener(new UnderlyDropZcListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped entry; status becomes that entry's id while it is selected
                // and is cleared when it is deselected, so the last tap decides the single status
                // value.
                mListAdapter.setData(position);
                if (mListAdapter.getData(position)) {
                    status = DataUtils.getSearchZcMoreList().get(position).getId();
                } else {
                    status = "";
                }
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags are cleared first, then rebuilt from isMap entries 0 and 1, so
                // unticked options are dropped on each confirm.
                isRestricted = "";
                canLoan = "";
                if (mTopmoreAdapter.isMap.get(0)) {
                    canLoan = "1";
                }
                if (mTopmoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }
                UnderlyIntent(true);
                // With no "more" filter active the tab goes back to the unselected colour;
                // otherwise it shows the last title from DataUtils.getTitleList().
                if (TextUtils.isEmpty(canLoan) && TextUtils.isEmpty(isRestricted) && TextUtils.isEmpty(status)) {
                    drop_underly.setTextUnselectedColor();
                } else {
                    drop_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
                }
                drop_underly.closeMenu();
            }
        });
        // Reset clears both adapters and the three fields but neither reloads nor closes the menu;
        // the cleared filters take effect on the next fetch.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTopmoreAdapter.setDelData(DataUtils.getUnderlytopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchZcMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                canLoan = "";
                drop_underly.setTextUnselectedColor();
            }
        });

        popupViews.add(inflateMore);

        //列表
        View inflateRcv = LayoutInflater.from(AssetsUnderlyListActivity.this).inflate(R.layout.underly_ceshi_layout, null);
        rfl = inflateRcv.findViewById(R.id.underly_list_rfl);
        rcv = inflateRcv.findViewById(R.id.underly_list_fg_rcv);
        li_no = inflateRcv.findViewById(R.id.underly_list_no_data_li);
        TextView no_data_tv = inflateRcv.findViewById(R.id.no_underlydata_tv);
        rfl.setOnRefreshLoadMoreListener(this);
        no_data_tv.setText("暂无标的");
        //填充数据
        rcv.setLayoutManager(new LinearLayoutManager(AssetsUnderlyListActivity.this));
        underlyFgAdapter = new AssetsAllUnderlyFgAdapter(mlist, AssetsUnderlyListActivity.this);
        rcv.setAdapter(underlyFgAdapter);
        underlyFgAdapter.setOnItemClickListener(new AssetsAllUnderlyFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Platform "1" opens UnderlyingDetailsActivity with id, meetid and status; any
                // other value, null included, opens AssetsZzUnderlyDeActivity with the id only.
                if (mlist.get(position).getPlatform() != null && "1".equals(mlist.get(position).getPlatform())) {
                    startActivity(new Intent(AssetsUnderlyListActivity.this, UnderlyingDetailsActivity.class)
                            .putExtra("id", mlist.get(position).getLotId())
                            .putExtra("meetid", mlist.get(position).getMeetId() + "")
                            .putExtra("status", mlist.get(position).getLotStatus() + ""));
                } else {
                    startActivity(new Intent(AssetsUnderlyListActivity.this, AssetsZzUnderlyDeActivity.class)
                            .putExtra("id", mlist.get(position).getLotId()));
                }

            }
        });
        // Tab titles are derived from titlename, so an incoming category can label its tab from
        // the start.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename), popupViews, inflateRcv);
        // When the screen opens on a specific category, its name is written as tab text and any
        // open menu is closed.
        if (!TextUtils.equals("全部", titlename)) {
            drop_underly.setCurrent_tab_position(2);
            drop_underly.setTabText(titlename);
            drop_underly.closeMenu();
        }
    }

    @Override
    public void GetAssetsSuccess(AssetsAllBean bean) {
        no_net_work.setVisibility(View.GONE);
        if (bean != null) {
            // First page: 0 items shows the placeholder; 7 items shows the list and ends load-more
            // because 7 is under 10; exactly 10 leaves load-more open.
            if (page == 0) {
                rfl.resetNoMoreData();
                if (bean.getItems().size() > 0) {

                    if (bean.getItems().size() < 10) {
                        rfl.finishLoadMoreWithNoMoreData();
                    }
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    // Appends rather than replaces, relying on UnderlyIntent having already
                    // cleared mlist before a first-page request.
                    mlist.addAll(bean.getItems());
                    underlyFgAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                // On later pages only an empty page ends load-more; a short non-empty page such as
                // 4 items still allows another request.
                if (bean.getItems().size() == 0) {
                    rfl.finishLoadMoreWithNoMoreData();
                }
                mlist.addAll(bean.getItems());
                underlyFgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // This is a static field, so the no-more footer text also changes for every other
        // ClassicsFooter in the process.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了~";
        standardType = getIntent().getStringExtra("id");
        titlename = getIntent().getStringExtra("title");
        istype = getIntent().getStringExtra("istype");
        searchname = getIntent().getStringExtra("searchname");
        // The search term from the caller becomes the initial keyword, so the first request is
        // already filtered by it.
        et_name = searchname;
        ret.setText(searchname + "");
        // Categories come only from the stored JSON; if nothing is stored, typelist stays empty
        // and the category panel has no entries.
        if (SpManager.getZcType() != null && !"".equals(SpManager.getZcType())) {
            List<WtTypeBean> list = JsonUtil.parseJsonToList(SpManager.getZcType(), new TypeToken<List<WtTypeBean>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                MyIconModel myIconModel = new MyIconModel(AssetsUnderlyListActivity.this);
                myIconModel.setName(list.get(i).getStandardName());
                myIconModel.setId(list.get(i).getStandardNum());
                // Logo paths are stored relative, so the API base URL is prefixed.
                myIconModel.setUrl(ApiS.baseUrl + list.get(i).getLogoPath());
                typelist.add(myIconModel);
            }
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                et_name = ret.getText().toString();
                UnderlyIntent(true);
            }
        });
        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard search action runs a search; other actions return false and
                // fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) ret.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    UnderlyIntent(true);
                    return true;
                }
                return false;
            }
        });
        ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box has text.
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
                // Clearing the box does not reset et_name or reload, so results stay filtered
                // until a new search is submitted.
                ret.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });

        // The menu must exist before the first request, because GetAssetsSuccess uses rfl, li_no,
        // rcv and the adapter created there.
        setDropMenuView();
        initData(true);
        // The network check runs after the request is issued; a successful response hides the
        // banner again.
        if (!NetWorkUtil.isNetConnected(AssetsUnderlyListActivity.this)) {
            no_net_work.setVisibility(View.VISIBLE);
        } else {
            no_net_work.setVisibility(View.GONE);
        }

        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying reloads from page 0 with the current filters.
                UnderlyIntent(true);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void UnderlyIntent(boolean flag) {
        // Resets to page 0 and empties the list before fetching, so a filter change never mixes
        // old and new results; flag is passed to initData as isRefresh.
        page = 0;
        mlist.clear();
        underlyFgAdapter.notifyDataSetChanged();
        initData(flag);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page and ends the load-more animation at once, without waiting for the
        // response.
        page += 1;
        initData(false);
        rfl.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state, reloads from page 0 with isRefresh false, ends the
        // animation at once and asks the region view to check its data.
        rfl.resetNoMoreData();
        UnderlyIntent(false);
        rfl.finishRefresh();

        if (addressView != null) {
            addressView.checkData();
        }
    }


    @Override
    public AssetsUnderlyListContract.Presenter createPresenter() {
        return new AssetsUnderlyListPresenter(this);
    }

    @Override
    public AssetsUnderlyListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_underly_list_layout;
    }

    //页面性能埋点
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls wrap each super call so the measured span covers the base class's own
        // work in that lifecycle step.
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
}
