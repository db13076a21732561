/*
 * Shows a filterable, paged list of auction lots. The screen is built from a drop-down menu with
 * three filter panels (platform, lot type, and a "more" panel with stage and status) plus the list
 * itself as its content. Each filter change, search, or pull-down refresh sets page to 0, clears
 * mlist and calls setUnderlyListData. That method turns the filter strings into request parameters
 * for the presenter, which answers through GetUnderlyListSuccess; that callback appends rows and
 * switches between the list and the empty view. Lot types arrive separately through
 * GetTypeSuccess, which refills typelist, the list the type panel's adapter reads.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyDetailsActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfDropListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfDropTypeListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfFUnderlyListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyTypeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderlyManagerContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfUnderlyManagerPresenter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Judicial.Bean.WxEventBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.DividerGridItemDecoration;
import cn.org.alroria.auction.widget.RegisterEditText;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract view, so the presenter can push results back, and as the listener for
 * pull-down refresh and pull-up load-more.
 */
public class PfFinishFragment extends BaseFragment<PfUnderlyManagerContract.View, PfUnderlyManagerContract.Presenter>
        implements OnRefreshLoadMoreListener, PfUnderlyManagerContract.View {
    /**
     * These three fields are filled from the inflated layout by PfFinishFragment_ViewBinding and
     * set back to null when it unbinds.
     */
    @BindView(R.id.pf_funderly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cacle;
    //下拉刷新布局
    SmartRefreshLayout refreshLayout;
    //标的类型数据适配器
    private PfUnderlyTypeAdapter pfUnderlyTypeAdapter;
    //下拉筛选数据适配器
    private PfDropListAdapter pfDropListAdapter;
    /**
     * GetUnderlyListSuccess makes this visible whenever rows exist and hides it behind li_no when
     * the first page is empty.
     */
    private RecyclerView rcv;
    //标的管理数据适配器
    private PfFUnderlyListAdapter pfUnderlyListAdapter;
    /**
     * Panels are added in tab order (platform, lot type, more) and handed to the drop-down menu
     * together with the titles from DataUtils.getPfTitleList().
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * The list adapter holds this same list object, so clearing or appending here followed by
     * notifyDataSetChanged is what changes the screen. Click positions also index into it.
     */
    private List<PfUnderlyListBean> mlist = new ArrayList<>();
    private LinearLayout li_no;
    //页面类型参数
    private String type = "";
    //筛选条件
    private String etname = "", ptname = "", underlylx = "",
            underlyjd = "", underlystatus = "";
    /**
     * The stage and status grids of the "more" panel. btnDel resets both selections.
     */
    private PfDropTypeListAdapter pfStageAdapter, pfTypeAdapter;
    //请求标的页码
    private int page = 0;
    //存放请求到的平台标的类型模型
    private List<MyIconModel> typelist = new ArrayList<>();

    /**
     * The type value is stored in the arguments under "type", and init reads it back with the same
     * key.
     */
    public static PfFinishFragment newInstance(String type) {
        PfFinishFragment fragment = new PfFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
    对平台下拉筛选器的处理
     */
    private void setDropMenuView() {
        //-----------------------------------------拍卖平台-------------------------------------------
        final View c_terrace_view = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView c_terrace_rcv = c_terrace_view.findViewById(R.id.assets_drop_rcv);
        c_terrace_rcv.setLayoutManager(new LinearLayoutManager(mContext));
        // The click handler below indexes a fresh call to DataUtils.PfTerraceList() by position,
        // so it relies on that list having the same order as the one given to the adapter here.
        pfDropListAdapter = new PfDropListAdapter(DataUtils.PfTerraceList(), mContext);
        c_terrace_rcv.setAdapter(pfDropListAdapter);
        //------默认选择第一个------
        pfDropListAdapter.setIscheck(0);
        pfDropListAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The request value comes from getMsg and the tab label from getName. Choosing the
                // "全部" entry puts the panel's default title back on the tab.
                ptname = DataUtils.PfTerraceList().get(position).getMsg();
                if ("全部".equals(DataUtils.PfTerraceList().get(position).getName())) {
                    drop_underly.setTabText("拍卖平台");
                } else {
                    drop_underly.setTabText(DataUtils.PfTerraceList().get(position).getName());
                }
                // The reset order matters. GetUnderlyListSuccess only appends, so without
                // clearing, the new first page would be added after the old rows, and without page
                // = 0 it would be treated as a later page.
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(c_terrace_view);
        //-----------------------------------------标的类型-------------------------------------------
        final View c_type_view = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView c_type_rcv = c_type_view.findViewById(R.id.assets_drop_rcv);
        c_type_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));
        c_type_rcv.addItemDecoration(new DividerGridItemDecoration(mContext));
        // typelist is shared by reference, and it may still be empty at this point; GetTypeSuccess
        // fills it later and notifies this adapter.
        pfUnderlyTypeAdapter = new PfUnderlyTypeAdapter(typelist, mContext);
        c_type_rcv.setAdapter(pfUnderlyTypeAdapter);
        //------默认选择第一个------
        pfUnderlyTypeAdapter.setIsCheck(0);
        pfUnderlyTypeAdapter.setOnItemClickListener(new PfUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id sent as standardType is the standardNum that GetTypeSuccess stored in
                // each model.
                underlylx = typelist.get(position).getId();//标的类型id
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
        popupViews.add(c_type_view);
        //-----------------------------------------更多 -------------------------------------------
        View more_view = LayoutInflater.from(getContext()).inflate(R.layout.search_drop_more_layout, null, false);
        RecyclerView way_rcv = more_view.findViewById(R.id.search_drop_more_rcvway);//拍卖阶段
        RecyclerView type_rcv = more_view.findViewById(R.id.search_drop_more_rcvtype);//标的状态
        TextView btnDel = more_view.findViewById(R.id.search_drop_more_btndel);
        TextView btnYes = more_view.findViewById(R.id.search_drop_more_btnyes);
        TextView tv_way = more_view.findViewById(R.id.tv_way);
        TextView tv_title = more_view.findViewById(R.id.tv_status_title);
        tv_way.setText("拍卖阶段");
        tv_title.setText("标的状态");
        // The 4 spans match the four-column GridLayoutManager each grid gets, with 12dp gaps.
        type_rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        way_rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        way_rcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        type_rcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        pfStageAdapter = new PfDropTypeListAdapter(DataUtils.getPfAuctionJdList(), mContext);
        way_rcv.setAdapter(pfStageAdapter);
        pfTypeAdapter = new PfDropTypeListAdapter(DataUtils.getPfEndMoreList(), mContext);
        type_rcv.setAdapter(pfTypeAdapter);
        // Choosing a stage or status reloads at once but leaves the menu open; btnYes only closes
        // it.
        pfStageAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                underlyjd = DataUtils.getPfAuctionJdList().get(position).getMsg();//拍卖阶段
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        pfTypeAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                underlystatus = DataUtils.getPfEndMoreList().get(position).getMsg();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        // Nothing is applied here, because each selection has already triggered its own reload.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drop_underly.closeMenu();
            }
        });
        // Clears both "more" filters and their selections, then reloads the first page without
        // closing the menu. The platform and lot type filters are left as they are.
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                underlyjd = "";
                underlystatus = "";
                pfStageAdapter.setDelData();
                pfTypeAdapter.setDelData();
                pfStageAdapter.notifyDataSetChanged();
                pfTypeAdapter.notifyDataSetChanged();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        popupViews.add(more_view);
        /** -----------------------------------------标的数据---------------------------------------- */
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pf_ceshi_layout, null);
        refreshLayout = contentView.findViewById(R.id.pf_underlylist_rfl);
        rcv = contentView.findViewById(R.id.pf_auctionbase_fg_rcv);
        //没有数据时显示
        li_no = contentView.findViewById(R.id.pf_searchlist_no_data_li);
        TextView nodata = contentView.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadMoreListener(this);//设置刷新和加载监听
        nodata.setText("暂无标的");
        // Vertical (orientation 1) and not reversed.
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext, 1, false));
        pfUnderlyListAdapter = new PfFUnderlyListAdapter(mlist, mContext);
        rcv.setAdapter(pfUnderlyListAdapter);
        pfUnderlyListAdapter.setOnItemClickListener(new PfFUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //标记为已读
                mlist.get(position).setStatusChangeUnread("0");
                // Redraws the row so it appears as read before the detail screen opens.
                pfUnderlyListAdapter.notifyDataSetChanged();
                // Posts WxEventBean("wd") on the default EventBus, to be seen by whatever
                // subscribers are registered.
                EventBus.getDefault().post(new WxEventBean("wd"));
                // The detail screen receives the lot id under the extra key "lotid".
                startActivity(new Intent(mContext, PfUnderlyDetailsActivity.class)
                        .putExtra("lotid", mlist.get(position).getId()));
            }
        });
        drop_underly.setDropDownMenu(DataUtils.getPfTitleList(), popupViews, contentView);
    }

    /**
     * 请求标的列表
     */
    private void setUnderlyListData(Boolean isRefresh) {
        // Only non-empty filters become parameters. For example, a search with no other filters
        // set sends name, parentStatus, start and count, in that order.
        Map<String, Object> map = new LinkedHashMap<>();
        if (!"".equals(etname)) {
            map.put("name", etname);//标的名称
        }
        if (!"".equals(ptname)) {
            map.put("platform", ptname);//拍卖平台
        }
        if (!"".equals(underlylx)) {
            map.put("standardType", underlylx);//标的类型
        }
        if (!"".equals(underlyjd)) {
            map.put("timesNum", underlyjd);//拍卖阶段
        }
        if (!"".equals(underlystatus)) {
            map.put("lotStatus", underlystatus);//标的状态
        }
        // Sent as "0" on every request, whatever the filters.
        map.put("parentStatus", "0");
        // start is the page counter, which rises by one per load-more. count is fixed at 10,
        // matching the below-10 end-of-data check in GetUnderlyListSuccess.
        map.put("start", page);
        map.put("count", "10");
        getPresenter().GetUnderlyListSuccess(map, isRefresh, true);
    }

    /**
     * 获取到标的类型数据，重新加载adapter
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> typelist) {
        // Clearing first keeps repeated deliveries from duplicating types.
        this.typelist.clear();
        // With a null or empty result, typelist stays empty, the adapter is not notified, and the
        // default list from DataUtils.getSfUnderlyTabList() is stored instead.
        if (typelist != null && typelist.size() > 0) {
            for (int i = 0; i < typelist.size(); i++) {
                MyIconModel addclassifyLayoutModel = new MyIconModel(mContext);
                addclassifyLayoutModel.setName(typelist.get(i).getStandardName());
                addclassifyLayoutModel.setId(typelist.get(i).getStandardNum());
                // Each logo path from the server is prefixed with ApiS.sfbaseUrl to form a full
                // URL.
                addclassifyLayoutModel.setUrl(ApiS.sfbaseUrl + typelist.get(i).getLogoPath());
                this.typelist.add(addclassifyLayoutModel);
            }
            // Here typelist is the parameter, not the field, so the raw WtTypeBean list is what
            // gets serialised and stored.
            SpManager.setPfType(JsonUtil.parseListToJson(typelist));
            pfUnderlyTypeAdapter.notifyDataSetChanged();
        } else {
            SpManager.setPfType(JsonUtil.parseListToJson(DataUtils.getSfUnderlyTabList()));
        }
    }

    /**
     * 获取标的列表
     */
    @Override
    public void GetUnderlyListSuccess(List<PfUnderlyListBean> lists) {
        // A null result changes nothing: the rows, visibility and load-more state all stay as they
        // were.
        if (lists != null) {
            if (page == 0) {
                // A fresh first page re-enables load-more in case an earlier query had reached its
                // end.
                refreshLayout.resetNoMoreData();
                if (lists.size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(lists);
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    // A short page means there is nothing further to fetch. For example, 7 rows
                    // stop load-more, while exactly 10 leave it open and the next page decides.
                    if (lists.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();//不足一页，没有更多数据
                    }
                } else {
                    // An empty first page swaps the list for the "暂无标的" placeholder.
                    rcv.setVisibility(View.GONE);
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                // A later page that comes back empty still stops load-more, and the rows already
                // loaded stay visible.
                if (lists.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//不足一页，没有更多数据
                }
                rcv.setVisibility(View.VISIBLE);
                li_no.setVisibility(View.GONE);
                mlist.addAll(lists);
                pfUnderlyListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Request subscriptions bound through this end when the fragment pauses.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // Needs the arguments set by newInstance.
        type = getArguments().getString("type");
        ret.setHint("搜索标的名称或处置机构名称");
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled. Returning false for any other action lets the
                // editor handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text clears etname, so the name parameter is left out and the search
                    // is unfiltered.
                    etname = ret.getText().toString();
                    page = 0;
                    mlist.clear();
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    return true;
                }
                return false;
            }
        });
        // Tapping this view runs the same search as pressing the keyboard's search key.
        tv_cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //搜索功能
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                etname = ret.getText().toString();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        //设置下拉筛选数据
        setDropMenuView();
    }

    /**
     * Loads the lot types and the first page of lots. Both depend on the adapters and refresh
     * layout created by setDropMenuView in init.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().GetWtTypeData(false, true);
        setUnderlyListData(true);
    }

    //上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page advances before the request. finishLoadMore runs right away, without waiting
        // for the result.
        page++;
        setUnderlyListData(false);
        refreshLayout.finishLoadMore();
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Sends isRefresh false, unlike the filter and search resets. finishRefresh also runs
        // before the result arrives.
        page = 0;
        mlist.clear();
        pfUnderlyListAdapter.notifyDataSetChanged();
        setUnderlyListData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public PfUnderlyManagerContract.Presenter createPresenter() {
        // The presenter is built with the fragment's context.
        return new PfUnderlyManagerPresenter(mContext);
    }

    @Override
    public PfUnderlyManagerContract.View createView() {
        // Returning this is what routes GetTypeSuccess and GetUnderlyListSuccess back into this
        // fragment.
        return this;
    }

    @Override
    public int getLayoutId() {
        // This layout has to contain the three view ids looked up by PfFinishFragment_ViewBinding.
        return R.layout.pf_funderly_fg_layout;
    }

}
