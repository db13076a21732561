/*
 * Shows a paged two-column staggered grid of auction items under a four-tab drop-down filter menu,
 * and lets a logged-in user mark an item as unwanted. setDropMenuView builds every filter panel
 * and the content list once, from init. Each filter change stores its choice in fields, resets
 * page to 0, clears mlist and calls SetUnderlyData, which sends all those fields to the presenter.
 * The list result is handled in GetUnderlyListSuccess, which appends it and advances page;
 * load-more and a "refresh" EventBus message reuse the same path.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.HomeGridUnderlyAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.UnderlyListContract;
import cn.org.alroria.auction.Home.Presenter.UnderlyListPresenter;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.AlertHomeUnderlyPreferenceGuideDialog;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import cn.org.alroria.auction.Api.Constant;

public class HomeUnderlyGridFragment extends BaseFragment<UnderlyListContract.View, UnderlyListContract.Presenter> implements UnderlyListContract.View {

    /**
     * Sent as the start parameter; reset to 0 on every filter change and incremented once per
     * non-null list response, so it counts responses received since the last reset.
     */
    private int page = 0;
    private List<UnderlyListBean> mlist = new ArrayList<>();//物品列表
    private List<MyIconModel> typelist = new ArrayList<>();//品类列表
    /**
     * Set from the id of the chosen category in typelist and sent as standardType.
     */
    private String standardType = "";
    private HomeGridUnderlyAdapter underlyAdapter;
    private SmartRefreshLayout refreshLayout;
    private ImageView underlyli_no;



    @BindView(R.id.underly_dropmenu)
    DropDownMenu drop_underly;
    private UnderlyTypeAdapter gListAdapter;
    /**
     * Never reassigned in this class, so setDropMenuView always checks category item 0, and the
     * tab titles are built from this value.
     */
    private String titlename="全部";
    private String sortname="";
    private String sortorder="";
    private String province="";
    private String city="";
    /**
     * These four filter fields are rebuilt together by the confirm button of the fourth panel.
     */
    private String canLoan="";
    private String status = ""; //状态
    private String isRestricted = "";  //是否允许限制购买
    private String provincename="";

    private String insuranceSupport="";//是否支持购买保险
    private String areaCode="";


    private List<View> popupViews = new ArrayList<>();
    private AssetsDropListAdapter listAdapter;
    private AssetsDropMListAdapter mWayMoreAdapter;
    private UnderlyDropMListAdapter mListAdapter;
    private RecyclerView rcv;

    /**
     * Index into mlist of the item whose unlike request is in flight; AddUnlikeUnderlySuccess
     * removes the item at this index.
     */
    private int preferencePos=0;//点击不喜欢标的的position

    /**
     * Builds the request from the current filter fields, with page size fixed at "10" and groupLot
     * fixed at "1". Callers that change a filter must reset page and clear mlist first, otherwise
     * the new results are appended after the old ones.
     */
    private void SetUnderlyData(Boolean isshowloading){
        Map<String, Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("sortname",sortname);
        map.put("sortorder",sortorder);
        map.put("statusArray",status);
        map.put("provinceCode",province);
        map.put("cityCode",city);
        map.put("areaCode",areaCode);
        map.put("isRestricted",isRestricted);
        map.put("standardType",standardType);
        map.put("canLoan",canLoan);
        map.put("insuranceSupport",insuranceSupport);
        map.put("groupLot","1");
        getPresenter().GetUnderlyListData(map,isshowloading,true);
    }

    private void initListener() {
        // Tapping any tab posts "scroll_home_top" to other EventBus subscribers.
        drop_underly.setOnClickTabListener(() -> EventBus.getDefault().post(new MessageEvent("scroll_home_top")));
    }

    public static HomeUnderlyGridFragment newInstance() {

        Bundle args = new Bundle();

        HomeUnderlyGridFragment fragment = new HomeUnderlyGridFragment();
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout;
    }


    @Override
    public UnderlyListContract.Presenter createPresenter() {
        return new UnderlyListPresenter(mContext);
    }

    @Override
    public UnderlyListContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // 注册EventBus订阅
        EventBus.getDefault().register(this);

        // Registration happens first, but setDropMenuView runs in the same call, so
        // underlyAdapter, rcv and refreshLayout exist before any event or list result can use
        // them.
        initListener();
        setDropMenuView();

    }



    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Turns the stored category JSON into MyIconModel entries, prefixing each logo path with
        // ApiS.baseUrl. The entries are appended to typelist, the same list object gListAdapter
        // was given.
        if(SpManager.getWtType()!=null&&!"".equals(SpManager.getWtType())){
            List<WtTypeBean> wtTypeBeans = JsonUtil.parseJsonToList(SpManager.getWtType(), new TypeToken<List<WtTypeBean>>(){}.getType());
            for (int i = 0; i < wtTypeBeans.size(); i++) {
                MyIconModel myIconModel = new MyIconModel(getContext());
                myIconModel.setName(wtTypeBeans.get(i).getStandardName());
                myIconModel.setId(wtTypeBeans.get(i).getStandardNum());
                myIconModel.setUrl(ApiS.baseUrl + wtTypeBeans.get(i).getLogoPath());
                typelist.add(myIconModel);
            }
        }
        // First page request, shown with a loading indicator.
        SetUnderlyData(true);
    }

    /**
     * 将列表滚动到顶部
     * */
    public void scrollTop() {
        if (rcv != null) {
            rcv.scrollToPosition(0);
        }
    }


    /**
     * With no threadMode, EventBus delivers this on the posting thread. Only the "refresh" message
     * is handled; it resets paging and reloads without a loading indicator.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        //接收到消息
        if ("refresh".equals(event.getMessage())) {
          page=0;
          mlist.clear();
          underlyAdapter.notifyDataSetChanged();
          SetUnderlyData(false);
        }
    }

    /**
     * 初始化筛选下拉菜单及内容列表
     */
    private void setDropMenuView() {
        // First panel, the sort options. Positions 1 to 4 set price or bid-count order, and any
        // other position clears both sort fields and shows that entry's own label on the tab.
        View assetsSortView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView rcvSort = assetsSortView.findViewById(R.id.assets_drop_rcv);
        rcvSort.setLayoutManager(new LinearLayoutManager(getContext()));//设置布局管理器
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());//设置适配器
        rcvSort.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Example: position 2 sets sortname "nowPrice" and sortorder "asc", and the tab
                // reads "价格↑".
                if(position==1){
                    drop_underly.setTabText("价格↓");
                    sortname="nowPrice";
                    sortorder="desc";
                }else if(position==2){
                    drop_underly.setTabText("价格↑");
                    sortname="nowPrice";
                    sortorder="asc";
                }else if(position==3){
                    drop_underly.setTabText("出价次数↓");
                    sortname="bidCount";
                    sortorder="desc";
                }else if(position==4){
                    drop_underly.setTabText("出价次数↑");
                    sortname="bidCount";
                    sortorder="asc";
                }else{
                    sortname="";
                    sortorder="";
                    drop_underly.setTabText(DataUtils.getMrList().get(position));
                }
                // Every panel uses this same sequence: page to 0, clear the list, notify the
                // adapter, request page 0, close the menu.
                page=0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(assetsSortView);

        //设置第二个item
        View assetsTypeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView assetsTypeRcv = assetsTypeView.findViewById(R.id.assets_drop_rcv);
        // Second panel, the category grid with three columns over typelist.
        assetsTypeRcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12.0F),false));
        assetsTypeRcv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gListAdapter = new UnderlyTypeAdapter(typelist, getContext());
        assetsTypeRcv.setAdapter(gListAdapter);
        if("全部".equals(titlename)){
            gListAdapter.setIsCheck(0);
        }else{
            for (int i = 0; i < typelist.size(); i++) {
                if(typelist.get(i).getName().equals(titlename)){
                    gListAdapter.setIsCheck(i);
                }

            }
        }

        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // An entry named "全部" restores the tab label "类型". The entry's id is always used
                // as standardType.
                if("全部".equals(typelist.get(position).getName())){
                    drop_underly.setTabText("类型");
                }else{
                    drop_underly.setTabText(""+typelist.get(position).getName());
                }
                standardType=typelist.get(position).getId();
                page=0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(assetsTypeView);

        //设置第三个item
        AddressSelectView addressView = new AddressSelectView(getContext());
        // Requests made by the address view use this fragment's transformer, so they end when the
        // fragment pauses.
        addressView.bindLifecycle(this.bindLifecycle());
        addressView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String province, String city, String area, String provinceName, String cityName, String areaName) {
                drop_underly.setTabText(areaName);
                HomeUnderlyGridFragment.this.province=province;
                HomeUnderlyGridFragment.this.city=city;
                HomeUnderlyGridFragment.this.areaCode=area;
                page=0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(addressView);

        //设置第四个item
        View assetsMoreView = LayoutInflater.from(getContext()).inflate(R.layout.search_drop_more_layout, null);
        // Fourth panel: two multi-select grids of four columns each, plus clear and confirm
        // buttons.
        RecyclerView mWayRcv = assetsMoreView.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView mRcv = assetsMoreView.findViewById(R.id.search_drop_more_rcvtype);
        TextView mTVDel = assetsMoreView.findViewById(R.id.search_drop_more_btndel);
        TextView mTVYes = assetsMoreView.findViewById(R.id.search_drop_more_btnyes);
        mRcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F),true));
        mWayRcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F),true));
        mRcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mWayRcv.setLayoutManager(new GridLayoutManager(getContext(), 4));

        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), getContext());
        mWayRcv.setAdapter(mWayMoreAdapter);

        //竞买状态
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), getContext());
        mRcv.setAdapter(mListAdapter);

        // Item clicks do nothing here; the checked state is read from each adapter's isMap when
        // confirm is pressed.
        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
            }
        });

        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });

        mTVYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rebuilds these filters from scratch and then sets them from the checks.
                // Entry 0 of the first grid gives canLoan "1" and entry 1 gives isRestricted "2".
                // insuranceSupport is not set here, so it stays empty.
                isRestricted="";
                status="";
                canLoan="";
                insuranceSupport="";
                page=0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                if(mWayMoreAdapter.isMap.get(0)){
                    canLoan="1";
                }
                if(mWayMoreAdapter.isMap.get(1)){
                    isRestricted="2";
                }
                // Joins the ids of the checked statuses, each followed by a comma. Example: if
                // entries 0 and 2 are checked with ids a and c, status becomes "a,c,".
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    if(mListAdapter.isMap.get(i)){
                        status+=DataUtils.getSearchWtMoreList().get(i).getId()+",";
                    }

                }
                SetUnderlyData(true);
                // With nothing selected the tab goes back to its unselected colour; otherwise it
                // shows the last entry of DataUtils.getTitleList().
                if(TextUtils.isEmpty(canLoan)&&TextUtils.isEmpty(isRestricted)&&TextUtils.isEmpty(insuranceSupport)&&TextUtils.isEmpty(status)){
                    drop_underly.setTextUnselectedColor();
                }else{
                    drop_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size()-1));
                }
                drop_underly.closeMenu();
            }
        });

        mTVDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the checks in both grids only. The filter fields and the list stay as
                // they are until confirm is pressed.
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                drop_underly.setTextUnselectedColor();

            }
        });

        popupViews.add(assetsMoreView);

        //内容列表样式
        View guozpView = LayoutInflater.from(getContext()).inflate(R.layout.layout_viechle_underly_view, null);
        // Content area: the item grid, an empty-state view and the refresh layout that wraps them.
        rcv = guozpView.findViewById(R.id.underly_list_fg_rcv);
        underlyli_no = guozpView.findViewById(R.id.noticefg_tvno);
        refreshLayout = (SmartRefreshLayout) guozpView.findViewById(R.id.refreshlayout);
        // Load-more requests the next page with the current filters and no loading indicator;
        // GetUnderlyListSuccess ends the load-more state.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                SetUnderlyData(false);
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);//设置布局管理器
        underlyAdapter = new HomeGridUnderlyAdapter(mlist, getContext());
        rcv.setAdapter(underlyAdapter);
        underlyAdapter.setOnItemClickListener(new HomeGridUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Logs a Product_Click analytics event with the item name. Grouped items ("1")
                // open the auction hall by meet id; others open the detail screen with id, meet id
                // as a string, and status.
                if ( mlist != null && mlist.size() > 0) {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("Product_Name",mlist.get(position).getName());
                    MobclickAgent.onEventObject(mContext,"Product_Click",objectMap);
                    if("1".equals(mlist.get(position).getGrouped())){
                        startActivity(new Intent(mContext, AuctionHallActivity.class)
                                .putExtra("id",mlist.get(position).getMeetId()));
                    }else {
                        startActivity(new Intent(getContext(), UnderlyingDetailsActivity.class)
                                .putExtra("id", mlist.get(position).getId())
                                .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                                .putExtra("status", mlist.get(position).getStatus())
                        );
                    }
                }
            }
        });
        underlyAdapter.setOnItemPreferenceClickListener(new HomeGridUnderlyAdapter.OnItemPreferenceClickListener() {
            @Override
            public void onItemPreferenceClick(int position, int pos) {
                if (!SpManager.getIsLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else{
                    preferencePos=pos;
                    if(position==1){
                        setUnlikeData(position,mlist.get(pos).getOrganizationId());
                    }else{
                        setUnlikeData(position, String.valueOf(mlist.get(pos).getMeetId()));
                    }
                }

            }
        });
        // The order of popupViews (sort, category, area, more) must match the order of the tab
        // titles.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename), popupViews, guozpView);
    }
    /**
     * 设置不喜欢的数据
     * @param position
     * @param targetId
     */
    private void setUnlikeData(int position,String targetId){
        // Posts a JSON body whose targetType and targetId are both strings, such as
        // {"targetType":"1","targetId":"…"}.
        Map<String, String> map=new HashMap<>();
        map.put("targetType",String.valueOf(position));
        map.put("targetId",targetId);
        String content = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON,content);
        getPresenter().AddUnlikeUnderlyData(body,true,true);
    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> bean) {
        // Ends the load-more animation whether or not data came back.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        if(bean!=null&&bean.getData()!=null){
            // Only the first page decides between the grid and the empty-state view. Later pages
            // just append, so an empty later page leaves the grid unchanged. page still advances
            // on an empty but non-null list, and does not advance on a null response.
            if (page == 0) {
                if (bean.getData().size() > 0) {
                    underlyli_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(bean.getData());
                    underlyAdapter.notifyDataSetChanged();
                } else {
                    underlyli_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(bean.getData());
                underlyAdapter.notifyDataSetChanged();
            }
            // The guide dialog is considered when the fourth response since a reset arrives (page
            // 3), and only while the stored guide flag is false.
            if(page==3){
                if(!SpManager.getHomeUnderlyPreferenceGudie()){
                    showGuideDialog();
                }
            }
            page++;
        }
    }

    @Override
    public void AddUnlikeUnderlySuccess(BaseObjectBean d) {
        // On a success code, shows a toast and removes the item that was recorded when the unlike
        // control was tapped.
        if(d!=null&&Constant.CODE_RESULT_SUCCESS.equals(d.getCode())){
            if(mlist!=null&&mlist.size()>0){
                ToastUtil.showLongToast("将减少此类标的");
                mlist.remove(preferencePos);
                underlyAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showGuideDialog(){
        AlertHomeUnderlyPreferenceGuideDialog dialog = new AlertHomeUnderlyPreferenceGuideDialog(mContext);
        dialog.builder().show();
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in init, so this fragment stops receiving refresh events once
        // its view is gone.
        super.onDestroyView();
        //界面销毁这里要写取消EventBus的订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

}
