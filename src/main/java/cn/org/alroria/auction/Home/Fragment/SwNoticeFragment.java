/*
 * Shows a paged list of notices that can be filtered by notice type, by time range and by a search
 * title. setDropMenuView builds the two filter popups and the list, then hands them to the
 * drop-down menu. A filter pick, a pull-to-refresh or an "allnotice" event resets page and mlist,
 * and then setSwNoticeData posts the current filters as JSON to the presenter. GetSwNoticeSuccess
 * appends each response and advances page, which load-more sends back as appStart. setSwNoticeData
 * and bindLifecycle share firstPageRequests, so only responses to the newest first-page request
 * are shown.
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
import cn.org.alroria.auction.Home.Activity.SwNoticeDeActivity;
import cn.org.alroria.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Adapter.SwNoticeAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeBean;
import cn.org.alroria.auction.Home.Contract.AllNoticeContract;
import cn.org.alroria.auction.Home.Presenter.AllNoticePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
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

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SwNoticeFragment extends BaseFragment<AllNoticeContract.View, AllNoticeContract.Presenter> implements AllNoticeContract.View {
    /**
     * Bound from R.id.underly_dropmenu by SwNoticeFragment_ViewBinding. setDropMenuView installs
     * the tab titles, the popups and the list content into it.
     */
    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_underly;

    private String type = "";
    /**
     * The type grid is added first and the time list second, and they are passed in that order
     * with the titles from DataUtils.getNoticeTitleList().
     */
    private List<View> popupViews = new ArrayList<>();

    private UnderlyTypeAdapter gListAdapter;

    /**
     * The empty-state text, made visible only when a page-0 response holds no items.
     */
    private TextView tv_no;

    /**
     * Not bound by annotation: it is found in the inflated content view in setDropMenuView, so it
     * stays null until that runs.
     */
    SmartRefreshLayout refreshLayout;

    private SwNoticeAdapter adapter;

    /**
     * Filters that setSwNoticeData sends. Each starts empty: the popups set datatype and the two
     * timestamps, and the "allnotice" event sets searchname. They persist across load-more and
     * across changes to the other filters.
     */
    private String datatype = "", searchname = "", endTimeStamp = "", startTimeStamp = "";

    /**
     * Counts the responses appended since the last reset and is sent as appStart. It is a page
     * index, not an item offset.
     */
    private int page = 0;
    /**
     * Counts the requests for page 0; see bindLifecycle.
     */
    private int firstPageRequests = 0;

    /**
     * SwNoticeAdapter displays this same list, so every clear or addAll is followed by
     * notifyDataSetChanged.
     */
    private List<SwNoticeBean.DataBean> mlist = new ArrayList<>();

    private void initListener(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before the request makes appStart 0, which also bumps
                // firstPageRequests so any older in-flight response is dropped.
                page = 0;
                mlist.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                setSwNoticeData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is left as is, so appStart equals the number of pages already received, for
                // example 2 after two responses.
                setSwNoticeData(false);
            }
        });
    }

    public static SwNoticeFragment newInstance(String type) {
        SwNoticeFragment fragment = new SwNoticeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void setDropMenuView() {
        final View constellationView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        //初始化列表
        RecyclerView assets_drop_rcv = constellationView.findViewById(R.id.assets_drop_rcv);
        // Lays the type entries out as a three-column grid with 12dp spacing.
        assets_drop_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        assets_drop_rcv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gListAdapter=new UnderlyTypeAdapter(DataUtils.getSwNoticeList(),getContext());
        assets_drop_rcv.setAdapter(gListAdapter);
        // Marks the first entry as selected before any choice is made.
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sets the tab text: the "全部" entry restores the "公告类型" title, and a name of four
                // or more characters is cut to its first three plus "...". A five-character name
                // therefore shows three characters and "...", while a three-character name shows
                // in full.
                if("全部".equals(DataUtils.getSwNoticeList().get(position).getName())){
                    dropDownMenu_underly.setTabText("公告类型");
                }else if(DataUtils.getSwNoticeList().get(position).getName().length() >= 4){
                    dropDownMenu_underly.setTabText(DataUtils.getSwNoticeList().get(position).getName().substring(0,3)+"...");
                }else {
                    dropDownMenu_underly.setTabText(DataUtils.getSwNoticeList().get(position).getName());
                }
                // The chosen entry's id is sent as "type" by setSwNoticeData.
                datatype = DataUtils.getSwNoticeList().get(position).getId();
                // The list is reset before the request so items from the old filter are not mixed
                // with the new ones. Passing true here differs from the refresh and event paths,
                // which pass false.
                page = 0;
                mlist.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                setSwNoticeData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(constellationView);

        final View salaryMonthView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        //初始化列表
        RecyclerView assets_drop_sort = salaryMonthView.findViewById(R.id.assets_drop_rcv);
        assets_drop_sort.setLayoutManager(new LinearLayoutManager(getContext()));
        JudicialUnderlyTypeAdapter sListAdapter=new JudicialUnderlyTypeAdapter(DataUtils.getNoticeTimeList(),getContext());
        assets_drop_sort.setAdapter(sListAdapter);
        sListAdapter.setIsCheck(0);
        sListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if("全部".equals(DataUtils.getNoticeTimeList().get(position).getName())){
                    dropDownMenu_underly.setTabText("公告时间");
                }else if(DataUtils.getNoticeTimeList().get(position).getName().length() >= 4){
                    dropDownMenu_underly.setTabText(DataUtils.getNoticeTimeList().get(position).getName().substring(0,3)+"...");
                }else {
                    dropDownMenu_underly.setTabText(DataUtils.getNoticeTimeList().get(position).getName());
                }
                // Maps the entry id to a time window. An empty id clears both bounds, and the
                // other ids set the start to midnight of a day from DateUtil and the end to the
                // current DateUtil.millis().
                if("".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    startTimeStamp = "";
                    endTimeStamp = "";
                }else if("1".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    // For id "1", the current time is formatted to a date, " 00:00:00" is
                    // appended, and the result is parsed back with getLong. This gives the start
                    // of today.
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.millis()) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }else if("3".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    // For id "3", the same midnight step is applied to DateUtil.getStartTime(2).
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(2)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }else {
                    // Any other non-empty id uses DateUtil.getStartTime(6) as its start day.
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(6)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }
                page = 0;
                mlist.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                setSwNoticeData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(salaryMonthView);

        //init context view
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_notice_recycler_view, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        // tv_no and refreshLayout come from this content view. refreshLayout must be found before
        // initListener, which attaches listeners to it.
        tv_no = contentView.findViewById(R.id.noticefg_tvno);
        refreshLayout = contentView.findViewById(R.id.refreshlayout);
        refreshLayout.setEnableRefresh(true);
        initListener();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives mlist itself, so later changes to mlist show after a notify.
        adapter = new SwNoticeAdapter(mlist,mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SwNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a click arriving after mlist was cleared by a reset.
                if (mlist != null && mlist.size() > 0){
                    // Opens the detail screen with the item's id and an empty "type" extra.
                    startActivity(new Intent(mContext, SwNoticeDeActivity.class).putExtra("id",mlist.get(position).getId())
                        .putExtra("type",""));
                }
            }
        });

        //init popupViews
        dropDownMenu_underly.setDropDownMenu(DataUtils.getNoticeTitleList(), popupViews, contentView);

    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroyView, so events reach only a fragment whose
        // views exist.
        EventBus.getDefault().register(this);
        // Needs the arguments set by newInstance; a fragment built otherwise has no "type"
        // argument to read.
        this.type = getArguments().getString("type");
        setDropMenuView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler changes the adapter's list and notifies it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean eventBean) {
        if ("allnotice".equals(eventBean.getMsg())) {
            // The search title is kept for every later request, including load-more and filter
            // changes.
            searchname = eventBean.getName();
            mlist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 0;
            setSwNoticeData(false);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Sends the current page without resetting it; on the first load page is still 0.
        setSwNoticeData(true);
    }

    private void setSwNoticeData(Boolean isRefresh){
        Map<String, Object> map = new HashMap<>();
        map.put("title", searchname);
        map.put("startTimeStamp", startTimeStamp);
        map.put("endTimeStamp", endTimeStamp);
        // count is a fixed page size of ten items, sent as a string.
        map.put("appStart", page);
        map.put("count", "10");
        map.put("type", datatype);
        // The counter goes up before the presenter call. A transformer built by bindLifecycle
        // during that call therefore captures the new count. For example, filter A makes it 1,
        // filter B makes it 2, and A's response compares 1 to 2 and is dropped.
        if (page == 0) firstPageRequests++;
        String params = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, params);
        // The third argument is always true from this fragment, and isRefresh is passed through
        // unchanged.
        getPresenter().GetSwNoticeData(body, isRefresh, true);
    }

    @Override
    public void GetSwNoticeSuccess(SwNoticeBean swNoticeBean) {
        // Both indicators are stopped whichever one started the request. The null check covers a
        // response arriving before setDropMenuView has found refreshLayout.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if (swNoticeBean != null && swNoticeBean.getData() != null) {
            // On page 0 a non-empty response replaces anything still in mlist, while an empty one
            // keeps the list and shows the empty-state text.
            if (page == 0) {
                if (swNoticeBean.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    mlist.clear();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                tv_no.setVisibility(View.GONE);
            }
            mlist.addAll(swNoticeBean.getData());
            adapter.notifyDataSetChanged();
            // page advances after every non-null response, even an empty one. After three
            // responses appStart is 3.
            page++;
        }
    }

    /**
     * This contract callback needs no handling in this fragment.
     */
    @Override
    public void GetSfNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> listBaseResponse) {

    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> listBaseResponse) {

    }

    /**
     * Requests are bound until PAUSE, so responses arriving after the fragment pauses are dropped;
     * so is a response to a request made before the latest request for page 0, so a late response
     * for an earlier filter never reaches the list.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Captured when the transformer is built. Load-more requests do not change the counter, so
        // an in-flight load-more response is also dropped once a newer page-0 request is made.
        int asked = firstPageRequests;
        return upstream -> upstream.compose(this.<T>bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread()).filter(response -> asked == firstPageRequests);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_layout;
    }

    @Override
    public AllNoticeContract.Presenter createPresenter() {
        return new AllNoticePresenter(mContext);
    }

    @Override
    public AllNoticeContract.View createView() {
        return this;
    }

}
