/*
 * Shows a paged, filterable list of notices inside a drop-down menu, whose two popups pick a
 * notice type and a time range. A filter change, pull-to-refresh, search event or the first lazy
 * load sets page to 0, clears noticeList and calls SetNoticeData, which sends the filter fields to
 * the presenter. GetNoticeListSuccess then appends the result and advances page. Page-0 requests
 * increase firstPageRequests, and bindLifecycle uses that counter to drop late responses.
 * setDropMenuView, called from init, must run before onLazyLoad, because it creates gListAdapter,
 * adapter, tv_no and refreshLayout, which later calls use.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Adapter.SearchNoticeAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.AllNoticeContract;
import cn.org.alroria.auction.Home.Presenter.AllNoticePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WtNoticeFragment  extends BaseFragment<AllNoticeContract.View, AllNoticeContract.Presenter> implements AllNoticeContract.View {
    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_underly;
    /**
     * ButterKnife does not bind this field; setDropMenuView finds it in the content layout, so it
     * stays null until then, which is why GetNoticeListSuccess checks it for null.
     */
    SmartRefreshLayout refreshLayout;

    /**
     * SetNoticeData copies these filters into each request; empty strings are sent for an unset
     * name or type, and clearing the time range sets both timestamps to "".
     */
    private String searchname="",endTimeStamp="",startTimeStamp="",standardType="",datatype="";

    private List<View> popupViews = new ArrayList<>();
    /**
     * Shared with adapter as its data. Callers clear it and call notifyDataSetChanged themselves,
     * and GetNoticeListSuccess appends to it.
     */
    private List<NoticeBean> noticeList = new ArrayList<>();
    private List<MyIconModel> typelist = new ArrayList<>();
    private SearchNoticeAdapter adapter;

    /**
     * Index of the next page to request. Only a response with non-null data increments it, so
     * after two such responses it is 2 and the next load-more sends start 2.
     */
    private int page = 0;
    private UnderlyTypeAdapter gListAdapter;


    private TextView tv_no;

    private String type="";
    /**
     * Counts the requests for page 0; a response to a request made before the latest of them is
     * dropped, so a late response for an earlier filter never reaches the list.
     */
    private int firstPageRequests = 0;
    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle() {
        // Takes the counter's value when the transformer is built, and the filter compares it with
        // the live value. After page-0 requests 1 and 2, a response whose transformer took 1 is
        // dropped, while one that took 2 passes.
        int asked = firstPageRequests;
        // Ends the stream on PAUSE and moves emissions to the main thread before the filter, so
        // the counter is read on the same thread as the click and event handlers that change it.
        return upstream -> upstream.compose(this.<T>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread()).filter(response -> asked == firstPageRequests);
    }

    private void SetNoticeData( Boolean isLoading) {
        Map<String, Object> paramer = new HashMap<>();
        paramer.put("name", searchname);
        paramer.put("start", page);
        paramer.put("count", "10");
        paramer.put("standardType", standardType);
        paramer.put("startTimeStamp", startTimeStamp);
        paramer.put("endTimeStamp", endTimeStamp);
        // Only page-0 requests are counted, so load-more requests never invalidate one another,
        // but any later page-0 request also invalidates a load-more still in flight.
        if (page == 0) firstPageRequests++;

        // isLoading is passed through as given; the third argument is true on every call from this
        // class.
        getPresenter().GetNoticeListData(paramer,isLoading,true);
    }

    private void initListener() {
        // Load-more keeps the current page and filters and resets nothing.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                SetNoticeData(false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    // Reset before the request, so it asks for page 0 and is counted in
                    // firstPageRequests.
                    page = 0;
                    noticeList.clear();
                    if (adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                    SetNoticeData(false);
            }
        });
    }


    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> model) {
        if (refreshLayout!=null) {
            // Both spinners are finished on every success, whichever one started the request.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // A null body or null data leaves page and list unchanged, so the next load-more asks for
        // the same page again.
        if (model!=null&&model.getData()!=null) {
            if (page==0){
                if (model.getData().size()>0){
                    tv_no.setVisibility(View.GONE);
                    // This clears the list again before the first page is added; a late response
                    // for an earlier filter is dropped in bindLifecycle and never gets here.
                    noticeList.clear();
                }else{
                    // An empty first page shows tv_no and adds nothing.
                    tv_no.setVisibility(View.VISIBLE);
                }
            }else{
                // Later pages always hide tv_no, even when they come back empty.
                tv_no.setVisibility(View.GONE);
            }
            noticeList.addAll(model.getData());
            adapter.notifyDataSetChanged();
            // Advances even when the page was empty, so each load-more after the last page moves
            // start forward by one.
            page++;
        }
    }

    @Override
    public void GetSfNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> model) {

    }

    @Override
    public void GetSwNoticeSuccess(SwNoticeBean baseResponse) {

    }

    @Override
    public AllNoticeContract.View createView() {
        return this;
    }

    @Override
    public AllNoticeContract.Presenter createPresenter() {
        return new AllNoticePresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_layout;
    }


    @Override
    public void init() {
        // Registered here and unregistered in onDestroyView. EventBus throws on a second register,
        // so init must run once per view.
        EventBus.getDefault().register(this);
        // Needs the arguments set by newInstance; otherwise getArguments() returns null.
        type = getArguments().getString("type");
        setDropMenuView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean type) {
        // Only events whose msg is "allnotice" trigger a reload. The event's name replaces
        // searchname, while the type and time filters are kept.
        if ("allnotice".equals(type.getMsg())) {
            searchname = type.getName();
            noticeList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 0;
            SetNoticeData(false);
        }
    }
    // 新建实例，并将传入的type参数保存到arguments中
    public static WtNoticeFragment newInstance(String type) {

        WtNoticeFragment fragmentDemo = new WtNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragmentDemo.setArguments(bundle);

        return fragmentDemo;
    }



    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // With no saved type JSON, the grid is filled from DataUtils.getHomeBfList. Otherwise it
        // is filled from the saved WtTypeBean list, with standardName as the label and standardNum
        // as the id. In both cases entries are appended after any already in typelist.
        if (SpManager.getWtType()==null||"".equals(SpManager.getWtType())){
            for (int index = 0; index < DataUtils.getHomeBfList().size(); index++) {
                MyIconModel model = new MyIconModel(mContext);
                model.setName(DataUtils.getHomeBfList().get(index).getName());
                model.setId(DataUtils.getHomeBfList().get(index).getId());
                typelist.add(model);
            }
            gListAdapter.notifyDataSetChanged();
        }else{
            List<WtTypeBean> tList = JsonUtil.parseJsonToList(SpManager.getWtType(), new TypeToken<List<WtTypeBean>>() {
            }.getType());
            for (int index = 0; index < tList.size(); index++) {
                MyIconModel model = new MyIconModel(mContext);
                model.setName(tList.get(index).getStandardName());
                model.setId(tList.get(index).getStandardNum());
                typelist.add(model);
            }
            gListAdapter.notifyDataSetChanged();
        }

        // The first request passes isLoading true and runs only after typelist has been filled.
        SetNoticeData(true);

    }
    private void setDropMenuView() {
        final View layout_type = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView underly_rcv = (RecyclerView) layout_type.findViewById(R.id.assets_drop_rcv);
        // Three columns with 12dp spacing, matching the span of the GridLayoutManager below.
        underly_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 3);
        underly_rcv.setLayoutManager(gridLayoutManager1);
        gListAdapter = new UnderlyTypeAdapter(typelist, getContext());
        underly_rcv.setAdapter(gListAdapter);
        // Marks position 0 as checked in the adapter.
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tab text and standardType are both read from typelist.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu_underly.setTabText("公告类型");
                    standardType="";
                }else {
                    // Names of four or more characters are cut to three plus "...": a
                    // five-character name shows its first three characters followed by "...",
                    // while a three-character name is shown whole.
                    if (typelist.get(position).getName().length()>=4){
                        dropDownMenu_underly.setTabText(typelist.get(position).getName().substring(0,3)+"...");
                    }else{
                        dropDownMenu_underly.setTabText(typelist.get(position).getName());
                    }
                }
                // The id of the picked entry is sent as standardType.
                standardType=typelist.get(position).getId();
                page = 0;
                noticeList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(layout_type);

        final View layout_type_sort = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView sort_rcv = (RecyclerView) layout_type_sort.findViewById(R.id.assets_drop_rcv);
        sort_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        final JudicialUnderlyTypeAdapter gListAdapterSort = new JudicialUnderlyTypeAdapter(DataUtils.getNoticeTimeList(), getContext());
        sort_rcv.setAdapter(gListAdapterSort);
        gListAdapterSort.setIsCheck(0);
        gListAdapterSort.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("全部".equals(DataUtils.getNoticeTimeList().get(position).getName())) {
                    dropDownMenu_underly.setTabText("公告时间");
                }else {
                    if (DataUtils.getNoticeTimeList().get(position).getName().length()>=4){
                        dropDownMenu_underly.setTabText(DataUtils.getNoticeTimeList().get(position).getName().substring(0,3)+"...");
                    }else{
                        dropDownMenu_underly.setTabText(DataUtils.getNoticeTimeList().get(position).getName());
                    }
                }
                // The entry id picks the range. An empty id clears both timestamps, and "1" starts
                // at 00:00:00 of the current date. "3" and any other id start at 00:00:00 of the
                // date DateUtil.getStartTime returns for 2 or 6. For every non-empty id, the end
                // is the current time in milliseconds.
                if ("".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    startTimeStamp="";
                    endTimeStamp="";
                }else if ("1".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.millis()) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }else if ("3".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(2)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }else{
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(6)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }
                // The same reset as in the type picker, so the new range starts from page 0.
                page = 0;
                noticeList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(layout_type_sort);

        final View layout_gzgg = LayoutInflater.from(getContext()).inflate(R.layout.layout_notice_recycler_view, null);

        RecyclerView gzgg_recycler = (RecyclerView) layout_gzgg.findViewById(R.id.recyclerView);
        tv_no = (TextView) layout_gzgg.findViewById(R.id.noticefg_tvno);
        // tv_no and refreshLayout live in this content view, not in the fragment's own layout.
        refreshLayout = (SmartRefreshLayout) layout_gzgg.findViewById(R.id.refreshlayout);
        refreshLayout.setEnableRefresh(true);
        // Listeners are attached only after refreshLayout has been assigned on the line above.
        initListener();

        gzgg_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchNoticeAdapter(noticeList, mContext);
        gzgg_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Opens details only when the list has items, reading the clicked position from
                // noticeList.
                if (noticeList!=null&&noticeList.size()>0){
                    startActivity(new Intent(mContext, NoticeDetailsActivity.class)
                            .putExtra("id", String.valueOf(noticeList.get(position).getId())));}

            }
        });

        // Titles are paired with popupViews in order, so the type view is first and the time view
        // second; layout_gzgg is the content shown below the tabs.
        dropDownMenu_underly.setDropDownMenu(DataUtils.getNoticeTitleList(), popupViews, layout_gzgg);
    }

}
