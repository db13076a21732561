/*
 * Shows search results for a keyword and channel, passed in through newInstance, as a paged list
 * under a four-tab drop-down filter menu built by setDropMenuView. Each sort, category, address or
 * "more" choice writes the shared filter fields, resets page and mlist, and calls SetUnderlyData,
 * which turns those fields into request parameters for the presenter. The presenter answers
 * through GetUnderlyListSuccess, which appends rows, toggles the empty view and advances page, and
 * through GetTypeSuccess, which fills the category grid. setDropMenuView, called from init,
 * creates the views and adapters that every later callback uses.
 */
package cn.org.alroria.auction.ggzy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.ggzy.contract.GgzyUnderlyContract;
import cn.org.alroria.auction.ggzy.presenter.GgzyUnderlyPresenter;
import cn.org.alroria.auction.widget.AddressSelectView;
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

//fragment_home_viechle_underly_layout
//mark  搜索标的列表
public class GgzySearchUnderlyListFragment extends BaseFragment<GgzyUnderlyContract.View, GgzyUnderlyContract.Presenter> implements GgzyUnderlyContract.View, OnRefreshLoadMoreListener {
    /**
     * Filled by GgzySearchUnderlyListFragment_ViewBinding from R.id.underly_dropmenu;
     * setDropMenuView builds all tabs and the content area inside it.
     */
    @BindView(R.id.underly_dropmenu)
    DropDownMenu drop_underly;
    private SmartRefreshLayout rfl;
    private RecyclerView rcv;
    private LinearLayout li_no;
    /**
     * Value sent as the "start" parameter; reset to 0 for a new query and incremented after each
     * non-null response, so the first load sends 0 and the next load-more sends 1.
     */
    private int page = 0;
    /**
     * The same instance is handed to underlyAdapter, so it is only changed in place with clear or
     * addAll followed by notifyDataSetChanged, never reassigned.
     */
    private List<UnderlyListBean> mlist=new ArrayList<>();
    private SearchListUnderlyAdapter underlyAdapter;
    private AssetsDropListAdapter listAdapter;
    /**
     * Shared with gListAdapter and refilled by GetTypeSuccess; click handlers read names and ids
     * from it by the clicked position.
     */
    private List<MyIconModel> typelist=new ArrayList<>();
    private UnderlyTypeAdapter gListAdapter;
    private String titlename="全部";
    /**
     * An empty sortname or sortorder leaves that parameter out of the request.
     */
    private String sortname="";//nowPrice-价格asc/bidcount-出价次数,desc降序，asc升序
    private String sortorder="";
    private String searchContent;
    private String province="";
    private String city="";
    private String canLoan="";//能否贷款
    /**
     * Built by the "more" confirm button as each checked id followed by a comma, so checked ids a
     * and b give "a,b,".
     */
    private String status="";//标的状态，多选，逗号分隔
    private String isRestricted="";//	是否在限制期
    private String standardType="";//	请传标的类别m
    private String insuranceSupport="";//    是否支持保险
    private UnderlyDropMListAdapter mListAdapter;
    private AddressSelectView addressView;
    private String areaCode="";
    private AssetsDropMListAdapter mWayMoreAdapter;
    /**
     * Popups are added in the order sort, category, address, more, and handed to drop_underly in
     * that order.
     */
    private List<View> popupViews = new ArrayList<>();
    private String channelUuid="";
    /**
     * Builds the request from the current filter fields; user filter changes pass isshow as true,
     * while pull-to-refresh and load-more pass false.
     */
    private void SetUnderlyData(Boolean isshow) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("count", "10");
        // The name is always put, even when searchContent is null because no arguments were set.
        params.put("name", searchContent);
        // Each optional filter is added only when non-empty, so resetting a field to "" drops that
        // filter from the next request.
        if (!TextUtils.isEmpty(sortname)) {
            params.put("sortname", sortname);
        }
        if (!TextUtils.isEmpty(sortorder)) {
            params.put("sortorder", sortorder);
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("statusArray", status);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("provinceCode", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("cityCode", city);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(isRestricted)) {
            params.put("isRestricted", isRestricted);
        }
        if (!TextUtils.isEmpty(standardType)) {
            params.put("standardType", standardType);
        }
        if (!TextUtils.isEmpty(canLoan)) {
            params.put("canLoan", canLoan);
        }
        if (!TextUtils.isEmpty(insuranceSupport)) {
            params.put("insuranceSupport", insuranceSupport);
        }
        if (!TextUtils.isEmpty(channelUuid)) {
            params.put("channelUuid", channelUuid);
        }
        getPresenter().GetUnderlyListData(params, isshow, true);
    }

    /**
     * The two argument keys are read back in init; channelUuid is also sent with the category
     * request.
     */
    public static GgzySearchUnderlyListFragment newInstance(String searchContent, String channelUuid) {
        GgzySearchUnderlyListFragment fragment=new GgzySearchUnderlyListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("search_content",searchContent);
        bundle.putString("channelUuid",channelUuid);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Builds the four popup panels and the result list, wires their listeners, then hands them to
     * drop_underly; must run before any load because the listeners and response callbacks use
     * underlyAdapter, rcv, li_no and rfl created here.
     */
    private void setDropMenuView(){
        View sortView = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView sortrcv = sortView.findViewById(R.id.assets_drop_rcv);
        sortrcv.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), mContext);
        sortrcv.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 map to price descending, price ascending, bid count descending
                // and bid count ascending; any other position clears sorting and shows that
                // entry's text from DataUtils.getMrList.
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
                }else {
                    sortname="";
                    sortorder="";
                    drop_underly.setTabText(DataUtils.getMrList().get(position));
                }
                // Resetting page and clearing the list first makes the reload replace the old
                // results instead of appending to them.
                page=0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(sortView);
        View categroy_view = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView type_rcv =  categroy_view.findViewById(R.id.assets_drop_rcv);
        type_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12f), false));
        type_rcv.setLayoutManager(new GridLayoutManager(mContext, 3));
        gListAdapter = new UnderlyTypeAdapter(typelist, mContext);
        type_rcv.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The "全部" entry shows the generic tab label, but its id is still copied into
                // standardType like any other entry.
                if("全部".equals(typelist.get(position).getName())){
                    drop_underly.setTabText("类型");
                }else {
                    drop_underly.setTabText(typelist.get(position).getName()+"");
                }
                // The selected category's id becomes the standardType filter.
                standardType=typelist.get(position).getId();
                page=0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(categroy_view);
        // The address picker gets the same pause-bound transformer as this fragment's own
        // requests.
        addressView = new AddressSelectView(mContext);
        addressView.bindLifecycle(bindLifecycle());
        addressView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String province, String city, String areaCode,String code,String code1, String address) {
                drop_underly.setTabText(address);
                // Qualified with the outer this because the listener's parameters shadow the
                // fields of the same names.
                GgzySearchUnderlyListFragment.this.province=province;
                GgzySearchUnderlyListFragment.this.city=city;
                GgzySearchUnderlyListFragment.this.areaCode=areaCode;
                page=0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();

            }
        });
        popupViews.add(addressView);
        /*更多布局*/
        View more_view = LayoutInflater.from(mContext).inflate(R.layout.search_drop_more_layout, null);
        final RecyclerView more_rcv = more_view.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView more_type_rcv = more_view.findViewById(R.id.search_drop_more_rcvtype);
        TextView more_btn_del = more_view.findViewById(R.id.search_drop_more_btndel);
        TextView more_btn_yes = more_view.findViewById(R.id.search_drop_more_btnyes);
        more_type_rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12f), true));
        more_rcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12f), true));
        more_type_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));
        more_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), mContext);
        more_rcv.setAdapter(mWayMoreAdapter);
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), mContext);
        more_type_rcv.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });
        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });
        more_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four "more" filters are cleared first, so only options still checked when
                // confirming end up in the request.
                isRestricted="";
                status="";
                canLoan="";
                insuranceSupport="";
                page=0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                // The first option of mWayMoreAdapter sets canLoan to "1" and the second sets
                // isRestricted to "2"; insuranceSupport is left empty here.
                if (mWayMoreAdapter.isMap.get(0)) {
                    canLoan="1";
                }
                if (mWayMoreAdapter.isMap.get(1)) {
                    isRestricted="2";
                }
                // Walks the status list by index and appends the id of every entry checked in
                // mListAdapter.
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status=status+DataUtils.getSearchWtMoreList().get(i).getId()+",";
                    }
                }
                SetUnderlyData(true);
                // With no "more" filter active the tab only reverts to its unselected colour;
                // otherwise it shows the last title from DataUtils.getTitleList.
                if(TextUtils.isEmpty(canLoan)&&TextUtils.isEmpty(isRestricted)&&TextUtils.isEmpty(insuranceSupport)&&TextUtils.isEmpty(status)){
                    drop_underly.setTextUnselectedColor();
                }else {
                    drop_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size()-1));
                }

                drop_underly.closeMenu();
            }
        });
        more_btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the default lists back to both adapters to uncheck the options; the
                // filters in effect change only when the confirm button is pressed.
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                drop_underly.setTextUnselectedColor();
            }
        });
        popupViews.add(more_view);
        View underly_fragment_view = LayoutInflater.from(mContext).inflate(R.layout.layout_ggzy_content_view, null);
        rfl = underly_fragment_view.findViewById(R.id.underly_list_rfl);
        rcv = underly_fragment_view.findViewById(R.id.underly_list_fg_rcv);
        li_no = underly_fragment_view.findViewById(R.id.underly_list_no_data_li);
        TextView nodata_tv = underly_fragment_view.findViewById(R.id.no_underlydata_tv);
        // This fragment handles both pull-to-refresh and load-more through onRefresh and
        // onLoadMore.
        rfl.setOnRefreshLoadMoreListener(this);
        nodata_tv.setText("\u6682\u65e0\u76f8\u5173\u6807\u7684\u4fe1\u606f");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Wraps mlist directly, so response callbacks only need to change mlist and notify.
        underlyAdapter = new SearchListUnderlyAdapter(mlist, mContext);
        rcv.setAdapter(underlyAdapter);
        underlyAdapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the details screen with the row's id, its meetId converted to a String,
                // and its status.
                if (mlist!=null&&mlist.size()>0) {
                    startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                            .putExtra("id", mlist.get(position).getId())
                            .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                            .putExtra("status", mlist.get(position).getStatus()));

                }
            }
        });
        // Tabs come from DataUtils.getJudicialTitleList(titlename) and must line up with the four
        // popups in popupViews; underly_fragment_view becomes the content below the tabs.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename), popupViews, underly_fragment_view);
        if (!TextUtils.equals("全部", titlename)) {
            drop_underly.setCurrent_tab_position(2);
            drop_underly.setTabText(titlename);
            drop_underly.closeMenu();
        }
    }
    @Override
    protected void onLazyLoad() {
        // Requests the category list and the first page of results together; the category grid
        // fills in whenever GetTypeSuccess arrives.
        super.onLazyLoad();
        setTypeData();
        SetUnderlyData(true);
    }

    private void setTypeData() {
        Map<String,Object> params = new HashMap<>();
        // channelUuid is put even when it is null or empty, unlike in SetUnderlyData.
        params.put("channelUuid",channelUuid);
        getPresenter().GetTypeData(params,false,true);
    }
    @Override
    public void init() {
        // Without arguments, searchContent stays null and channelUuid stays "".
        if(getArguments()!=null){
            searchContent=getArguments().getString("search_content");
            channelUuid=getArguments().getString("channelUuid");
        }
        setDropMenuView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from start 0 with an emptied list, the same reset the filter listeners do.
        page=0;
        mlist.clear();
        underlyAdapter.notifyDataSetChanged();
        SetUnderlyData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Keeps page as left by the last successful response, so the request asks for the next
        // start value and the result is appended.
        SetUnderlyData(false);
    }

    @Override
    public GgzyUnderlyContract.Presenter createPresenter() {
        return new GgzyUnderlyPresenter(mContext);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests using this transformer are disposed when the fragment reaches PAUSE.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public GgzyUnderlyContract.View createView() {
        return this;
    }

    @Override
    public void GetUnderlyListSuccess(BaseObjectBean<BaseResponse<List<UnderlyListBean>>> resultBean) {
        // Both indicators are finished because this callback serves refresh and load-more alike.
        if(rfl!=null) {
            rfl.finishLoadMore();
            rfl.finishRefresh();
        }
        if(resultBean!=null&&resultBean.getData()!=null&&resultBean.getData().getData()!=null){
            // On the first page an empty result shows the empty layout; on later pages rows are
            // just appended, so an empty later page leaves the list as is.
            if(page==0){
                if(resultBean.getData().getData().size()>0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(resultBean.getData().getData());
                    underlyAdapter.notifyDataSetChanged();
                }else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else {
                mlist.addAll(resultBean.getData().getData());
                underlyAdapter.notifyDataSetChanged();
            }
            // page only advances when a non-null list arrived; otherwise the next load-more sends
            // the same start again.
            page++;
        }
    }

    @Override
    public void GetTypeSuccess(BaseObjectBean<List<WtTypeBean>> resultBean) {
        // An empty or missing response keeps the previous category entries.
        if(resultBean!=null&&resultBean.getData()!=null&&resultBean.getData().size()>0){
            MyIconModel bean;
            typelist.clear();
            for(int i=0;i<resultBean.getData().size();i++){
                bean = new MyIconModel(mContext);
                bean.setName(resultBean.getData().get(i).getStandardName());
                bean.setId(resultBean.getData().get(i).getStandardNum());
                // The logo path from the response is prefixed with ApiS.baseUrl to form the full
                // image URL.
                bean.setUrl(ApiS.baseUrl + resultBean.getData().get(i).getLogoPath());
                typelist.add(bean);
            }

            // Null until setDropMenuView has run; typelist is filled either way and the adapter
            // picks it up once created.
            if(gListAdapter!=null){
                gListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
