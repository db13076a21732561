/*
 * Shows a court's auction items inside a drop-down menu: the first two tabs filter by item type
 * and auction status, and the content area is a paged list with pull-to-refresh and load-more.
 * init reads the court id and title from the arguments, builds the menu views, asks for the notice
 * and auction counts, and loads the first page. Every non-null list response then requests the
 * type list again, which rebuilds the type filter with a leading "全部" entry. Picking a filter or
 * refreshing clears the list and resets page to 0 before requesting; load-more only increments
 * page. The counts are broadcast as CourtMsgEvent over EventBus, and requests are bound to stop
 * when the fragment pauses.
 */
package cn.org.alroria.auction.Judicial.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Adapter.CourtTypeDropAdapter;
import cn.org.alroria.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.alroria.auction.Judicial.Bean.CourtMsgEvent;
import cn.org.alroria.auction.Judicial.Bean.CourtTypesBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialCountBean;
import cn.org.alroria.auction.Judicial.Contract.CourtUnderlyListContract;
import cn.org.alroria.auction.Judicial.Presenter.CourtUnderlyListPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourtUndrlyFragment extends BaseFragment<CourtUnderlyListContract.View, CourtUnderlyListContract.Presenter>
        implements CourtUnderlyListContract.View, OnRefreshLoadMoreListener {

    /**
     * Filled in tab order by setDropMenuView, type list first and status grid second, and handed
     * to drop_underly together with DataUtils.getCourtDropList().
     */
    private List<View> popupViews = new ArrayList<>();
    private CourtTypeDropAdapter courtTypeDropAdapter;
    private UnderlyTypeAdapter mListAdapter;
    private JudicialpopAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and appended in place so the adapter sees
     * every change after notifyDataSetChanged.
     */
    private List<JudicialBean> UnderlyList = new ArrayList<>();
    /**
     * Shared with courtTypeDropAdapter; once GetCourtTypesSuccess has run, index 0 holds the
     * synthetic "全部" entry and the server types follow.
     */
    private List<CourtTypesBean> typesList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rcv;
    private LinearLayout li_no;
    /**
     * page is sent unchanged as the "start" parameter with a count of 10; underlyCount is the
     * summed total given to the "全部" type entry.
     */
    private int page = 0, underlyCount = 0;
    @BindView(R.id.judicialcourtdrop_underly)
    DropDownMenu drop_underly;
    /**
     * Sent as they stand in every list request; title goes out as the "court" parameter, while
     * courtId is used for the count and type requests.
     */
    private String title = "", status = "", sortname = "", sortorder = "", standardType = "",
            province = "", city = "", courtId = "";

    /**
     * init reads these two argument keys back, so the fragment needs to be created here or given
     * the same arguments.
     */
    public static CourtUndrlyFragment newInstance(String courtId, String title) {
        Bundle args = new Bundle();
        args.putString("courtId", courtId);
        args.putString("title", title);
        CourtUndrlyFragment more = new CourtUndrlyFragment();
        more.setArguments(args);
        return more;
    }

    private void setDropMenuView() {
        //标的类型
        View stockindustry = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView cateRcv = stockindustry.findViewById(R.id.assets_drop_rcv);
        cateRcv.setLayoutManager(new LinearLayoutManager(mContext));
        courtTypeDropAdapter = new CourtTypeDropAdapter(typesList, mContext);
        cateRcv.setAdapter(courtTypeDropAdapter);
        // Index 0 is preselected, which is the "全部" entry after the types load.
        courtTypeDropAdapter.setIscheck(0);
        courtTypeDropAdapter.setOnItemClickListener(new CourtTypeDropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                courtTypeDropAdapter.setIscheck(position);
                // Position 0 is the synthetic entry with standardNum -1, so an empty string is
                // sent instead; at position 2, for example, the standardNum of typesList.get(2) is
                // sent as text.
                if (position == 0) {
                    standardType = "";
                } else {
                    standardType = String.valueOf(typesList.get(position).getStandardNum());
                }
                if ("全部".equals(typesList.get(position).getStandardType())) {
                    drop_underly.setTabText("标的类型");
                } else {
                    drop_underly.setTabText((typesList.get(position).getStandardType()));
                }
                // The list is cleared and page reset before the request, so results for the new
                // filter replace the old ones and GetJudicialSuccess takes its page-0 path, which
                // decides the empty view.
                UnderlyList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                page = 0;
                setUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(stockindustry);
        //拍卖状态
        View rtzb = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView rezb_rcv = rtzb.findViewById(R.id.assets_drop_rcv);
        // The status choices sit in a three-column grid with 12dp gaps.
        rezb_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12.0F), false));
        rezb_rcv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mListAdapter = new UnderlyTypeAdapter(DataUtils.getCourtStatusList(), mContext);
        rezb_rcv.setAdapter(mListAdapter);
        mListAdapter.setIsCheck(0);
        mListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("全部".equals(DataUtils.getCourtStatusList().get(position).getName())) {
                    drop_underly.setTabText("拍卖状态");
                } else {
                    drop_underly.setTabText((DataUtils.getCourtStatusList().get(position).getName()));
                }
                // DataUtils.getCourtStatusList() is called anew for each lookup, so position must
                // index the same order each time.
                status = DataUtils.getCourtStatusList().get(position).getId();
                UnderlyList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                page = 0;
                setUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(rtzb);
        //标的列表
        View underlypop = LayoutInflater.from(mContext).inflate(R.layout.layout_judicial_underly_view, null);
        refreshLayout = underlypop.findViewById(R.id.underly_list_rfl);
        rcv = underlypop.findViewById(R.id.underly_list_fg_rcv);
        li_no = underlypop.findViewById(R.id.underly_list_no_data_li);
        TextView no_content = underlypop.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        no_content.setText("暂无标的");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mAdapter = new JudicialpopAdapter(UnderlyList, mContext);
        rcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A launch value of "1", "2", "3" or null opens JudicialUnderlyDeActivity, and any
                // other value opens AssetsZzUnderlyDeActivity; both receive the item id as "id".
                if (UnderlyList.get(position).getLaunch() != null) {
                    if ("1".equals(UnderlyList.get(position).getLaunch()) ||
                            "2".equals(UnderlyList.get(position).getLaunch()) || "3".equals(UnderlyList.get(position).getLaunch())) {
                        startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class)
                                .putExtra("id", UnderlyList.get(position).getId()));
                    } else {
                        startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class)
                                .putExtra("id", UnderlyList.get(position).getId()));
                    }
                } else {
                    startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class)
                            .putExtra("id", UnderlyList.get(position).getId()));
                }
            }
        });
        // The list view built above becomes the menu's content area below the two filter tabs.
        drop_underly.setDropDownMenu(DataUtils.getCourtDropList(), popupViews, underlypop);
    }

    private void setTypesData() {
        // The result arrives in GetCourtTypesSuccess.
        getPresenter().GetCourtsTypesData(courtId, false, true);
    }

    /**
     * Each call sends the current filter fields; isshow is passed on unchanged, with true from
     * init and filter picks and false from refresh and load-more.
     */
    private void setUnderlyData(Boolean isshow) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("count", 10);
        params.put("sortname", sortname);
        params.put("sortorder", sortorder);
        params.put("status", status);
        params.put("standardType", standardType);
        params.put("province", province);
        params.put("city", city);
        params.put("court", title);
        getPresenter().GetJudicialData(params, isshow, true);
    }

    @Override
    public void GetCourtTypesSuccess(List<CourtTypesBean> mData) {
        // A null result leaves the current type list untouched; an empty one still yields a single
        // "全部" entry with num 0.
        if (mData != null) {
            typesList.clear();
            underlyCount = 0;
            // With types whose nums are 3 and 5, the first entry gets num 8 and the list becomes
            // [全部, first, second].
            if (mData.size() > 0) {
                for (CourtTypesBean typesBean : mData) {
                    underlyCount += typesBean.getNum();
                }
            }
            CourtTypesBean typesBean = new CourtTypesBean();
            typesBean.setNum(underlyCount);
            typesBean.setStandardNum(-1);
            typesBean.setStandardType("全部");
            typesList.add(typesBean);
            typesList.addAll(mData);
            courtTypeDropAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.courtunderly_fg_layout;
    }

    @Override
    public void init() {
        //获取调过来的值
        courtId = getArguments().getString("courtId");
        title = getArguments().getString("title");
        // The menu views have to exist before any request, because the response callbacks use
        // mAdapter, rcv, li_no and courtTypeDropAdapter.
        setDropMenuView();
        getPresenter().GetNoticeQuantityData(courtId, false, true);
        setUnderlyData(true);
    }

    @Override
    public void GetJudicialSuccess(BaseResponse<List<JudicialBean>> response) {
        if (response != null) {
            // The empty view is only decided on the first page, and a later page that comes back
            // empty simply appends nothing.
            if (page == 0) {
                if (response.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    UnderlyList.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                UnderlyList.addAll(response.getData());
                mAdapter.notifyDataSetChanged();
            }
            // The type counts are fetched again after every non-null list response, not just once.
            setTypesData();
        }
    }

    @Override
    public void GetNoticeQuantityDataSuccess(JudicialCountBean result) {
        if (result != null) {
            // Both counts are sent as strings under the keys "underlycourtnum" and
            // "noticecourtnum" for whatever subscribes to CourtMsgEvent.
            EventBus.getDefault().post(new CourtMsgEvent("underlycourtnum", String.valueOf(result.getAuctionNum())));
            EventBus.getDefault().post(new CourtMsgEvent("noticecourtnum", String.valueOf(result.getNoticeNum())));
        }
    }

    @Override
    public CourtUnderlyListContract.Presenter createPresenter() {
        return new CourtUnderlyListPresenter(mContext);
    }

    @Override
    public CourtUnderlyListContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Pending requests are dropped when the fragment pauses, so responses after onPause never
        // reach the callbacks above.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        setUnderlyData(false);
        // The spinner stops as soon as the request is sent, not when its response arrives.
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        // The list is emptied before reloading so that page 0 replaces the old results rather than
        // adding to them.
        UnderlyList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        setUnderlyData(false);
        this.refreshLayout.finishRefresh();
    }
}
