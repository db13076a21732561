/*
 * Shows a filterable, paged list of lots in a drop-down menu screen, with search, add and batch
 * delete. Every filter change, search, refresh or delete success follows the same sequence: set
 * page to 0, clear mlist, notify the adapter, then call setUnderlyListData. That method builds the
 * request map from the current filter fields and hands it to the presenter. The presenter answers
 * through GetUnderlyListSuccess, GetTypeSuccess and GetDelUnderlyListSuccess. setDropMenuView must
 * run before any of these callbacks, because it creates pfUnderlyListAdapter, refreshLayout, rcv
 * and li_no, and every callback uses them.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Fragment;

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
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfAddUnderlyActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Activity.PfUnderlyDetailsActivity;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfDropListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfDropTypeListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfUnderlyTypeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfUnderWayFgContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfUnderWayFgPresenter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.AlertDelDialog;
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
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as both the MVP view and the pull-to-refresh / load-more listener, so createView returns
 * this and the refresh layout reports back here.
 */
public class PfUnderwayFragment extends BaseFragment<PfUnderWayFgContract.View, PfUnderWayFgContract.Presenter> implements OnRefreshLoadMoreListener,PfUnderWayFgContract.View {

    @BindView(R.id.pf_underly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.pf_del_tv)
    TextView tv_del;
    @BindView(R.id.pf_add_tv)
    TextView tv_add;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cacle;
    /**
     * Not bound by id like the fields above; it is found inside the content view that
     * setDropMenuView inflates, so it is null until that method runs.
     */
    SmartRefreshLayout refreshLayout;
    private RecyclerView rcv;
    private List<View> popupViews = new ArrayList<>();
    private PfDropListAdapter pfDropListAdapter; //筛选菜单适配器

    private LinearLayout li_no;
    private PfUnderlyListAdapter pfUnderlyListAdapter;//标的列表适配器
    /**
     * The same list instance is passed to PfUnderlyListAdapter, so clearing or appending here
     * changes what the adapter shows after notifyDataSetChanged.
     */
    private List<PfUnderlyListBean> mlist = new ArrayList<>();//标的列表
    /**
     * Read from the fragment arguments in init, where newInstance stored it under the key "type".
     */
    private String type = "";//传递的类型

    /**
     * These five filter values start empty, and setUnderlyListData leaves any empty one out of the
     * request map entirely.
     */
    private String etname = "";//名称或机构名称搜索内容
    private String ptname = "";//平台id或名称
    private String underlylx = "";//标的类型
    private String underlyjd = "";//标的阶段
    private String underlystatus = "";//标的状态
    /**
     * Sent as "start" with a fixed count of 10; 0 means the first page and tells
     * GetUnderlyListSuccess to reset no-more-data state.
     */
    private int page = 0;//标的列表页码
    private PfUnderlyTypeAdapter pfUnderlyTypeAdapter;//标的类型
    private List<MyIconModel> typelist = new ArrayList<>();//标的类型数据
    private PfDropTypeListAdapter pfStageAdapter;//标的阶段筛选菜单
    private PfDropTypeListAdapter pfTypeAdapter;//标的状态筛选菜单
    /**
     * Filled from the adapter when deletion is confirmed; the dialog's yes button reads this field
     * rather than a fresh value.
     */
    private String ids="";//选中删除的ids

    /**
     * Factory that stores the type string in the arguments bundle, which init later reads back.
     */
    public static PfUnderwayFragment newInstance(String type) {
        PfUnderwayFragment fragment = new PfUnderwayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams wrapped with this transformer are disposed when the fragment reaches onPause,
        // so a reply arriving after pause is dropped.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public PfUnderWayFgContract.Presenter createPresenter() {
        return new PfUnderWayFgPresenter(mContext);
    }

    @Override
    public PfUnderWayFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_underly_fg_layout;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroyView; registering again without that unregister
        // would make EventBus throw.
        EventBus.getDefault().register(this);//注册
        type = getArguments().getString("type");
        ret.setHint("搜索标的名称或处置机构名称");
        tv_add.setOnClickListener(new View.OnClickListener() {
            //取消删除模式或进入新增页面
            @Override
            public void onClick(View v) {
                // The button's label doubles as the mode flag: "取消" is only shown while delete
                // mode is on, so the same button either leaves delete mode or opens the add
                // screen.
                if ("取消".equals(tv_add.getText())) {
                    pfUnderlyListAdapter.setisiv(false);
                    tv_del.setText("删除");
                    tv_add.setText("+ 新增");
                } else {
                    startActivity(new Intent(mContext, PfAddUnderlyActivity.class).putExtra("istype", "add"));
                }
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            //进入删除模式或删除选中的标的
            @Override
            public void onClick(View v) {
                // The label "删除" means normal mode. The first tap turns on the adapter's checkbox
                // mode and relabels both buttons, and the next tap (now "确定") performs the
                // deletion.
                if ("删除".equals(tv_del.getText())) {
                    pfUnderlyListAdapter.setisiv(true);
                    tv_del.setText("确定");
                    tv_add.setText("取消");
                } else {
                    // With nothing checked, only a toast is shown and the fragment stays in delete
                    // mode.
                    if(pfUnderlyListAdapter.getIdsNumberData()>0){
                        ids = pfUnderlyListAdapter.getIdsData();
                        // The two branches differ only in the warning text; the second embeds the
                        // selected count, e.g. 3 checked gives "已勾选3个标的…". Both call
                        // DelUnderlyData on confirm.
                        if(pfUnderlyListAdapter.setIsGlData()){
                            new AlertDelDialog(mContext).builder()
                                    .setMsg("删除后，标的将与公告取消关联关系，是否确认删除")
                                    .setYesButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DelUnderlyData(ids);
                                        }
                                    })
                                    .show();
                        }else {
                            new AlertDelDialog(mContext).builder()
                                    .setMsg("已勾选"+pfUnderlyListAdapter.getIdsNumberData()+"个标的，删除后将不再显示 是否确认删除")
                                    .setYesButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DelUnderlyData(ids);
                                        }
                                    })
                                    .show();
                        }
                    }else {
                        ToastUtil.showShortToast("请选择要删除的标的");
                    }
                }
            }
        });

        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the new query so the reloaded list is not
                    // covered.
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A search keeps the other filters and only replaces the name term; an empty
                    // box clears it, because setUnderlyListData then omits "name".
                    etname = ret.getText().toString();
                    page = 0;
                    mlist.clear();
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    // Returning true consumes the search action; other IME actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;
            }
        });
        // The cancel text runs the same sequence as the keyboard search, re-querying with whatever
        // text is in the box.
        tv_cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                etname = ret.getText().toString();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });


        // Builds the popups and the list content view; the list adapter used by the handlers above
        // exists only after this call.
        setDropMenuView();
    }

    /**
     * 删除选中的标的
     * @param ids 选中标的的ids
     */
    private void DelUnderlyData(String ids) {
        // The result arrives in GetDelUnderlyListSuccess, which resets delete mode and reloads the
        // first page.
        getPresenter().GetDelUnderlyListSuccess(ids,true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here rather than in onDestroy, matching init being run for each view
        // creation.
        EventBus.getDefault().unregister(this);//反注册
    }

    /**
     * No threadMode is given, so EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the "pfrefresh" message triggers a silent reload of the first page; other messages
        // are ignored.
        if ("pfrefresh".equals(messageEvent.getMessage())) {
            //标的平台刷新
            page = 0;
            mlist.clear();
            pfUnderlyListAdapter.notifyDataSetChanged();
            setUnderlyListData(false);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The lot types and the first page are requested together when the fragment first becomes
        // visible; both replies come back through their own callbacks.
        getPresenter().GetWtTypeData(false, true);
        setUnderlyListData(true);
    }

    /**
     * 筛选菜单及标的列表
     */
    private void setDropMenuView() {
        // First popup: a single-column platform list that starts with item 0 checked.
        View pcView = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView categoryRv = (RecyclerView) pcView.findViewById(R.id.assets_drop_rcv);
        categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        pfDropListAdapter = new PfDropListAdapter(DataUtils.PfTerraceList(), mContext);
        categoryRv.setAdapter(pfDropListAdapter);
        pfDropListAdapter.setIscheck(0);
        // The position indexes a fresh call to DataUtils.PfTerraceList(), so the chosen item
        // depends on that list keeping the same order between calls.
        pfDropListAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //平台筛选
                ptname = DataUtils.PfTerraceList().get(position).getMsg();
                // Choosing the "全部" entry restores the default tab title instead of showing "全部";
                // the platform value still comes from that entry's msg.
                if ("全部".equals(DataUtils.PfTerraceList().get(position).getName())) {
                    drop_underly.setTabText("拍卖平台");
                } else {
                    drop_underly.setTabText(DataUtils.PfTerraceList().get(position).getName());
                }
                page = 0;
                // Like the search path, the list is cleared here and the adapter is notified
                // before the request.
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(pcView);

        // Second popup: a 4-column grid backed by typelist, which is empty until GetTypeSuccess
        // fills it.
        View rcView = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView context = (RecyclerView) rcView.findViewById(R.id.assets_drop_rcv);
        context.setLayoutManager(new GridLayoutManager(mContext, 4));
        context.addItemDecoration(new DividerGridItemDecoration(mContext));
        pfUnderlyTypeAdapter = new PfUnderlyTypeAdapter(typelist, mContext);
        context.setAdapter(pfUnderlyTypeAdapter);
        pfUnderlyTypeAdapter.setIsCheck(0);
        pfUnderlyTypeAdapter.setOnItemClickListener(new PfUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //标的类型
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
        popupViews.add(rcView);

        // Third popup: a panel with two 4-column grids, one for stage and one for status, plus
        // clear and confirm buttons.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_drop_more_layout, null, false);
        final RecyclerView search_drop_rcvway = (RecyclerView) view.findViewById(R.id.search_drop_more_rcvway);
        final RecyclerView search_drop_more_rcvtype = (RecyclerView) view.findViewById(R.id.search_drop_more_rcvtype);
        TextView search_drop_btndel = (TextView) view.findViewById(R.id.search_drop_more_btndel);
        TextView search_drop_btnyes = (TextView) view.findViewById(R.id.search_drop_more_btnyes);
        TextView tv_item3 = (TextView) view.findViewById(R.id.tv_way);
        TextView tv_item4 = (TextView) view.findViewById(R.id.tv_status_title);
        tv_item3.setText("拍卖阶段");//设置菜单名称
        tv_item4.setText("标的状态");//设置菜单名称

        // 设置网格间距
        search_drop_more_rcvtype.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        search_drop_rcvway.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        search_drop_rcvway.setLayoutManager(new GridLayoutManager(getContext(), 4));
        search_drop_more_rcvtype.setLayoutManager(new GridLayoutManager(getContext(), 4));

        pfStageAdapter = new PfDropTypeListAdapter(DataUtils.getPfAuctionJdList(), mContext);
        search_drop_rcvway.setAdapter(pfStageAdapter);
        pfTypeAdapter = new PfDropTypeListAdapter(DataUtils.getPfGoMoreList(), mContext);
        search_drop_more_rcvtype.setAdapter(pfTypeAdapter);

        // Unlike the first two popups, picking a stage or status reloads at once but leaves the
        // menu open; only the confirm button closes it.
        pfStageAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //拍卖阶段
                underlyjd = DataUtils.getPfAuctionJdList().get(position).getMsg();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        pfTypeAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //标的状态
                underlystatus = DataUtils.getPfGoMoreList().get(position).getMsg();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        search_drop_btnyes.setOnClickListener(new View.OnClickListener() {
            //关闭按钮
            @Override
            public void onClick(View v) {
                drop_underly.closeMenu();
            }
        });
        // Clearing resets both selections in their adapters and reloads without the "timesNum" and
        // "lotStatus" keys, while leaving the menu open.
        search_drop_btndel.setOnClickListener(new View.OnClickListener() {
            //清除按钮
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
        // The three popups are added in the order platform, type, stage/status, and
        // setDropDownMenu receives them in that order alongside the tab titles.
        popupViews.add(view);

        //标的列表
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pf_ceshi_layout, null);
        // These views live in the menu's content area, not in the fragment layout, so they are
        // found on contentView.
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.pf_underlylist_rfl);
        rcv = (RecyclerView) contentView.findViewById(R.id.pf_auctionbase_fg_rcv);
        li_no = (LinearLayout) contentView.findViewById(R.id.pf_searchlist_no_data_li);
        TextView no_underlydata_tv = (TextView) contentView.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        no_underlydata_tv.setText("暂无标的");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // mlist is shared by reference with the adapter, and the click handler below reads mlist
        // at the tapped position to get the lot id for the detail screen.
        pfUnderlyListAdapter = new PfUnderlyListAdapter(mlist, mContext);
        rcv.setAdapter(pfUnderlyListAdapter);
        pfUnderlyListAdapter.setOnItemClickListener(new PfUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到详情
                startActivity(new Intent(mContext, PfUnderlyDetailsActivity.class).putExtra("lotid", mlist.get(position).getId()));
            }
        });
        drop_underly.setDropDownMenu(DataUtils.getPfTitleList(), popupViews, contentView);
    }


    /**
     * 标的列表
     *
     * @param isshowDialog 是否显示加载框
     */
    private void setUnderlyListData(Boolean isshowDialog) {
        // LinkedHashMap keeps the keys in insertion order. For example, with only a name "abc" on
        // page 2 the map is name=abc, parentStatus=1, start=2, count=10.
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
        if (!"".equals(underlystatus)) {
            map.put("lotStatus", underlystatus);
        }
        // parentStatus is always "1" and count is always "10"; GetUnderlyListSuccess relies on
        // that size of 10 to detect the last page.
        map.put("parentStatus", "1");
        map.put("start", page);
        map.put("count", "10");

        // The reply goes to GetUnderlyListSuccess, which appends to mlist, so callers must clear
        // mlist first when page is 0 to avoid duplicates.
        getPresenter().GetUnderlyListSuccess(map, isshowDialog, true);
    }

    @Override
    public void GetDelUnderlyListSuccess(BaseObjectBean<Object> data) {
        // A null reply does nothing, leaving delete mode and the selection as they were.
        if(data!=null){
            // The code is compared as the string "200". On success delete mode is turned off, both
            // labels are restored and page 0 is reloaded; any other code shows the server message.
            if("200".equals(data.getCode())){
                ToastUtil.showShortToast("标的删除成功");
                pfUnderlyListAdapter.setisiv(false);
                tv_del.setText("删除");
                tv_add.setText("+ 新增");
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(false);
            }else {
                ToastUtil.showShortToast(""+data.getMsg());
            }
        }
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> data) {
        //标的类型获取
        typelist.clear();
        if (data != null && data.size() >0) {
            for (int i = 0; i < data.size(); i++) {
                MyIconModel iconModel = new MyIconModel(mContext);
                iconModel.setName(data.get(i).getStandardName());
                iconModel.setId(data.get(i).getStandardNum());
                // The icon URL is the base URL joined with the relative logo path.
                iconModel.setUrl(ApiS.sfbaseUrl + data.get(i).getLogoPath());
                typelist.add(iconModel);
            }
            // The raw reply is cached as JSON through SpManager; when the reply is empty, the
            // fallback list from DataUtils is cached instead.
            SpManager.setPfType(JsonUtil.parseListToJson(data));
            pfUnderlyTypeAdapter.notifyDataSetChanged();
        } else {
            SpManager.setPfType(JsonUtil.parseListToJson(DataUtils.getSfUnderlyTabList()));
        }

    }

    @Override
    public void GetUnderlyListSuccess(List<PfUnderlyListBean> data) {
        //标的列表
        if (data != null) {
            // On page 0 an empty reply shows the no-data view. A non-empty one shows the list, and
            // fewer than 10 rows (e.g. 7) marks the end so load-more stops.
            if (page == 0) {
                // resetNoMoreData re-enables load-more after a previous query hit the end, so a
                // new filter can page again.
                refreshLayout.resetNoMoreData();
                if (data.size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(data);
                    pfUnderlyListAdapter.setMaplist(mlist);
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    if (data.size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    rcv.setVisibility(View.GONE);
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                // On later pages a short reply only marks the end, while an empty reply still
                // switches to the list view and appends nothing.
                if (data.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                rcv.setVisibility(View.VISIBLE);
                li_no.setVisibility(View.GONE);
                mlist.addAll(data);
                pfUnderlyListAdapter.setMaplist(mlist);
                pfUnderlyListAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page counter is advanced before the request, so the map carries the next start
        // value.
        page++;
        setUnderlyListData(false);
        // The load-more indicator is finished right after the request is sent, not when the reply
        // arrives.
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads page 0 with the current filters and no loading dialog.
        page = 0;
        mlist.clear();
        pfUnderlyListAdapter.notifyDataSetChanged();
        setUnderlyListData(false);
        this.refreshLayout.finishRefresh();
    }
}
