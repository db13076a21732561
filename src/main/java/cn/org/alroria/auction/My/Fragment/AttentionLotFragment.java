/*
 * Shows the user's followed lots in a paged list, with three drop-down filters and a
 * follow/unfollow toggle on each row. Any filter change, pull-to-refresh or "wtrefresh" event
 * resets page to 0, clears mlist and calls setLotsData, which posts the filters as JSON to the
 * presenter. GetAttentionLotsSuccess appends each returned page, and on page 0 it also switches
 * between the list and the empty text. A follow tap records the row and lot id, then posts an add
 * or cancel request. The success callbacks flip isAttention on that row only if it still holds the
 * same lot. init wires the views, builds the menus, requests the categories for the category panel
 * and loads the first page.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropZcListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.StandardBean;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.My.Adapter.AttentionLotAdapter;
import cn.org.alroria.auction.My.Bean.StandardLotBean;
import cn.org.alroria.auction.My.Contract.AttentionLotContract;
import cn.org.alroria.auction.My.Presenter.AttentionLotPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastCenterUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.CustomDropMenuView;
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
import java.util.Objects;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import cn.org.alroria.auction.Api.Constant;

/**
 * 兴趣关注
 */
public class AttentionLotFragment extends BaseFragment<AttentionLotContract.View, AttentionLotContract.Presenter> implements AttentionLotContract.View,OnRefreshLoadMoreListener {
     @BindView(R.id.interest_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.interest_fg_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.interest_fg_tvno)
    TextView tv_no;
    /**
     * Zero-based page counter sent as the request's start. A value of 0 marks a fresh list, and
     * GetAttentionLotsSuccess uses it to decide whether to show the empty text.
     */
    private int page = 0;
    private AttentionLotAdapter attentionLotAdapter;
    /**
     * mlist is handed to attentionLotAdapter. The fragment updates the list only by clearing or
     * appending to mlist and then calling a notify method.
     */
    private List<StandardLotBean> mlist = new ArrayList<>();
    @BindView(R.id.dropDownMenu)
    CustomDropMenuView dropDownMenu;
    /**
     * Dimming overlay handed to the drop-down menu through setMaskView.
     */
    @BindView(R.id.mask)
    View mask;
    /**
     * status is the lot-state filter actually sent to the server. lotStatus and secondName hold
     * the pending choice in the status panel until the confirm button copies lotStatus across. An
     * empty string means no filter.
     */
    private String status="";
    private String meetStartTime="";
    private List<MyIconModel> typelist = new ArrayList<>();
    private String lotStatus="";
    private String secondName = "标的状态";
    private String standardType = ""; //回显标的分类
    /**
     * Row index and lot id of the last follow tap. They are saved before the request so the
     * success callbacks can check that the row still holds that lot.
     */
    private int attentionPosition=0;
    private String attentionLotId="";
    //添加关注
    private void addAttentionData(String module,String businessId){
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        // The module picks businessType: "1" gives "11", "2" gives "12" and "3" gives "13". Any
        // other value, including null, sends an empty string.
        map.put("businessType",  "1".equals(module)?"11":"2".equals(module)?"12":"3".equals(module)?"13":"" );
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().AddAttentionData(body, true, true);
    }
    //取消关注
    private void cancelAttentionData(String module,String businessId){
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        // Same module-to-businessType mapping as addAttentionData, so following and unfollowing
        // identify a lot the same way.
        map.put("businessType", "1".equals(module)?"11":"2".equals(module)?"12":"3".equals(module)?"13":"" );
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().CancelAttentionData(body, true, true);
    }

    public static AttentionLotFragment newInstance() {
        return new AttentionLotFragment();
    }
    /**
     * 兴趣关注
     */
    private void setLotsData(Boolean isRefresh){
        // Sends one page with the current category, status and start-time filters, with page as
        // start and the string "10" as count. Empty filters are sent as empty strings, and the
        // result arrives in GetAttentionLotsSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("lotStandardType", standardType); //标的分类
        map.put("lotStatus", status); //标的状态
        map.put("startTimeTerm", meetStartTime);  //开拍时间
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        // isRefresh is forwarded unchanged; only the first load in init passes true.
        getPresenter().GetAttentionLotsData(body, isRefresh, true);
    }
    /**
     * 筛选
     */
    private void setView(){
        // Builds the category grid, the lot-status panel and the start-time list, then attaches
        // them to dropDownMenu in tab order.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null, false);
        RecyclerView dropRcv = (RecyclerView) view.findViewById(R.id.assets_drop_rcv);
        dropRcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        dropRcv.setLayoutManager(new GridLayoutManager(getContext(),3));
        //标的分类
        final UnderlyTypeAdapter typeAdapter = new UnderlyTypeAdapter(typelist,getContext());
        // typelist is still empty here. Its entries come only from GetMyBidderStandardSuccess,
        // which appends to this field after init requests the categories.
        dropRcv.setAdapter(typeAdapter);
        typeAdapter.setIsCheck(0);
        typeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Names of four or more characters are cut to their first three characters plus
                // "...", so a five-character name shows three characters and an ellipsis. Shorter
                // names are shown whole.
                if(typelist.get(position).getName().length()>=4){
                    dropDownMenu.setFirstViewText(typelist.get(position).getName().substring(0,3)+"...");
                }else{
                    dropDownMenu.setFirstViewText(typelist.get(position).getName());
                }
                // "全部" means no category: the tab title returns to "类型" and standardType becomes
                // empty. Otherwise the chosen item's id becomes the filter.
                if("全部".equals(typelist.get(position).getName())){
                    dropDownMenu.setFirstViewText("类型");
                    standardType = "";
                }else{
                    standardType = typelist.get(position).getId(); //标的分类
                }
                // Restarting from page 0 with an emptied list keeps the new results from being
                // appended after rows loaded under the old filter.
                page = 0;
                mlist.clear();
                attentionLotAdapter.notifyDataSetChanged();
                setLotsData(false);
                dropDownMenu.closeMenu();
            }
        });
        View moreView = LayoutInflater.from(mContext).inflate(R.layout.search_drop_more_layout, null, false);
        RecyclerView moreRcvWay = (RecyclerView) moreView.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView moreRcvType = (RecyclerView) moreView.findViewById(R.id.search_drop_more_rcvtype);
        TextView more_title = (TextView) moreView.findViewById(R.id.tv_status_title);
        TextView more_title_way = (TextView) moreView.findViewById(R.id.tv_way);
        TextView more_btn_del = (TextView) moreView.findViewById(R.id.search_drop_more_btndel);
        TextView more_btn_yes = (TextView) moreView.findViewById(R.id.search_drop_more_btnyes);
        // Of the shared more-layout, only the status grid is used; its other list and both titles
        // are hidden.
        more_title_way.setVisibility(View.GONE);
        moreRcvWay.setVisibility(View.GONE);
        more_title.setVisibility(View.GONE);
        moreRcvType.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        moreRcvType.setLayoutManager(new GridLayoutManager(getContext(),4));
        //标的状态
        final UnderlyDropZcListAdapter secondAdapter = new UnderlyDropZcListAdapter(DataUtils.getAttentionLotStatusList(),getContext());
        moreRcvType.setAdapter(secondAdapter);
        secondAdapter.setOnItemClickListener(new UnderlyDropZcListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // After setData updates the tapped row, getData tells whether that row is now
                // selected. If it is, its id and name become the pending choice; if not, the
                // pending choice is cleared. Nothing is fetched until confirm.
                secondAdapter.setData(position);
                if(secondAdapter.getData(position)){
                    // The status list is read from DataUtils again by position, so its order must
                    // match the list given to secondAdapter.
                    lotStatus = DataUtils.getAttentionLotStatusList().get(position).getId();
                    secondName = DataUtils.getAttentionLotStatusList().get(position).getName();
                }else{
                    lotStatus = "";
                    secondName = "标的状态";
                }
            }
        });
        //确认
        more_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View moreView) {
                page = 0;
                mlist.clear();
                attentionLotAdapter.notifyDataSetChanged();
                // Confirm is the only place where the pending lotStatus becomes the applied
                // status. The list then reloads from page 0 and the tab shows secondName.
                status = lotStatus;
                setLotsData(false);
                dropDownMenu.setSecondViewText(secondName);
                dropDownMenu.closeMenu();
            }
        });
        //删除
        more_btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View moreView) {
                // Reset clears the pending status, the applied status and the tab label, but it
                // neither reloads the list nor closes the menu. The next fetch therefore goes out
                // without a status filter.
                secondName = "标的状态";
                lotStatus="";
                secondAdapter.setDelData(DataUtils.getAttentionLotStatusList());
                secondAdapter.notifyDataSetChanged();
                status = "";
                dropDownMenu.setSecondViewText(secondName);
            }
        });
        final View sortView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView dropRcv2 = (RecyclerView) sortView.findViewById(R.id.assets_drop_rcv);
        dropRcv2.setLayoutManager(new LinearLayoutManager(getContext()));
        //tab3 开拍时间
        final JudicialUnderlyTypeAdapter sortAdapter = new JudicialUnderlyTypeAdapter(DataUtils.getStartPmTimeList(),getContext());
        dropRcv2.setAdapter(sortAdapter);
        sortAdapter.setIsCheck(0);
        sortAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "全部" restores the "开拍时间" title, and any other name is shown with "开拍" appended.
                // In both cases the item's id is stored, so the "全部" entry's own id is sent as
                // startTimeTerm.
                if("全部".equals(DataUtils.getStartPmTimeList().get(position).getName())){
                    dropDownMenu.setThirdViewText("开拍时间");
                }else{
                    dropDownMenu.setThirdViewText(DataUtils.getStartPmTimeList().get(position).getName()+"开拍");
                }
                meetStartTime = DataUtils.getStartPmTimeList().get(position).getId(); //开始时间
                page = 0;
                mlist.clear();
                attentionLotAdapter.notifyDataSetChanged();
                setLotsData(false);
                dropDownMenu.closeMenu();
            }
        });
        // The panels follow the tab order of the titles from getFollowUnderlyTitleList, with null
        // in the fourth slot.
        dropDownMenu.tabList(DataUtils.getFollowUnderlyTitleList())
                .setMaskView(mask)
                .targetContentView(view, moreView, sortView, null);
    }

    @Override
    public void init() {
        // This registration pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((SimpleItemAnimator) Objects.requireNonNull(rcv.getItemAnimator())).setSupportsChangeAnimations(false);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        attentionLotAdapter = new AttentionLotAdapter(mlist,mContext);
        rcv.setAdapter(attentionLotAdapter);
        attentionLotAdapter.setOnItemClickListener(new AttentionLotAdapter.OnItemClickListener() {
            @Override
            public void onItemAttentionClick(View view, int position) { //关注或取消关注
                if(mlist!=null && mlist.size()>0){
                    // The position and lot id are saved before the request so the success callback
                    // can find the row. A null entry or an empty lot id sends nothing.
                    attentionPosition = position;
                    if(mlist.get(position)!=null && !TextUtils.isEmpty(mlist.get(position).getLotId())){
                        String lotId = mlist.get(position).getLotId();
                        attentionLotId = lotId;
                        String module = mlist.get(position).getModule();
                        // An isAttention of "1" means the lot is followed now, so the tap
                        // unfollows it; any other value follows it.
                        if("1".equals(mlist.get(position).getIsAttention())){ //取消关注
                            cancelAttentionData(module,lotId);
                        }else{ //添加关注
                            addAttentionData(module,lotId);
                        }

                    }
                }
            }
            @Override
            public void onItemClick(View view, int position) {
                if(mlist!=null && mlist.size()>0){
                    // Integer.parseInt throws NumberFormatException if the lot id is not numeric.
                    int tagid = Integer.parseInt(mlist.get(position).getLotId());
                    String module = mlist.get(position).getModule();
                    // The module picks the detail screen. "1" opens the asset lot page and also
                    // passes meetid, "2" opens the judicial page and "3" opens the
                    // asset-investment page. Any other module opens nothing.
                    if("1".equals(module)){ //资产标的
                        startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                                .putExtra("id", tagid)
                                .putExtra("meetid", mlist.get(position).getMeetId())
                        );
                    }else if("2".equals(module)){ //司法标的
                        startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class)
                                .putExtra("id", tagid)
                        );
                    }else if("3".equals(module)){ //资产投资
                        startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class)
                                .putExtra("id", tagid)
                        );
                    }
                }
            }
        });
        dropDownMenu.setBackGround(R.color.white);
        setView();
        // Categories are requested before the first page; their result fills typelist for the
        // category panel.
        getPresenter().GetMyBidderStandard(false, true); //我参与的标的类型
        setLotsData(true); //标的列表
    }

    @Override
    public AttentionLotContract.Presenter createPresenter() {
        return new AttentionLotPresenter(mContext);
    }
    @Override
    public AttentionLotContract.View createView() {
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.interestfg_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams using this transformer are disposed when the fragment pauses, so a response
        // arriving after onPause does not reach these callbacks.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void GetAttentionLotsSuccess(BaseObjectBean<BaseResponse<List<StandardLotBean>>> bean) {
        // A missing bean, data or inner list leaves the screen as it is.
        if(bean != null && bean.getData() != null && bean.getData().getData() !=null){
            // On page 0, an empty result swaps the list for tv_no. Later pages only append, so an
            // empty later page changes nothing on screen.
            if (page == 0) {
                if (bean.getData().getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(bean.getData().getData());
                    attentionLotAdapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                mlist.addAll(bean.getData().getData());
                attentionLotAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void AddAttentionSuccess(AttentionBaseBean bean) {
        // Only a code equal to Constant.CODE_RESULT_SUCCESS counts as success. Any other code
        // shows the server message, and the string concatenation turns a null message into "null".
        if(bean != null){
            if(Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())){
                // Updates the row at attentionPosition only if it still holds the lot that was
                // clicked; a cleared or changed list is left as it is.
                if(attentionPosition < mlist.size() && TextUtils.equals(attentionLotId, mlist.get(attentionPosition).getLotId())){
                    mlist.get(attentionPosition).setIsAttention("1");
                    attentionLotAdapter.notifyItemChanged(attentionPosition);
                }
                ToastCenterUtil.showShortToast("关注成功");
            }else{
                ToastCenterUtil.showShortToast(bean.getMessage()+"");
            }
        }
    }

    @Override
    public void CancelAttentionSuccess(AttentionBaseBean bean) {
        if(bean != null){
            if(Constant.CODE_RESULT_SUCCESS.equals(bean.getCode())){
                // This is the same guard as in AddAttentionSuccess. For example, if a refresh
                // emptied mlist while the request was pending, attentionPosition is 0 with a size
                // of 0, so only the toast appears.
                if(attentionPosition < mlist.size() && TextUtils.equals(attentionLotId, mlist.get(attentionPosition).getLotId())){
                    mlist.get(attentionPosition).setIsAttention("0");
                    attentionLotAdapter.notifyItemChanged(attentionPosition);
                }
                ToastCenterUtil.showShortToast("取关成功");
            }else{
                ToastCenterUtil.showShortToast(bean.getMessage()+"");
            }
        }
    }
    @Override //加载
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page advances before the request, and the footer is finished at once rather than when
        // the page arrives.
        page++;
        setLotsData(false);
        AttentionLotFragment.this.refreshLayout.finishLoadMore();
    }

    @Override  //刷新
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 0 with an emptied list, and the header is finished
        // immediately.
        page = 0;
        mlist.clear();
        attentionLotAdapter.notifyDataSetChanged();
        setLotsData(false);
        AttentionLotFragment.this.refreshLayout.finishRefresh();
    }

    @Override
    public void GetMyBidderStandardSuccess(BaseObjectBean<List<StandardBean>> bean) {
        // Each StandardBean becomes a MyIconModel, with standardName as its name and standardType
        // as its id, and is appended to typelist. An empty or missing list adds nothing.
        if(bean!=null && bean.getData()!=null && bean.getData().size()>0){
            for(int i =0 ;i<bean.getData().size();i++){
                MyIconModel itemPp = new MyIconModel(getContext());
                itemPp.setName(bean.getData().get(i).getStandardName());
                itemPp.setId(bean.getData().get(i).getStandardType());
                typelist.add(itemPp);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(MessageEvent eventMessage) {
        // Only the "wtrefresh" message reloads, from page 0 with a cleared list. @Subscribe sets
        // no thread mode, so this runs on whichever thread posts the event.
        if ("wtrefresh".equals(eventMessage.getMessage())) {
            page = 0;
            mlist.clear();
            attentionLotAdapter.notifyDataSetChanged();
            setLotsData(false);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // dropDownMenu is checked for null because the visibility hint can change while no
            // view is bound.
            if (dropDownMenu != null) {
                //不可见时关闭下拉菜单
                dropDownMenu.closeMenu();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops EventBus from delivering events to this fragment after its views are
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
