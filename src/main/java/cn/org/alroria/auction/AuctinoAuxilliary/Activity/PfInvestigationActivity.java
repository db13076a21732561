/*
 * Shows a paged, filterable list of auction lots. A search box and three drop-down filters
 * (platform, type, stage) store their values in fields, reset the page to 0, clear the shared list
 * mlist and call setUnderlyListData. That method turns the fields into a query map for the
 * presenter. The presenter answers through GetUnderlyListSuccess, which appends rows to mlist for
 * the list adapter, and GetTypeSuccess, which fills typelist for the type grid and caches the
 * types through SpManager. setDropMenuView must run before the first requests because those
 * callbacks use the views and adapters it creates.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfDropListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyTypeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyManagerContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfUnderlyManagerPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.DividerGridItemDecoration;
import cn.org.alroria.auction.widget.RegisterEditText;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PfInvestigationActivity extends BaseActivity<PfUnderlyManagerContract.View, PfUnderlyManagerContract.Presenter>
        implements OnRefreshLoadMoreListener, PfUnderlyManagerContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_investigation_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;//搜索框
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cacle;//搜索按钮

    /**
     * pfDropListAdapter backs the platform menu and pfStageAdapter backs the stage menu. Both use
     * the same adapter class over different DataUtils lists.
     */
    private PfDropListAdapter pfDropListAdapter, pfStageAdapter;
    private PfUnderlyTypeAdapter pfUnderlyTypeAdapter;
    private PfUnderlyListAdapter pfUnderlyListAdapter;//列表适配器

    /**
     * Holds one popup view per filter tab, in tab order: platform, type, stage. The list view is
     * not added here; it is passed to the drop menu separately as its content.
     */
    private List<View> popupViews = new ArrayList<>();
    private RecyclerView rcv;
    private LinearLayout li_no;
    SmartRefreshLayout refreshLayout;
    /**
     * Shared by reference with PfUnderlyListAdapter. It is only cleared or appended to in place,
     * never reassigned, so the adapter sees each change once notifyDataSetChanged runs.
     */
    private List<PfUnderlyListBean> mlist = new ArrayList<>();
    /**
     * Zero-based page index, sent as "start". GetUnderlyListSuccess treats 0 as a fresh first
     * page.
     */
    private int page = 0;//页数
    /**
     * An empty string in any of these filter fields means the matching key is left out of the
     * query.
     */
    private String etname = "";//搜索名称
    private String ptname = "";//平台
    private String underlylx = "";//类型
    private String underlyjd = "";//阶段

    /**
     * Empty until GetTypeSuccess fills it. The type grid adapter and its click handler both read
     * from this same list.
     */
    private List<MyIconModel> typelist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.pfinvestigation_layout;
    }

    @Override
    public void init() {
        MyAuxiliaryActivityUtils myAuxiliaryActivityUtils = new MyAuxiliaryActivityUtils();
        myAuxiliaryActivityUtils.addActivity(this);
        // Assigns a static field, so the change is not limited to this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已全部加载完成";
        tv_title.setText("前期调查");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {//键盘搜索
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed by returning true. Other editor
                // actions return false, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    etname = ret.getText().toString();
                    page = 0;
                    // Old rows are cleared and the adapter notified before the request, so the
                    // page-0 response replaces the list instead of adding to it.
                    mlist.clear();
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    return true;
                }
                return false;
            }
        });
        tv_cacle.setOnClickListener(new View.OnClickListener() {//点击搜索
            @Override
            public void onClick(View view) {
                // Same reset-and-reload sequence as the keyboard search above.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv_cacle.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                etname = ret.getText().toString();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        // This must come first: it creates refreshLayout, rcv and the adapters that the two
        // requests below and their callbacks use.
        setDropMenuView();//设置筛选框
        getPresenter().GetWtTypeData(false ,true);//获取所有标的类型
        setUnderlyListData(true);//获取标的列表
    }

    /**
     * Builds the three filter popups and the list content, then hands them to the drop-down menu.
     * Every filter click follows the same steps: store the value, update the tab text, reset to
     * page 0, reload, close the menu.
     */
    private void setDropMenuView() {
        View scollview;
        //平台
        {
            scollview = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
            RecyclerView rView = (RecyclerView) scollview.findViewById(R.id.assets_drop_rcv);
            rView.setLayoutManager(new LinearLayoutManager(this));
            pfDropListAdapter = new PfDropListAdapter(DataUtils.PfTerraceList(), this);
            rView.setAdapter(pfDropListAdapter);
            // Marks position 0 as checked when the menu first appears.
            pfDropListAdapter.setIscheck(0);
            pfDropListAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {//选择二级标题
                @Override
                public void onItemClick(View view, int position) {
                    // The handler calls PfTerraceList() again and indexes it by adapter position,
                    // so each call must return items in the same order. getMsg is the value sent
                    // as "platform"; getName is only the label. Choosing "全部" puts back the
                    // default tab title.
                    ptname = DataUtils.PfTerraceList().get(position).getMsg();
                    if ("全部".equals(DataUtils.PfTerraceList().get(position).getName())) {
                        drop_underly.setTabText("拍卖平台");
                    } else {
                        drop_underly.setTabText(DataUtils.PfTerraceList().get(position).getName());
                    }
                    page = 0;
                    mlist.clear();
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    drop_underly.closeMenu();
                }
            });
            popupViews.add(scollview);
        }
        //类型
        {

            scollview = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
            RecyclerView rView = (RecyclerView) scollview.findViewById(R.id.assets_drop_rcv);
            // 4-column grid. typelist is still empty here and is filled later by GetTypeSuccess.
            rView.setLayoutManager(new GridLayoutManager(this, 4));
            rView.addItemDecoration(new DividerGridItemDecoration(this));
            pfUnderlyTypeAdapter = new PfUnderlyTypeAdapter(typelist, this);
            rView.setAdapter(pfUnderlyTypeAdapter);
            pfUnderlyTypeAdapter.setIsCheck(0);
            pfUnderlyTypeAdapter.setOnItemClickListener(new PfUnderlyTypeAdapter.OnItemClickListener() {//选择二级标题
                @Override
                public void onItemClick(View view, int position) {
                    // The item id (taken from standardNum) is sent as "standardType".
                    underlylx = typelist.get(position).getId();
                    if ("全部".equals(typelist.get(position).getName())) {
                        drop_underly.setTabText("标的类型");
                    } else {
                        drop_underly.setTabText(typelist.get(position).getName());
                    }
                    page = 0;
                    mlist.clear();
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    drop_underly.closeMenu();
                }
            });
            popupViews.add(scollview);
        }
        //阶段
        {
            scollview = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
            RecyclerView rView = (RecyclerView) scollview.findViewById(R.id.assets_drop_rcv);
            rView.setLayoutManager(new LinearLayoutManager(this));
            pfStageAdapter = new PfDropListAdapter(DataUtils.PfJdList(), this);
            rView.setAdapter(pfStageAdapter);
            pfStageAdapter.setIscheck(0);
            pfStageAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {//选择二级标题
                @Override
                public void onItemClick(View view, int position) {
                    // The tab shows the item name, and getMsg becomes the "timesNum" parameter.
                    drop_underly.setTabText(DataUtils.PfJdList().get(position).getName());
                    underlyjd = DataUtils.PfJdList().get(position).getMsg();
                    page = 0;
                    mlist.clear();
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    drop_underly.closeMenu();
                }
            });
            popupViews.add(scollview);
        }
        //列表
        {
            scollview = LayoutInflater.from(this).inflate(R.layout.pf_ceshi_layout, null);
            refreshLayout = (SmartRefreshLayout) scollview.findViewById(R.id.pf_underlylist_rfl);
            rcv = scollview.findViewById(R.id.pf_auctionbase_fg_rcv);
            li_no = (LinearLayout) scollview.findViewById(R.id.pf_searchlist_no_data_li);
            TextView tv = (TextView) scollview.findViewById(R.id.no_underlydata_tv);
            refreshLayout.setOnRefreshLoadMoreListener(this);//刷新及加载监听
            tv.setText("暂无标的");
            rcv.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            pfUnderlyListAdapter = new PfUnderlyListAdapter(mlist, this);
            rcv.setAdapter(pfUnderlyListAdapter);
            pfUnderlyListAdapter.setOnItemClickListener(new PfUnderlyListAdapter.OnItemClickListener() {//标的详情
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the detail screen, passing the tapped row's id under the key "lotid".
                    startActivity(new Intent(PfInvestigationActivity.this, PfUnderlyDetailsActivity.class)
                            .putExtra("lotid", mlist.get(position).getId()));
                }
            });
        }
        // The tab titles from getPfQqTitleList must be in the same order as popupViews.
        drop_underly.setDropDownMenu(DataUtils.getPfQqTitleList(), popupViews, scollview);
    }

    /**
     * 标的列表请求参数
     */
    private void setUnderlyListData(Boolean isRefresh) {
        // LinkedHashMap keeps keys in insertion order. For example, a search for "house" with no
        // other filters gives name, lotStatus, parentStatus, start, count.
        Map<String, Object> map = new LinkedHashMap<>();
        if (!"".equals(etname)) {
            map.put("name", etname);
        }
        if (!"".equals(ptname)) {
            map.put("platform", ptname);
        }
        if (!"".equals(underlylx)) {
            map.put("standardType", underlylx);
        }
        if (!"".equals(underlyjd)) {
            map.put("timesNum", underlyjd);
        }
        // These fixed parameters are sent on every request, whatever filters are set.
        map.put("lotStatus", "10,20");
        map.put("parentStatus", "1");
        map.put("start", page);
        // Page size 10 matches the "size < 10" last-page check in GetUnderlyListSuccess.
        map.put("count", "10");
        getPresenter().GetUnderlyListSuccess(map, isRefresh, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Page tracing calls are placed around each super lifecycle call.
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
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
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

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page is advanced before the request, so after three load-mores "start" is 3.
        page = page + 1;//上拉加载
        setUnderlyListData(false);
        // Ends the footer's loading state as soon as the request is issued. The rows arrive later
        // through GetUnderlyListSuccess.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Pull-to-refresh resets to page 0 and clears the rows, the same way a filter change does.
        page = 0;
        mlist.clear();
        pfUnderlyListAdapter.notifyDataSetChanged();
        setUnderlyListData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public PfUnderlyManagerContract.Presenter createPresenter() {
        return new PfUnderlyManagerPresenter(this);
    }

    @Override
    public PfUnderlyManagerContract.View createView() {
        return this;
    }

    /**
     * Delegates to the inherited bindToLifecycle, which the presenter uses to tie its streams to
     * this Activity.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) { //标的分类
        // Clearing first stops repeated callbacks from adding duplicate types.
        typelist.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MyIconModel bean = new MyIconModel(this);
                bean.setName(list.get(i).getStandardName());
                bean.setId(list.get(i).getStandardNum());
                // The icon URL is the base URL followed by the logo path from the server.
                bean.setUrl(ApiS.sfbaseUrl + list.get(i).getLogoPath());
                typelist.add(bean);
            }
            SpManager.setPfType(JsonUtil.parseListToJson(list));
            pfUnderlyTypeAdapter.notifyDataSetChanged();
        } else {//没有则取写死的数据
            // With a null or empty list, the built-in DataUtils types are cached instead, and
            // typelist stays empty.
            SpManager.setPfType(JsonUtil.parseListToJson(DataUtils.getSfUnderlyTabList()));
        }
    }

    @Override//标的列表
    public void GetUnderlyListSuccess(List<PfUnderlyListBean> list) {
        // A null list is ignored: no view or footer state changes.
        if (list != null) {
            if (page == 0) {
                // Resets the "no more data" state, so load-more works again after a new search,
                // filter or refresh.
                refreshLayout.resetNoMoreData();
                if (list.size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(list);
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    // A short first page is also the last. For example, 7 rows is fewer than 10,
                    // so the footer stops offering more.
                    if (list.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // An empty first page hides the list and shows the "暂无标的" placeholder.
                    rcv.setVisibility(View.GONE);
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                // On later pages, an empty result (0 < 10) only marks the end. The rows are still
                // appended and the list shown.
                if (list.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                rcv.setVisibility(View.VISIBLE);
                li_no.setVisibility(View.GONE);
                mlist.addAll(list);
                pfUnderlyListAdapter.notifyDataSetChanged();
            }
        }
    }
}
