/*
 * Shows a filterable, paged list of auction lots whose default stage and status filters come from
 * the title passed in the launching intent. init wires the search box and the drop-down menu, then
 * asks the presenter for lot types and the first page. Every filter change, search,
 * pull-to-refresh or load-more funnels into setUnderlyListData, which builds the query from the
 * filter fields and the page counter. The presenter answers through GetTypeSuccess and
 * GetUnderlyListSuccess. mlist is shared with the list adapter: callers clear it before a fresh
 * query, and GetUnderlyListSuccess appends to it.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Context;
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
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfDropTypeListAdapter;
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
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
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
 * Acts as both the MVP view and the refresh/load-more listener for the SmartRefreshLayout created
 * in setDropMenuView.
 */
public class PfUnderlyListActivity extends BaseActivity<PfUnderlyManagerContract.View, PfUnderlyManagerContract.Presenter> implements OnRefreshLoadMoreListener, PfUnderlyManagerContract.View{

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_underlylist_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cacle;
    /**
     * Assigned in setDropMenuView from the inflated content view, not through ButterKnife, because
     * it lives inside the drop-down menu's content area.
     */
    SmartRefreshLayout refreshLayout;
    private RecyclerView rcv;
    private LinearLayout li_no;
    private PfDropListAdapter pfDropListAdapter;
    private PfUnderlyListAdapter pfUnderlyListAdapter;
    private PfDropTypeListAdapter pfStageAdapter;
    private PfDropTypeListAdapter pfTypeAdapter;
    private PfUnderlyTypeAdapter pfUnderlyTypeAdapter;
    /**
     * Set from the intent extra in init; setTitleData and the reset button compare it against five
     * fixed titles to pick default filters.
     */
    private String title = "";
    /**
     * Filter values for search text, platform, lot type, stage and status; an empty string means
     * the filter is left out of the query.
     */
    private String etname = "";
    private String ptname = "";
    private String underlylx = "";
    private String underlyjd = "";
    private String underlystatus = "";
    /**
     * Popup panels in the order they are added: platform, lot type, then the extra-filter panel.
     */
    private List<View> popupViews = new ArrayList<>(); //整个列表view
    /**
     * Same list instance is given to pfUnderlyListAdapter, so changes here only appear after
     * notifyDataSetChanged.
     */
    private List<PfUnderlyListBean> mlist =new ArrayList<>();
    /**
     * Filled by setTitleData after the adapters that display them were created over these same
     * instances.
     */
    private List<TerraceBean> StatusList = new ArrayList<>();
    private List<TerraceBean> JdList = new ArrayList<>();
    /**
     * Zero-based page counter sent as the "start" query value; reset to 0 on every new query and
     * incremented by onLoadMore.
     */
    private int page = 0;
    private boolean isyesbtn = false;
    private List<MyIconModel> typelist = new ArrayList<>();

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
        return R.layout.pf_underlylist_layout;
    }

    /**
     * Order matters: setDropMenuView must create the list adapter before the search listeners can
     * use it, and setTitleData must set the default stage and status before the first
     * setUnderlyListData call.
     */
    @Override
    public void init() {
        MyAuxiliaryActivityUtils myAuxiliaryActivityUtils = new MyAuxiliaryActivityUtils();
        myAuxiliaryActivityUtils.addActivity(this);
        // Static field, so this footer text also applies to every other ClassicsFooter in the
        // process.
        ClassicsFooter.REFRESH_FOOTER_NOTHING= "已全部加载完成";
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setDropMenuView();
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a query; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    etname = ret.getText().toString();
                    page = 0;
                    // Clearing and notifying before the request keeps the old rows from staying
                    // visible while the new first page loads.
                    mlist.clear();
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    return true;
                }
                return false;
            }
        });
        // Performs the same search as the IME action, using whatever text is in the box, including
        // empty text, which drops the name filter.
        tv_cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                etname = ret.getText().toString();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });

        setTitleData();
        getPresenter().GetWtTypeData(false,true);
        setUnderlyListData(true);
    }

    private void setDropMenuView(){
        //平台列表 下拉框
        final View terraceView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView terraceRcv = terraceView.findViewById(R.id.assets_drop_rcv);
        terraceRcv.setLayoutManager(new LinearLayoutManager(this));
        // The platform list comes from DataUtils.PfTerraceList(), which is called again on each
        // click, so indices must stay aligned with the list shown here.
        pfDropListAdapter = new PfDropListAdapter(DataUtils.PfTerraceList(), this);
        terraceRcv.setAdapter(pfDropListAdapter);
        // Marks the first entry as selected initially.
        pfDropListAdapter.setIscheck(0);
        pfDropListAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The entry's msg is sent as the query value, while its name is only used as the
                // tab label; the all-entry label restores the default tab text.
                ptname = DataUtils.PfTerraceList().get(postion).getMsg();
                if ("全部".equals(DataUtils.PfTerraceList().get(postion).getName())){
                    drop_underly.setTabText("拍卖平台");
                }else {
                    drop_underly.setTabText(DataUtils.PfTerraceList().get(postion).getName());
                }
                page = 0;
                mlist.clear();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(terraceView);

        //标的类型 下拉框
        final View typeView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView typeRcv = typeView.findViewById(R.id.assets_drop_rcv);
        // Lot types show as a four-column grid; typelist starts empty and is filled later by
        // GetTypeSuccess.
        typeRcv.setLayoutManager(new GridLayoutManager(this,4));
        typeRcv.addItemDecoration(new DividerGridItemDecoration(this));
        pfUnderlyTypeAdapter = new PfUnderlyTypeAdapter(typelist, this);
        typeRcv.setAdapter(pfUnderlyTypeAdapter);
        pfUnderlyTypeAdapter.setIsCheck(0);
        pfUnderlyTypeAdapter.setOnItemClickListener(new PfUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("全部".equals(typelist.get(position).getName())){
                    drop_underly.setTabText("标的类型");
                }else {
                    drop_underly.setTabText(typelist.get(position).getName());
                }
                // Uses the type's id as the standardType query value.
                underlylx = typelist.get(position).getId();
                page = 0;
                mlist.clear();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(typeView);

        //更多筛选 下拉框
        View MAssetsMoreView = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null, false);//获取子布局
        final RecyclerView stageRcv = MAssetsMoreView.findViewById(R.id.search_drop_more_rcvway);
        final RecyclerView statusRcv = MAssetsMoreView.findViewById(R.id.search_drop_more_rcvtype);
        TextView delBtn = MAssetsMoreView.findViewById(R.id.search_drop_more_btndel);
        TextView yesBtn = MAssetsMoreView.findViewById(R.id.search_drop_more_btnyes);
        final TextView tvWay = MAssetsMoreView.findViewById(R.id.tv_way);
        final TextView tvStatusTitle = MAssetsMoreView.findViewById(R.id.tv_status_title);
        tvWay.setText("拍卖阶段");
        tvStatusTitle.setText("标的状态");
        // Both grids use four columns with 12 dp spacing, converted to pixels for the current
        // screen density.
        statusRcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12f), true));
        stageRcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12f), true));
        stageRcv.setLayoutManager(new GridLayoutManager(this,4));
        statusRcv.setLayoutManager(new GridLayoutManager(this,4));
        pfStageAdapter = new PfDropTypeListAdapter(JdList,this);
        stageRcv.setAdapter(pfStageAdapter);
        pfTypeAdapter = new PfDropTypeListAdapter(StatusList,this);
        statusRcv.setAdapter(pfTypeAdapter);
        // Stage and status picks reload the list immediately on each tap, without waiting for the
        // confirm button.
        pfStageAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                    underlyjd = JdList.get(postion).getMsg();
                    page = 0;
                    mlist.clear();
                    setUnderlyListData(true);
            }
        });
        pfTypeAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                underlystatus = StatusList.get(postion).getMsg();
                page = 0;
                mlist.clear();
                setUnderlyListData(true);
            }
        });
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The confirm button only closes the menu, since the filters were already applied
              // when picked.
              isyesbtn = true;
              drop_underly.closeMenu();
            }
        });
        // Reset restores the stage and status for the current title. With a title outside the five
        // known ones, neither value changes, but the adapters' selections are still cleared and
        // the list reloads.
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 恢复为当前标题对应的默认筛选条件
                if ("一拍".equals(title) ){
                    underlyjd="1";
                    underlystatus = "30,40";
                }else if ("二拍".equals(title) ){
                    underlyjd="2";
                    underlystatus = "30,40";
                }else if("变卖".equals(title)){
                    underlyjd="3";
                    underlystatus = "30,40";
                } else if ("已成交".equals(title)) {
                    // Clears the stage, which setTitleData never sets for this title, so the reset
                    // matches the initial state.
                    underlyjd="";
                    underlystatus = "60";
                } else if ("流拍及其他".equals(title)) {
                    underlyjd="";
                    underlystatus = "50,70,80,90";
                }
                pfStageAdapter.setDelData();
                pfTypeAdapter.setDelData();
                pfStageAdapter.notifyDataSetChanged();
                pfTypeAdapter.notifyDataSetChanged();
                page = 0;
                mlist.clear();
                setUnderlyListData(true);
            }
        });
        popupViews.add(MAssetsMoreView);

        View contentView = LayoutInflater.from(this).inflate(R.layout.pf_ceshi_layout, null);
        refreshLayout = contentView.findViewById(R.id.pf_underlylist_rfl);
        rcv = contentView.findViewById(R.id.pf_auctionbase_fg_rcv);
        li_no = contentView.findViewById(R.id.pf_searchlist_no_data_li);
        TextView tv_no = contentView.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tv_no.setText("暂无标的");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        pfUnderlyListAdapter = new PfUnderlyListAdapter(mlist,this);
        rcv.setAdapter(pfUnderlyListAdapter);
        pfUnderlyListAdapter.setOnItemClickListener(new PfUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
            // Guards against a stale position, for example after mlist was cleared by a new query
            // but before the adapter redrew.
            if (postion < 0 || postion >= mlist.size()) {
                return;
            }
            startActivity(new Intent(PfUnderlyListActivity.this,PfUnderlyDetailsActivity.class)
                    .putExtra("lotid",mlist.get(postion).getId()));
            }
        });
        // Hands over the tab titles, the popup views in the order added, and the content view
        // holding the refreshable list.
        drop_underly.setDropDownMenu(DataUtils.getPfTitleList(), popupViews, contentView);
    }

    /**
     * Sets the default stage and status for each known title and fills the stage and status option
     * lists. Any other title leaves all filters empty and both option lists empty.
     */
    private void setTitleData() {
        if ("一拍".equals(title) ){
            underlyjd="1";
            underlystatus = "30,40";
            StatusList.addAll(DataUtils.getPfNoticeGoMoreList());
            JdList.addAll(DataUtils.getPfOneAuctionList());
        }else if ("二拍".equals(title) ){
            underlyjd="2";
            underlystatus = "30,40";
            StatusList.addAll(DataUtils.getPfNoticeGoMoreList());
            JdList.addAll(DataUtils.getPfTwoAuctionList());
        }else if("变卖".equals(title)){
            underlyjd="3";
            underlystatus = "30,40";
            StatusList.addAll(DataUtils.getPfNoticeGoMoreList());
            JdList.addAll(DataUtils.getPfBmAuctionList());
        } else if ("已成交".equals(title)) {
            // The stage is left empty here, so no timesNum is sent for this title.
            underlystatus = "60";
            StatusList.addAll(DataUtils.getPfCjMoreList());
            JdList.addAll(DataUtils.getPfAuctionJdList());
        } else if ("流拍及其他".equals(title)) {
            underlystatus = "50,70,80,90";
            StatusList.addAll(DataUtils.getPfLpMoreList());
            JdList.addAll(DataUtils.getPfAuctionJdList());
        }
    }

    /**
     * Builds an insertion-ordered map of query values. For example, with title "二拍", no search
     * text and no platform or type chosen, the map holds timesNum=2, lotStatus=30,40,
     * parentStatus=1, start=0 and count=10.
     */
    private void setUnderlyListData(Boolean isShow){
        Map<String, Object> map = new LinkedHashMap<>();
            if (!"".equals(etname)){
                map.put("name", etname);
            }
            if (!"".equals(ptname)){
                map.put("platform", ptname);
            }
            if (!"".equals(underlylx)){
                map.put("standardType", underlylx);
            }
            if (!"".equals(underlyjd)){
                map.put("timesNum", underlyjd);
            }
            if (!"".equals(underlystatus)){
                map.put("lotStatus", underlystatus);
            }
            // parentStatus and the page size are sent on every request, whatever filters are set.
            map.put("parentStatus","1");
        map.put("start", page);
        // The page size of 10 here is the same threshold GetUnderlyListSuccess uses to decide
        // there is no more data.
        map.put("count", "10");
        getPresenter().GetUnderlyListSuccess(map, isShow,true);
    }
    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarts from the first page, and clears rows so the response replaces them rather than
        // appending.
        page = 0;
        mlist.clear();
        setUnderlyListData(false);
        // The spinner is finished right after the request is issued, not when the response
        // arrives.
        refreshLayout.finishRefresh();
    }
    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances the page before requesting, so the response is appended after the rows already
        // in mlist.
        page++;
        setUnderlyListData(false);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> referenceMaps) {
        typelist.clear();
        if (referenceMaps != null && referenceMaps.size() > 0) {
            for (int i = 0; i < referenceMaps.size(); i++) {
                MyIconModel myIconModel  = new MyIconModel(this);
                myIconModel.setName(referenceMaps.get(i).getStandardName());
                myIconModel.setId(referenceMaps.get(i).getStandardNum());
                myIconModel.setUrl(ApiS.sfbaseUrl+referenceMaps.get(i).getLogoPath());
                typelist.add(myIconModel);
            }
            SpManager.setPfType(JsonUtil.parseListToJson(referenceMaps));
            pfUnderlyTypeAdapter.notifyDataSetChanged();
        }else {
            SpManager.setPfType(JsonUtil.parseListToJson(DataUtils.getSfUnderlyTabList()));
        }
    }

    @Override
    public void GetUnderlyListSuccess(List<PfUnderlyListBean> list) {
        if (list != null) {
            // On the first page, no-more-data is reset so load-more works again after a new query.
            // An empty result shows the empty view instead of the list.
            if (page == 0) {
                refreshLayout.resetNoMoreData();
                if (list.size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(list);
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    // A short page ends paging: for example, a first page of 7 rows is shown and
                    // load-more is then disabled, while 10 rows leave it enabled.
                    if (list.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    rcv.setVisibility(View.GONE);
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                // On later pages, even an empty result keeps the list visible and only marks that
                // no more data exists.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        // Unlike the other callbacks, the launch trace here is sent after super.onResume with
        // false as its last argument.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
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
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
