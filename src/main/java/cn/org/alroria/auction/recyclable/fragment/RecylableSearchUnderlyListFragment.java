/*
 * Shows a paged list of lots matching a search string, with a dropdown menu of three filter panels
 * (sort, region, more filters) above a pull-to-refresh list. Every filter change, refresh or
 * confirm resets page to 0, clears mlist, and calls SetUnderlyData, which packs the current filter
 * fields into a request map for the presenter. The presenter answers through
 * GetUnderlyListSuccess, which appends rows to mlist (the same list the adapter displays) and
 * advances page. The list views and adapter are created in setDropMenuView, so init has to run
 * before any response arrives.
 */
package cn.org.alroria.auction.recyclable.fragment;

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

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsAllUnderlyFgAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.recyclable.contract.RecyclableUnderlyContract;
import cn.org.alroria.auction.recyclable.present.RecyclableUnderlyPresenter;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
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

/**
 * 描述：查看更多--标的
 */
public class RecylableSearchUnderlyListFragment extends BaseFragment<RecyclableUnderlyContract.View, RecyclableUnderlyContract.Presenter> implements RecyclableUnderlyContract.View {


    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_underly;
    /**
     * Adapter for the sort panel; its item positions select the sort field and order in the click
     * handler below.
     */
    private AssetsDropListAdapter listAdapter;
    private AssetsDropMListAdapter mWayMoreAdapter;
    private UnderlyDropMListAdapter mListAdapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rcv;
    private LinearLayout li_no;
    private AssetsAllUnderlyFgAdapter underlyAdapter;
    /**
     * Value sent as "start"; reset to 0 on each new query and incremented after each response with
     * non-null data, so load-more asks for the next one.
     */
    private int page = 0;
    /**
     * Shared with underlyAdapter through its constructor, so clearing or appending here and
     * calling notifyDataSetChanged is how the list redraws.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();
    private String sortname = "";//排序字段
    private String sortorder = "";//排序方式  asc升序   desc降序
    private String province = "";//省份code
    private String city = "";//市code
    private String canLoan = "";//1可贷款
    private String status = "";
    private String isRestricted = "";
    private String provincename = "";
    private String insuranceSupport ="" ;//是否支持保险
    private String areaCode = "" ;//区
    /**
     * Stays null when the fragment has no arguments, and is then sent as a null "name".
     */
    private String searchContent;
    /**
     * Filled in tab order (sort, region, more filters); setDropMenuView pairs it with the title
     * list by position.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Stores the search text under "search_content", the key init reads back.
     */
    public static RecylableSearchUnderlyListFragment newInstance(String searchcontent) {
        RecylableSearchUnderlyListFragment fragment = new RecylableSearchUnderlyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_content", searchcontent);
        fragment.setArguments(bundle);
        return fragment;

    }





    @Override
    public void init() {
        // Copies the search text before the first request reads searchContent.
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
        }

        setDropMenuView();
    }

    /**
     * Builds the query from the current filter fields, so callers must set those fields and page
     * first; isDialog is passed straight to the presenter, and the page size and standardType are
     * fixed.
     */
    private void SetUnderlyData(Boolean isDialog) {
        Map<String, Object> data = new HashMap<>();
        data.put("start", page);//页数
        data.put("count", "10");//条数
        data.put("sortName", sortname);//排序字段
        data.put("sortOrder", sortorder);//升序或降序
        data.put("statusArray", status);//标的状态多个用逗号分隔
        data.put("provinceCode", province);//省份code
        data.put("cityCode", city);//市code
        data.put("areaCode", areaCode);//区
        data.put("isRestricted", isRestricted);
        data.put("standardType", "20");
        data.put("canLoan", canLoan);//可贷款
        data.put("insuranceSupport", insuranceSupport);//是否支持保险
        data.put("name", searchContent);
        getPresenter().GetUnderlyListData(data, isDialog, true);
    }

    private void initListener() {
        // A pull-down starts again from page 0 with the current filters; the parameter shadows the
        // refreshLayout field.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {


                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();

                SetUnderlyData(false);
            }
        });
        // Load-more keeps mlist and requests the current page value, which the last response
        // already advanced.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                SetUnderlyData(false);

            }
        });
    }

    private void setDropMenuView() {
        View sortview = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);

        RecyclerView sortRcv = sortview.findViewById(R.id.assets_drop_rcv);
        sortRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        sortRcv.setAdapter(listAdapter);
        // Marks the first entry, the default order, as selected before any click.
        listAdapter.setIscheck(0);
        //排序的点击事件
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 or any position past 4 clears both sort fields and shows that entry's
                // own text as the tab title; for example, position 3 sends sortName "bidCount"
                // with sortOrder "desc".
                if (position == 1) {//降序

                    dropDownMenu_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";

                } else if (position == 2) {//升序

                    dropDownMenu_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";

                } else if (position == 3) {//出价次数降序

                    dropDownMenu_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";

                } else if (position == 4) {//出价次数升序

                    dropDownMenu_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";

                } else {//默认

                    sortname = "";
                    sortorder = "";
                    dropDownMenu_underly.setTabText(DataUtils.getMrList().get(position));
                }
                // Clears old rows before requesting so results under the new order are not
                // appended to the old ones.
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });

        popupViews.add(sortview);


        AddressSelectView selectView = new AddressSelectView(getContext());
        // Ties the region view's requests to this fragment's lifecycle transformer, which ends
        // them on pause.
        selectView.bindLifecycle(bindLifecycle());
        selectView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String provinceCode, String cityCode, String areacode, String p, String c, String a) {

                // The tab shows the area name, while the three codes become the province, city and
                // area filters.
                dropDownMenu_underly.setTabText(a);
                province = provinceCode;
                city = cityCode;

                areaCode = areacode;


                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(selectView);

        final View popview = LayoutInflater.from(getContext()).inflate(R.layout.search_drop_more_layout, null);

        RecyclerView rvway = popview.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView rcEndtime = popview.findViewById(R.id.search_drop_more_rcvtype);

        TextView btnDel = popview.findViewById(R.id.search_drop_more_btndel);
        TextView btnYes = popview.findViewById(R.id.search_drop_more_btnyes);


        // Spacing uses 4 columns to match the 4-span GridLayoutManager set just below.
        rcEndtime.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        rvway.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        rcEndtime.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvway.setLayoutManager(new GridLayoutManager(getContext(), 4));

        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), getContext());
        rvway.setAdapter(mWayMoreAdapter);

        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchZcMoreList(), getContext());
        rcEndtime.setAdapter(mListAdapter);

        //标的状态的点击事件
        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {
            // Checked items are read from mListAdapter.isMap when the confirm button is pressed.
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        //方式点击事件
        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            // The option checkboxes are likewise read from mWayMoreAdapter.isMap at confirm.
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        //确定筛选
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All option filters are cleared first, so only items still checked end up in the
                // request.
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";
                page = 0;
                mlist.clear();

                // Option item 0 sets canLoan to "1" and item 1 sets isRestricted to "2".
                if (mWayMoreAdapter.isMap.get(0) == true) {//可贷款
                    canLoan = "1";
                }
                if (mWayMoreAdapter.isMap.get(1) == true) {
                    isRestricted = "2";
                }
                // Joins the ids of checked status items, each followed by a comma; for example,
                // with ids 5 and 7 checked status becomes "5,7,".
                for (int i = 0; i < DataUtils.getSearchZcMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i) == true) {
                        status = status + DataUtils.getSearchZcMoreList().get(i).getId() + ",";
                    }
                }


                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                // With no option filter set, the tab only returns to its unselected colour;
                // otherwise it shows the last entry of the title list.
                if (TextUtils.isEmpty(canLoan) && TextUtils.isEmpty(isRestricted) && TextUtils.isEmpty(insuranceSupport) &&
                        TextUtils.isEmpty(status)) {
                    dropDownMenu_underly.setTextUnselectedColor();
                } else {
                    dropDownMenu_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
                }

                dropDownMenu_underly.closeMenu();
            }
        });
        //重置
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the checkboxes and option fields only; the list is not reloaded
                // until confirm or another filter change.
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());

                mListAdapter.setDelData(DataUtils.getSearchZcMoreList());

                mWayMoreAdapter.notifyDataSetChanged();

                mListAdapter.notifyDataSetChanged();

                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";

                dropDownMenu_underly.setTextUnselectedColor();

            }
        });


        popupViews.add(popview);


        //列表内容布局
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.underly_ceshi_layout, null);
        // refreshLayout must be assigned here before initListener runs, or the listeners would be
        // set on a null field.
        refreshLayout = view.findViewById(R.id.underly_list_rfl);

        rcv = view.findViewById(R.id.underly_list_fg_rcv);

        li_no = view.findViewById(R.id.underly_list_no_data_li);
        TextView no_underly_tv = view.findViewById(R.id.no_underlydata_tv);

        // The same layout serves other lists, so the empty-state text is set here.
        no_underly_tv.setText("暂无标的");

        initListener();

        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        underlyAdapter = new AssetsAllUnderlyFgAdapter(mlist, getContext());
        rcv.setAdapter(underlyAdapter);

        underlyAdapter.setOnItemClickListener(new AssetsAllUnderlyFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Lots whose platform is "1" open the detail page with lot id and meet id (as a
                // string); any other platform, null included, opens the other detail page with the
                // lot id only.
                if (mlist.get(position).getPlatform() != null && "1".equals(mlist.get(position).getPlatform())) {
                    startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                            .putExtra("id",mlist.get(position).getLotId())
                            .putExtra("meetid",String.valueOf(mlist.get(position).getMeetId())));
                } else {
                    startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class)
                            .putExtra("id",mlist.get(position).getLotId()));
                }
            }
        });

        // Builds the menu from the tab titles, the three panels in the same order and the list
        // view as its content.
        dropDownMenu_underly.setDropDownMenu(DataUtils.getRecyclableLotTitleList(), popupViews, view);
    }


    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<AssetsAllBean.ItemsBean>> baseResponse) {
        // Both loading states are ended on every response, so whichever gesture started the
        // request stops its spinner.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if (baseResponse != null) {
            if (baseResponse.getData() != null) {
                // Only the first page decides between the list and the empty-state view; later
                // empty pages add nothing and leave the list visible.
                if (page == 0) {
                    if (baseResponse.getData().size() > 0) {
                        li_no.setVisibility(View.GONE);
                        rcv.setVisibility(View.VISIBLE);
                        mlist.addAll(baseResponse.getData());
                        underlyAdapter.notifyDataSetChanged();
                    } else {
                        li_no.setVisibility(View.VISIBLE);
                        rcv.setVisibility(View.GONE);
                    }
                } else {
                    mlist.addAll(baseResponse.getData());
                    underlyAdapter.notifyDataSetChanged();
                }

                // Runs for empty data too, so an empty first page still moves page to 1; a null
                // body leaves page unchanged.
                page++;
            }
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // First request once the fragment becomes visible, shown with the loading dialog.
        SetUnderlyData(true);
    }

    @Override
    public RecyclableUnderlyContract.Presenter createPresenter() {
        return new RecyclableUnderlyPresenter(mContext);
    }

    @Override
    public RecyclableUnderlyContract.View createView() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound with this transformer are ended when the fragment pauses.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    public int getLayoutId() {
        // This layout must contain underly_dropmenu, which ButterKnife binds to
        // dropDownMenu_underly.
        return R.layout.fragment_home_viechle_underly_layout;
    }


}
