/*
 * Shows the user's followed auction meetings as a paged list under a three-tab drop-down filter,
 * and lets each row be followed or unfollowed in place. setView builds the three filter popups and
 * the list body and hands them to DropDownMenu. Any filter pick or pull-to-refresh resets page to
 * 0, clears mlist and calls setData, which posts the page and the three filter strings as JSON
 * through the presenter. GetAttentionMeetSuccess appends each returned page to mlist and toggles
 * the empty-state view. A follow tap stores its row in attentionPosition so the add/cancel success
 * callbacks can flip that row's isAttention flag and redraw only that row.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AuctionCalendar.Adapter.AssetsDropJdAdapter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.My.Adapter.AttentionAuctionAdapter;
import cn.org.alroria.auction.My.Bean.StandardMeetBean;
import cn.org.alroria.auction.My.Contract.AttentionMeetContract;
import cn.org.alroria.auction.My.Presenter.AttentionAuctionPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastCenterUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;
import cn.org.alroria.auction.Api.Constant;

public class AttentionAuctionFragment extends BaseFragment<AttentionMeetContract.View,
        AttentionMeetContract.Presenter> implements AttentionMeetContract.View, OnLoadMoreListener, OnRefreshLoadMoreListener {
    //筛选项
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Not bound by ButterKnife: assigned in setView from the inflated content view, so it stays
     * null until init has run; onLoadMore checks it for that reason.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared by reference with auctionFgAdapter, so it is always cleared and refilled
     * in place, never replaced.
     */
    private List<StandardMeetBean> mlist = new ArrayList<>();
    private AttentionAuctionAdapter auctionFgAdapter;
    /**
     * Empty-state container, shown only when the first page comes back with no rows.
     */
    private View li_no;
    /**
     * Sent as "start"; 0 is the first page and each load-more adds one, so after two load-mores
     * the request carries start 2 with count 10.
     */
    private int page = 0;
    //一级筛选
    private String mode = "";//拍卖形式
    /**
     * Each filter value starts empty, which is what the first ("全部") choice of each popup sends;
     * setData passes all three through unchanged.
     */
    private String attribute = "";//委托类型
    private String auctionstatus = "";//拍卖阶段

    //菜单列表选项
    private List<String> titlelist = new ArrayList<>();
    /**
     * Popup views are added in the same order as titlelist, so tab i opens
     * AuctionpopupViews.get(i).
     */
    private List<View> AuctionpopupViews = new ArrayList<>();
    /**
     * Row index of the latest follow tap; the add and cancel success callbacks read it, so only
     * the most recent tap's row is updated.
     */
    private int attentionPosition = 0;

    /**
     * Use this factory method to create a new instance of
     * 关注拍卖会
     *
     * @return A new instance of fragment AttentionAuctionFragment.
     */
    public static AttentionAuctionFragment newInstance() {
        return new AttentionAuctionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_campany_auction;
    }

    @Override
    public void init() {
        setView();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Only this first load passes true for the dialog flag; refresh, load-more and filter
        // changes all pass false.
        setData(true);
    }

    /**
     * 请求列表数据
     */
    private void setData(boolean isshowDig) {
        // Page size is fixed at "10"; start carries the page counter, which moves by one per
        // load-more.
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("count", "10");
        params.put("meetMode", mode);//拍卖形式
        params.put("lotSellerType", attribute);//委托类型
        params.put("meetStatus", auctionstatus);//拍卖阶段
        String params_json = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, params_json);
        getPresenter().GetAttentionMeetData(body, isshowDig, true);
    }

    /**
     * 初始化筛选菜单和列表
     */
    private void setView() {
        // Cleared first so a repeated call does not append a second set of tabs and popups.
        titlelist.clear();
        AuctionpopupViews.clear();

        // Tab titles; their order must match the three popup views added below.
        titlelist.add("形式");
        titlelist.add("阶段");
        titlelist.add("委托类型");

        View popformlistView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView rcv_reward = (RecyclerView) popformlistView.findViewById(R.id.assets_drop_rcv);
        rcv_reward.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropListAdapter auctionDropAdapter = new AssetsDropListAdapter(DataUtils.getFormList(), getContext());
        rcv_reward.setAdapter(auctionDropAdapter);
        // Preselects the first entry, matching the empty initial filter value.
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                auctionDropAdapter.setIscheck(position);
                // Picking the "全部" entry puts the tab's own title back instead of showing that
                // entry's text.
                if ("全部".equals(DataUtils.getFormList().get(position))) {
                    dropDownMenu.setTabText("形式");
                } else {
                    dropDownMenu.setTabText(DataUtils.getFormList().get(position));
                }
                // Position 0 clears the filter and positions 1 and 2 map to codes "0" and "1"; a
                // position above 2 leaves mode at its previous value.
                if (position == 0) {
                    mode = "";
                } else if (position == 1) {
                    mode = "0";
                } else if (position == 2) {
                    mode = "1";
                }

                // Resetting page and clearing the list before fetching makes the new filter's
                // results replace the old rows rather than append to them; the notify keeps the
                // list from binding rows that no longer exist.
                page = 0;
                mlist.clear();
                if (auctionFgAdapter != null) {
                    auctionFgAdapter.notifyDataSetChanged();
                }
                setData(false);
                dropDownMenu.closeMenu();
            }
        });
        AuctionpopupViews.add(popformlistView);

        View popstagelistView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView rcv_stage = (RecyclerView) popstagelistView.findViewById(R.id.assets_drop_rcv);
        rcv_stage.setLayoutManager(new LinearLayoutManager(getContext()));
        AssetsDropJdAdapter StageAdapter = new AssetsDropJdAdapter(DataUtils.getStageList(), rcv_stage.getContext());
        rcv_stage.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new AssetsDropJdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StageAdapter.setIscheck(position);
                // The stage filter sends the entry's id directly, so the "全部" entry's id decides
                // what an unfiltered stage request carries.
                auctionstatus = DataUtils.getStageList().get(position).getId();
                if ("全部".equals(DataUtils.getStageList().get(position).getName())) {
                    dropDownMenu.setTabText("阶段");
                } else {
                    dropDownMenu.setTabText(DataUtils.getStageList().get(position).getName());
                }

                page = 0;
                mlist.clear();
                if (auctionFgAdapter != null) {
                    auctionFgAdapter.notifyDataSetChanged();
                }
                setData(false);
                dropDownMenu.closeMenu();
            }
        });
        AuctionpopupViews.add(popstagelistView);

        View popwttypelistView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView rcv_wttype = (RecyclerView) popwttypelistView.findViewById(R.id.assets_drop_rcv);
        // spanCount must equal the GridLayoutManager's 3 columns below, since the decoration
        // spaces items per column.
        int spanCount = 3; // 3 columns
        // 12dp is converted to pixels for the current screen density before being handed to the
        // decoration.
        int spacing = SizeUtils.dp2px(12.0F);
        boolean includeEdge = false;
        rcv_wttype.addItemDecoration(new GridSpaceItemDecoration(spanCount, spacing, includeEdge));
        rcv_wttype.setLayoutManager(new GridLayoutManager(rcv_wttype.getContext(), 3));
        UnderlyTypeAdapter WtTypeAdapter = new UnderlyTypeAdapter(DataUtils.getWtTypeList(), rcv_wttype.getContext());
        rcv_wttype.setAdapter(WtTypeAdapter);
        WtTypeAdapter.setIsCheck(0);
        WtTypeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WtTypeAdapter.setIsCheck(position);
                // Same scheme as the stage popup: the entry's id goes straight into the request as
                // lotSellerType.
                attribute = DataUtils.getWtTypeList().get(position).getId();
                if ("全部".equals(DataUtils.getWtTypeList().get(position).getName())) {
                    dropDownMenu.setTabText("委托类型");
                } else {
                    dropDownMenu.setTabText(DataUtils.getWtTypeList().get(position).getName());
                }

                page = 0;
                mlist.clear();
                if (auctionFgAdapter != null) {
                    auctionFgAdapter.notifyDataSetChanged();
                }
                setData(false);
                dropDownMenu.closeMenu();
            }
        });
        AuctionpopupViews.add(popwttypelistView);

        // init content view
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.underly_ceshi_layout, null);
        // The content view holds the refresh layout, list and empty view, and is passed to
        // DropDownMenu as the body shown under the tabs.
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.underly_list_rfl);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = contentView.findViewById(R.id.underly_list_no_data_li);
        TextView tv_nodata = (TextView) contentView.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tv_nodata.setText("暂无拍卖会");
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        auctionFgAdapter = new AttentionAuctionAdapter(mlist, getContext());
        recyclerView.setAdapter(auctionFgAdapter);
        auctionFgAdapter.setOnItemClickListener(new AttentionAuctionAdapter.OnItemClickListener() {
            @Override
            public void onItemAttentionClick(View view, int position) {
                // The empty-list guard covers taps that arrive while a refresh has cleared mlist.
                if (mlist != null && mlist.size() > 0) {
                    attentionPosition = position;
                    if (mlist.get(position) != null && !TextUtils.isEmpty(mlist.get(position).getMeetId())) {
                        // "1" means already followed, so the tap unfollows; any other value,
                        // including null, follows.
                        if ("1".equals(mlist.get(position).getIsAttention())) {
                            cancelAttentionData(mlist.get(position).getMeetId());
                        } else {
                            //未关注，点击进行关注操作
                            addAttentionData(mlist.get(position).getMeetId());
                        }
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (mlist != null && mlist.size() > 0) {
                    //特殊拍卖会，需联系拍卖企业报名参拍
                    if ("1".equals(mlist.get(position).getMeetSpecial())) {
                        ToastUtil.showLongToast("请联系拍卖企业进行报名参拍");
                        return;
                    }
                    int meetId;
                    try {
                        meetId = Integer.parseInt(mlist.get(position).getMeetId());
                    } catch (NumberFormatException e) {
                        // Rows without a numeric meetId are ignored, as in the attention click.
                        return;
                    }
                    // The hall screen receives the id as an int extra under the key "id".
                    startActivity(new Intent(getActivity(), AuctionHallActivity.class)
                            .putExtra("id", meetId));
                }
            }
        });
        //init dropdown menu
        dropDownMenu.setDropDownMenu(titlelist, AuctionpopupViews, contentView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //不可见时关闭弹框
        if (!isVisibleToUser && dropDownMenu != null) {
            dropDownMenu.closeMenu();
        }
    }

    @Override
    public AttentionMeetContract.Presenter createPresenter() {
        return new AttentionAuctionPresenter(mContext);
    }

    @Override
    public AttentionMeetContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter requests are bound to the PAUSE event, so responses arriving after the
        // fragment pauses are not delivered to these callbacks.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    /**
     * 点击切换关注和取消关注
     */
    private void addAttentionData(String meetId) {
        // Same body shape as cancelAttentionData; only the presenter call differs.
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", meetId);
        params.put("businessType", "20");//关注类型，20拍卖会、30企业
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(params));
        getPresenter().AddAttentionData(body, true, true);
    }

    private void cancelAttentionData(String meetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", meetId);
        params.put("businessType", "20");//关注类型，20拍卖会、30企业
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(params));
        getPresenter().CancelAttentionData(body, true, true);
    }

    @Override
    public void GetAttentionMeetSuccess(BaseObjectBean<BaseResponse<List<StandardMeetBean>>> stringBaseObjectBean) {
        // A null response or null list leaves mlist and the empty view untouched.
        if (stringBaseObjectBean != null && stringBaseObjectBean.getData() != null &&
                stringBaseObjectBean.getData().getData() != null) {
            // The empty view is decided only on the first page; a later page always hides it, even
            // when it returns no rows.
            if (page == 0) //下拉刷新
            {
                if (stringBaseObjectBean.getData().getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                } else {
                    li_no.setVisibility(View.VISIBLE);
                }
            } else //上拉加载
            {
                li_no.setVisibility(View.GONE);
            }
            // Rows are always appended; for page 0 this relies on the caller having cleared mlist,
            // as onRefresh and the filter handlers do.
            mlist.addAll(stringBaseObjectBean.getData().getData());
            auctionFgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void AddAttentionSuccess(AttentionBaseBean attentionBaseBean) {
        if (attentionBaseBean != null) {
            // Only the success code updates the row; otherwise the server message is shown, and ""
            // + turns a null message into the text "null".
            if (Constant.CODE_RESULT_SUCCESS.equals(attentionBaseBean.getCode())) {
                // Bounds check because a refresh between the tap and the response may have emptied
                // or shortened mlist.
                if (attentionPosition < mlist.size()) {
                    mlist.get(attentionPosition).setIsAttention("1");
                    auctionFgAdapter.notifyItemChanged(attentionPosition);
                }
                ToastCenterUtil.showShortToast("关注成功");
            } else {
                ToastCenterUtil.showShortToast("" + attentionBaseBean.getMessage());
            }
        }
    }

    @Override
    public void CancelAttentionSuccess(AttentionBaseBean attentionBaseBean) {
        if (attentionBaseBean != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(attentionBaseBean.getCode())) {
                if (attentionPosition < mlist.size()) {
                    mlist.get(attentionPosition).setIsAttention("0");
                    auctionFgAdapter.notifyItemChanged(attentionPosition);
                }
                ToastCenterUtil.showShortToast("取关成功");
            } else {
                ToastCenterUtil.showShortToast("" + attentionBaseBean.getMessage());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and the spinner is finished right away rather
        // than when the response arrives.
        page = page + 1;
        setData(false);
        if (this.refreshLayout != null) {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging and empties the list before fetching page 0, so the response rebuilds the
        // list from scratch.
        page = 0;
        mlist.clear();
        if (auctionFgAdapter != null) {
            auctionFgAdapter.notifyDataSetChanged();
        }
        setData(false);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
