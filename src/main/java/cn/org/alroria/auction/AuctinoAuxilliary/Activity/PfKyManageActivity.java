/*
 * Shows a searchable, filterable, paged list of items in a refreshable list under a three-tab
 * drop-down menu (type, status, stage), and opens a detail screen when a row is tapped. init wires
 * the back button and both search triggers, builds the menu and list in setDropMenuView, then asks
 * the presenter for the type options and the first page. Each filter pick, search or
 * pull-to-refresh resets page to 0, clears mlist and calls setUnderlyListData, which turns the
 * shared filter fields into a request map. The presenter answers through GetTypeSuccess and
 * GetUnderlyListSuccess, which fill typelist and mlist in place.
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
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfKyUnderlyListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyTypeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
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

/**
 * 标的列表
 */
public class PfKyManageActivity extends BaseActivity<PfUnderlyManagerContract.View, PfUnderlyManagerContract.Presenter> implements OnRefreshLoadMoreListener, PfUnderlyManagerContract.View {
    /**
     * Filled in setDropMenuView with one panel per tab, in the order type, status, stage, and
     * passed to drop_underly with the title list.
     */
    private List<View> popupViews = new ArrayList<>();//选择框的view
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_kylist_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cacle;
    private LinearLayout li_no;

    private RecyclerView rcv;
    SmartRefreshLayout refreshLayout;
    private PfUnderlyTypeAdapter pfUnderlyTypeAdapter;
    private PfDropListAdapter pfDropListAdapter;
    private PfKyUnderlyListAdapter listAdapter;
    /**
     * Backing list shared with listAdapter; it is cleared and appended in place and never
     * replaced, so the adapter keeps the same reference.
     */
    private List<PfUnderlyListBean> mlist = new ArrayList<>();
    /**
     * Sent as the request's start value; it goes up by one on load-more and back to 0 whenever the
     * query changes.
     */
    private int page = 0;
    /**
     * The four filter fields use the empty string for no filter, and setUnderlyListData then
     * leaves their keys out of the request.
     */
    private String etname = "";
    private String underlylx = "";
    private String underlyjd = "";
    private String underlystatus = "";
    /**
     * Starts empty and is filled only by GetTypeSuccess, so the type grid shows nothing until the
     * presenter answers.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * Builds the three filter panels and the list content view, and must run before any request
     * because every click handler and GetUnderlyListSuccess use listAdapter, refreshLayout, rcv
     * and li_no created here.
     */
    private void setDropMenuView() {
        View v1 = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        final RecyclerView assetsDropRcv = (RecyclerView) v1.findViewById(R.id.assets_drop_rcv);
        assetsDropRcv.setLayoutManager(new GridLayoutManager(this, 4));
        assetsDropRcv.addItemDecoration(new DividerGridItemDecoration(this));

        pfUnderlyTypeAdapter = new PfUnderlyTypeAdapter(typelist, this);
        assetsDropRcv.setAdapter(pfUnderlyTypeAdapter);
        pfUnderlyTypeAdapter.setIsCheck(0);
        pfUnderlyTypeAdapter.setOnItemClickListener(new PfUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The "全部" entry restores the default tab title instead of showing its own name,
                // but its id is still stored, so the filter is dropped only if that id is empty.
                if ("全部".equals(typelist.get(position).getName())) {
                    drop_underly.setTabText("标的类型");
                } else {
                    drop_underly.setTabText(typelist.get(position).getName());
                }
                underlylx = typelist.get(position).getId();
                // Resetting page and clearing the rows before the request makes the new results
                // replace the old list instead of being appended to it.
                page = 0;
                mlist.clear();
                listAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(v1);

        View v2 = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        final RecyclerView assetsDropRcv2 = (RecyclerView) v2.findViewById(R.id.assets_drop_rcv);
        assetsDropRcv2.setLayoutManager(new LinearLayoutManager(this));

        pfDropListAdapter = new PfDropListAdapter(DataUtils.PfTypeList(), this);
        assetsDropRcv2.setAdapter(pfDropListAdapter);
        pfDropListAdapter.setIscheck(0);
        pfDropListAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is looked up in the result of a fresh DataUtils.PfTypeList() call,
                // which relies on it returning the same items in the same order as the list given
                // to the adapter.
                if ("全部".equals(DataUtils.PfTypeList().get(position).getName())) {
                    drop_underly.setTabText("标的状态");
                } else {
                    drop_underly.setTabText(DataUtils.PfTypeList().get(position).getName());
                }
                // The item's msg value, not its name, is what goes out as lotStatus.
                underlystatus = DataUtils.PfTypeList().get(position).getMsg();
                page = 0;
                mlist.clear();
                listAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(v2);

        View v3 = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        final RecyclerView assetsDropRcv3 = (RecyclerView) v3.findViewById(R.id.assets_drop_rcv);
        assetsDropRcv3.setLayoutManager(new LinearLayoutManager(this));

        pfDropListAdapter = new PfDropListAdapter(DataUtils.PfJdList(), this);
        assetsDropRcv3.setAdapter(pfDropListAdapter);
        pfDropListAdapter.setIscheck(0);
        pfDropListAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("全部".equals(DataUtils.PfJdList().get(position).getName())) {
                    drop_underly.setTabText("拍卖阶段");
                } else {
                    drop_underly.setTabText(DataUtils.PfJdList().get(position).getName());
                }
                underlyjd = DataUtils.PfJdList().get(position).getMsg();
                page = 0;
                mlist.clear();
                listAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(v3);


        //列表内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.pf_ceshi_layout, null);
        refreshLayout = contentView.findViewById(R.id.pf_underlylist_rfl);
        rcv = (RecyclerView) contentView.findViewById(R.id.pf_auctionbase_fg_rcv);
        li_no = contentView.findViewById(R.id.pf_searchlist_no_data_li);
        TextView no_data_tv = contentView.findViewById(R.id.no_underlydata_tv);

        // Registers this activity as both refresh and load-more listener (it implements OnRefreshLoadMoreListener).
        refreshLayout.setOnRefreshLoadMoreListener(this);
        no_data_tv.setText("暂无标的");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listAdapter = new PfKyUnderlyListAdapter(mlist, this);
        rcv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new PfKyUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped row's id to the detail screen under the extra key "id".
                startActivity(new Intent(PfKyManageActivity.this, PfKyUnderlyDeActivity.class).putExtra("id", mlist.get(position).getId()));
            }
        });

        // Runs last so that popupViews already holds all three panels when the menu is built.
        drop_underly.setDropDownMenu(DataUtils.getPfKyTitleList(), popupViews, contentView);
    }

    /**
     * Builds the query from the current fields; for example, etname "abc" with no other filters
     * and page 2 gives {name=abc, canView=1, start=2, count=10}. The count of 10 matches the
     * size-below-10 check in GetUnderlyListSuccess.
     */
    private void setUnderlyListData(Boolean showloading) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (!"".equals(etname)) {
            map.put("name", etname);
        }
        if (!"".equals(underlylx)) {
            map.put("standardType", underlylx);
        }
        if (!"".equals(underlyjd)) {
            map.put("timesNum", underlyjd);
        }
        if (!"".equals(underlystatus)) {
            map.put("lotStatus", underlystatus);
        }
        map.put("canView", "1");
        map.put("start", page);
        map.put("count", "10");
        getPresenter().GetUnderlyListSuccess(map, showloading, true);
    }

    /**
     * Rebuilds typelist from the response, prefixing ApiS.sfbaseUrl to each logo path, and caches
     * the raw response as JSON through SpManager. On a null or empty response it caches
     * DataUtils.getSfUnderlyTabList() instead, and typelist stays cleared without the adapter
     * being notified.
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> responseBean) {
        typelist.clear();
        if (responseBean != null && responseBean.size() > 0) {
            for (int i = 0; i < responseBean.size(); i++) {
                MyIconModel model = new MyIconModel(this);
                model.setName(responseBean.get(i).getStandardName());
                model.setId(responseBean.get(i).getStandardNum());
                model.setUrl(ApiS.sfbaseUrl + responseBean.get(i).getLogoPath());
                typelist.add(model);
            }
            SpManager.setPfType(JsonUtil.parseListToJson(responseBean));
            pfUnderlyTypeAdapter.notifyDataSetChanged();
        } else {
            String typestr = JsonUtil.parseListToJson(DataUtils.getSfUnderlyTabList());
            SpManager.setPfType(typestr);
        }

    }


    /**
     * A null response is ignored. On page 0 the no-more-data state is reset first: 7 rows are
     * shown and further loading is stopped because 7 is below 10, while 0 rows switch to the empty
     * view. A later page is always appended, and if it has fewer than 10 rows, including 0,
     * further loading is stopped.
     */
    @Override
    public void GetUnderlyListSuccess(List<PfUnderlyListBean> responseBean) {
        if (responseBean != null) {
            if (page == 0) {
                refreshLayout.resetNoMoreData();
                if (responseBean.size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(responseBean);
                    listAdapter.notifyDataSetChanged();
                    if (responseBean.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    rcv.setVisibility(View.GONE);
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                if (responseBean.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                rcv.setVisibility(View.VISIBLE);
                li_no.setVisibility(View.GONE);
                mlist.addAll(responseBean);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        // A static assignment, so it changes the no-more-data text for every ClassicsFooter from
        // now on, not just this screen's.
        ClassicsFooter.REFRESH_FOOTER_NOTHING="已全部加载完成";
        tv_title.setText("看样管理");
        //返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query and returns true to consume it;
                // any other action returns false so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    etname = ret.getText().toString();
                    page = 0;
                    mlist.clear();
                    listAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    return true;
                }
                return false;
            }
        });


        // Runs the same query as the keyboard search action, using the box's current text,
        // including an empty text that clears the name filter.
        tv_cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                etname = ret.getText().toString();
                page = 0;
                mlist.clear();
                listAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });

        // setDropMenuView must come before setUnderlyListData so that listAdapter and the result
        // views exist when results arrive.
        setDropMenuView();
        getPresenter().GetWtTypeData(false, true);
        setUnderlyListData(true);

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the page number changes here, so the next result is appended to the existing rows.
        page++;
        setUnderlyListData(false);
        // The load-more spinner is closed as soon as the request is issued, without waiting for
        // its result.
        this.refreshLayout.finishLoadMore();
    }

    /**
     * Reloads page 0 without the loading indicator and closes the refresh spinner right away,
     * before results arrive.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        mlist.clear();
        listAdapter.notifyDataSetChanged();
        setUnderlyListData(false);
        this.refreshLayout.finishRefresh();
    }

    @Override
    public PfUnderlyManagerContract.Presenter createPresenter() {
        return new PfUnderlyManagerPresenter(this);
    }

    @Override
    public PfUnderlyManagerContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pfky_manage_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page-trace begin and end calls bracket super.onCreate, so the traced span covers the
        // base activity's setup.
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
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }
}
