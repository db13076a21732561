/*
 * Shows a paged list of auction lots that match a search text passed in the fragment arguments,
 * filtered through a drop-down menu. The menu holds four popups (sort, type, region and more
 * filters) above a content view with a pull-to-refresh list. Every filter change, and each
 * refresh, resets page, clears the list mlist that the adapter shares, and calls SetUnderlyData,
 * which packs all filter fields into a request map for the presenter. The presenter answers
 * through GetUnderlyListSuccess, which appends the items and advances page. init builds every
 * view, and onLazyLoad fills the type list and issues the first request, which relies on rcv and
 * li_no already existing.
 */
package cn.org.alroria.auction.Vehicles.fragment;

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
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.adapter.SearchVerchleListUnderlyAdapter;
import cn.org.alroria.auction.Vehicles.bean.CommonSecondaryBean;
import cn.org.alroria.auction.Vehicles.contract.ViechleUnderlyContract;
import cn.org.alroria.auction.Vehicles.presenter.ViechleUnderlyPresenter;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViechleSearchUnderlyListFragment extends BaseFragment<ViechleUnderlyContract.View, ViechleUnderlyContract.Presenter> implements ViechleUnderlyContract.View {
    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_underly;
    private AssetsDropListAdapter listAdapter;
    private AssetsDropMListAdapter mWayMoreAdapter;
    private UnderlyDropMListAdapter mListAdapter;
    private UnderlyTypeAdapter gListAdapter;
    private RecyclerView rcv;//车辆列表
    private SearchVerchleListUnderlyAdapter underlyAdapter;
    private LinearLayout li_no;//空布局
    private SmartRefreshLayout refreshLayout;//刷新布局

    /**
     * Taken from the "search_content" argument and sent as "name"; it stays null when the fragment
     * has no arguments.
     */
    private String searchContent;

    /**
     * Index of the next page to request, sent as "start". It is set back to 0 on refresh or any
     * filter change and is incremented by GetUnderlyListSuccess, so load-more asks for the page
     * after the last one received.
     */
    private int page = 0;
    /**
     * The same list object is handed to underlyAdapter, so it is changed in place and then
     * notified, never replaced.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();
    /**
     * Shared with gListAdapter. onLazyLoad fills it with a "全部" entry whose id is "" first, then
     * one entry per stored type.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * An empty string in any of these filter fields is sent as is, meaning no filter on that key.
     */
    private String secondaryType = "";
    private String titlename = "全部";
    private String sortname = "";
    private String sortorder = "";
    private String province = "";
    private String city =  "";
    private String canLoan = "";
    private String status = "";
    private String isRestricted = "";
    private String provincename = "";
    private String insuranceSupport = "";
    private String areaCode = "";

    /**
     * The popups are added in the order sort, type, region, more, and that order is handed to
     * setDropDownMenu together with the title list.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Reads the current page and filter fields but does not change them, so callers reset page and
     * mlist before calling when they want a fresh first page. isShowdia is passed through to the
     * presenter as its second argument.
     */
    private void SetUnderlyData(Boolean isShowdia){
        Map<String, Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("sortName",sortname);
        map.put("sortOrder",sortorder);
        map.put("statusArray",status);//状态
        map.put("provinceCode",province);
        map.put("cityCode",city);
        map.put("areaCode",areaCode);
        map.put("isRestricted",isRestricted);
        map.put("secondaryType",secondaryType);
        map.put("canLoan",canLoan);
        map.put("insuranceSupport",insuranceSupport);
        map.put("name",searchContent);

        getPresenter().GetUnderlyListData(map, isShowdia, true);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied before the request so that the page-0 response fills a fresh
                // list instead of being appended to the old rows.
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No reset here: page was already advanced by the last successful response.
                SetUnderlyData(false);
            }
        });
    }

    /**
     * The search text is stored under "search_content", which init reads back.
     */
    public static ViechleSearchUnderlyListFragment newInstance(String censearch) {
        ViechleSearchUnderlyListFragment fragment = new ViechleSearchUnderlyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_content", censearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        if(getArguments() != null){
            searchContent =  getArguments().getString("search_content");
        }
        // Builds all popups and the content list. This must happen before any data arrives,
        // because the response handler touches li_no, rcv and underlyAdapter.
        setDropMenuView();
    }

    private void setDropMenuView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView rcv = view.findViewById(R.id.assets_drop_rcv);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        rcv.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 choose a sort field and order; for example position 2 sets
                // "nowPrice" and "asc" and shows "价格↑". Any other position clears the sort and
                // shows that entry's own label from DataUtils.getMrList().
                if (position == 1){
                    dropDownMenu_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                }else if(position == 2){
                    dropDownMenu_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                }else if(position == 3){
                    dropDownMenu_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                }else if(position == 4){
                    dropDownMenu_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                }else {
                    sortname = "";
                    sortorder = "";
                    dropDownMenu_underly.setTabText(DataUtils.getMrList().get(position));
                }
                // Same reset sequence as the other filters: back to the first page, empty the
                // shared list, request with the dialog shown, then close the popup.
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(view);
        View view3 = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView rcv1 = view3.findViewById(R.id.assets_drop_rcv);
        rcv1.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        rcv1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gListAdapter = new UnderlyTypeAdapter(typelist, getContext());
        rcv1.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tab label rule: "全部" shows the generic "类型". Names of four or more characters
                // are cut to their first three plus "...", so a five-character name shows three
                // characters and "...". Shorter names are shown whole.
                if("全部".equals(typelist.get(position).getName())){
                    dropDownMenu_underly.setTabText("类型");
                }else if(typelist.get(position).getName().length() >= 4){
                    dropDownMenu_underly.setTabText(typelist.get(position).getName().substring(0,3)+"...");
                }else {
                    dropDownMenu_underly.setTabText(typelist.get(position).getName());
                }
                // The "全部" entry has id "", so choosing it clears the type filter.
                secondaryType = typelist.get(position).getId();
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(view3);

        AddressSelectView view2 = new AddressSelectView(getContext());
        // bindLifecycle ends at PAUSE, so the view's work is tied to the fragment being resumed.
        view2.bindLifecycle(bindLifecycle());
        view2.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String province1, String city1, String county, String town, String street, String address) {
                // The county value from the picker is stored as areaCode, next to the province and
                // city codes.
                dropDownMenu_underly.setTabText(address);
                province =  province1;
                city = city1;
                areaCode = county;
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(view2);

        View view4;
        view4 = LayoutInflater.from(getContext()).inflate(R.layout.search_drop_more_layout, null);
        RecyclerView rcmway = view4.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView rcmotype = view4.findViewById(R.id.search_drop_more_rcvtype);
        TextView del = view4.findViewById(R.id.search_drop_more_btndel);
        TextView ye = view4.findViewById(R.id.search_drop_more_btnyes);
        // Both grids in the "more" popup use four columns with 12dp spacing.
        rcmotype.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        rcmway.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        rcmotype.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rcmway.setLayoutManager(new GridLayoutManager(getContext(), 4));

        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), getContext());
        rcmway.setAdapter(mWayMoreAdapter);
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), getContext());
        rcmotype.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        ye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the "more" filters from scratch out of the adapters' selection state.
                // insuranceSupport is reset here and not set again by this handler.
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport =  "";
                page = 0;
                mlist.clear();
                // Entry 0 of the way list turns on canLoan = "1", and entry 1 turns on
                // isRestricted = "2".
                if(mWayMoreAdapter.isMap.get(0)){
                    canLoan = "1";
                }
                if(mWayMoreAdapter.isMap.get(1)){
                    isRestricted = "2";
                }

                // status becomes the selected status ids joined with commas, each followed by one;
                // selecting ids a and c gives "a,c,".
                for(int i = 0;i<DataUtils.getSearchWtMoreList().size();i++){
                    if(mListAdapter.isMap.get(i)){
                        status += DataUtils.getSearchWtMoreList().get(i).getId() + ",";
                    }
                }
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                // With no "more" filter left, the tab goes back to its unselected colour.
                // Otherwise it shows the last title of DataUtils.getTitleList().
                if(TextUtils.isEmpty(canLoan) && TextUtils.isEmpty(isRestricted) && TextUtils.isEmpty(insuranceSupport) && TextUtils.isEmpty(status)){
                    dropDownMenu_underly.setTextUnselectedColor();
                }else {
                    dropDownMenu_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size()-1));
                }
                dropDownMenu_underly.closeMenu();
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the selections and the filter fields, without requesting data; the
                // cleared values take effect on the next request from any filter or a refresh.
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";
                dropDownMenu_underly.setTextUnselectedColor();
            }
        });
        popupViews.add(view4);
        //contentView包括中间所有内容
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.underly_ceshi_layout, null);
        // These views live in contentView, which the menu hosts, so they are looked up here by
        // hand rather than through the view binding.
        refreshLayout = contentView.findViewById(R.id.underly_list_rfl);
        // This assigns both the field and the local rcv declared earlier in this method for the
        // sort popup, so the rcv calls below act on the lot list.
        rcv = this.rcv = contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = contentView.findViewById(R.id.underly_list_no_data_li);
        TextView textView = contentView.findViewById(R.id.no_underlydata_tv);
        textView.setText("暂无标的");
        refreshLayout.setEnableRefresh(true);
        // Must run after refreshLayout is assigned. Its callbacks use underlyAdapter, which is
        // created a few lines later but before any callback can fire.
        initListener();
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        underlyAdapter = new SearchVerchleListUnderlyAdapter(mlist,getContext());
        rcv.setAdapter(underlyAdapter);
        underlyAdapter.setOnItemClickListener(new SearchVerchleListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A platform of "1" opens UnderlyingDetailsActivity with the lot id, meet id and
                // lot status as strings. Any other value, null included, opens
                // AssetsZzUnderlyDeActivity with only the lot id.
                if(mlist.get(position).getPlatform() != null && "1".equals(mlist.get(position).getPlatform())){
                    startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                            .putExtra("id", mlist.get(position).getLotId())
                            .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                            .putExtra("status",String.valueOf(mlist.get(position).getLotStatus())));
                }else {
                    startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class)
                            .putExtra("id", mlist.get(position).getLotId()));
                }
            }
        });
        // titlename starts as "全部", which is passed to DataUtils.getTitleListWithType to build the
        // tab titles.
        dropDownMenu_underly.setDropDownMenu(DataUtils.getTitleListWithType(titlename), popupViews, contentView);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Types come from JSON saved through SpManager. When nothing is stored, typelist stays
        // empty and the type popup has no entries.
        if(SpManager.getViechleType() != null && !"".equals(SpManager.getViechleType())){
            MyIconModel model1 = new MyIconModel(getContext());
            model1.setName("全部");
            model1.setId("");
            typelist.add(model1);
            List<CommonSecondaryBean> beans = JsonUtil.parseJsonToList(SpManager.getViechleType(), new TypeToken<List<CommonSecondaryBean>>() {
            }.getType());
            for(int i = 0;i<beans.size();i++){
                MyIconModel model = new MyIconModel(getContext());
                model.setName(beans.get(i).getSecondaryName());
                // The numeric secondary type becomes the string id that the type popup writes into
                // secondaryType. Each logo URL is ApiS.baseUrl followed by the stored logo path.
                model.setId(String.valueOf(beans.get(i).getSecondaryType()));
                model.setUrl(ApiS.baseUrl+beans.get(i).getLogoPath());
                typelist.add(model);
            }
        }
        // Runs whether or not types were found, so the list loads even with an empty type popup.
        SetUnderlyData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout;
    }

    @Override
    public ViechleUnderlyContract.Presenter createPresenter() {
        return new ViechleUnderlyPresenter(mContext);
    }

    @Override
    public ViechleUnderlyContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound through this transformer are ended when the fragment pauses, not when it
        // is destroyed.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void GetUnderlyListSuccess(AssetsAllBean atb) {
        // Both indicators are stopped first, so they end even when the response is empty or null.
        if(refreshLayout != null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // A null response or null items returns early, leaving page unchanged, so the next
        // load-more asks for the same page again.
        if(atb == null || atb.getItems() == null){
            return;
        }
        // On the first page, an empty result shows the empty layout and hides the list. A
        // non-empty result does the opposite and fills the list.
        if(page == 0){
            if(atb.getItems().size() > 0){
                li_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                mlist.addAll(atb.getItems());
                underlyAdapter.notifyDataSetChanged();
            }else {
                li_no.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            }
        }else {
            mlist.addAll(atb.getItems());
            underlyAdapter.notifyDataSetChanged();
        }
        // Advances on every non-null response, an empty later page included. For example, after
        // the first page arrives page is 1, and load-more sends start = 1.
        page++;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
