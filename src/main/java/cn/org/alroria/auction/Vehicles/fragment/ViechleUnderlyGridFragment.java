/*
 * Shows a paged, two-column grid of vehicle auction lots under a four-panel drop-down menu: sort
 * order, vehicle type, region, and extra filters. Each panel stores its choice in string fields,
 * clears the list, and calls SetUnderlyData, which sends every current filter to the presenter.
 * The presenter reports back through GetUnderlyListSuccess, which appends items and advances page.
 * EventBus events can also trigger a reload or preselect a type. The bus is registered in init and
 * unregistered in onDestroyView, and onLazyLoad builds the type options before the first request.
 */
package cn.org.alroria.auction.Vehicles.fragment;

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
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Vehicles.adapter.ViechleUnderlyGridAdapter;
import cn.org.alroria.auction.Vehicles.bean.CommonSecondaryBean;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.Vehicles.contract.ViechleUnderlyContract;
import cn.org.alroria.auction.Vehicles.presenter.ViechleUnderlyPresenter;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment that acts as its own contract view, so presenter results arrive on this instance.
 */
public class ViechleUnderlyGridFragment extends BaseFragment<ViechleUnderlyContract.View, ViechleUnderlyContract.Presenter> implements ViechleUnderlyContract.View {

    /**
     * Filled by ButterKnife's binding; initListener, setDropMenuView and the event handlers all
     * dereference it.
     */
    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_underly;

    /**
     * Adapter for the sort panel; its row position decides the sortName and sortOrder pair.
     */
    private AssetsDropListAdapter listAdapter;
    private UnderlyDropMListAdapter mListAdapter;
    /**
     * Adapter for the type panel, built over typelist; the EventFlag handler also moves its
     * checked row.
     */
    private UnderlyTypeAdapter gListAdapter;
    /**
     * Checkbox adapter whose isMap entries 0 and 1 become canLoan and isRestricted on confirm.
     */
    private AssetsDropMListAdapter mWayMoreAdapter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rcv;
    private ImageView underlyli_no;
    /**
     * Number of non-null responses since the last reset, sent as "start"; every filter change sets
     * it back to 0.
     */
    private int page = 0;
    /**
     * Items shown in the grid; the grid adapter receives this list, and every reset clears it
     * before notifying.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();
    private ViechleUnderlyGridAdapter underlyAdapter;
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * Id of the chosen type; the "全部" entry built in onLazyLoad carries an empty id.
     */
    private String secondaryType = "";

    /**
     * Type name last received through EventFlag; it is shown as the tab text untruncated.
     */
    private String titlename = "全部";
    private String sortname = "";
    private String sortorder = "";
    private String province = "";
    private String city = "";
    private String canLoan = "";
    private String status = "";
    private String isRestricted = "";
    private String provincename = "";
    private String insuranceSupport = "";
    private String areaCode = "";
    /**
     * Stays null when the fragment has no arguments, and is then sent as a null "name".
     */
    private String searchContent;

    @Override
    public ViechleUnderlyContract.Presenter createPresenter() {
        // The presenter is built from mContext and answers through the View returned by
        // createView.
        return new ViechleUnderlyPresenter(mContext);
    }

    @Override
    public ViechleUnderlyContract.View createView() {
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout;
    }

    /**
     * Builds a new request map on each call from all current filter fields, with a fixed count of
     * "10". isRefresh is passed through unchanged: filter changes send true, while load-more and
     * the refresh event send false.
     */
    private void SetUnderlyData(Boolean isRefresh){
        Map<String,Object> map=new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("sortName",sortname);
        map.put("sortOrder",sortorder);
        map.put("statusArray",status);
        map.put("provinceCode",province);
        map.put("cityCode",city);
        map.put("areaCode",areaCode);
        map.put("isRestricted",isRestricted);
        map.put("secondaryType",secondaryType);
        map.put("canLoan",canLoan);
        map.put("insuranceSupport",insuranceSupport);
        map.put("name", searchContent);
        map.put("groupLot","1");
        getPresenter().GetUnderlyListData(map,isRefresh,true);
    }

    private void initListener(){
        // Clicking any tab posts "scroll_top" on the default bus; this fragment's own MessageEvent
        // handler ignores that message.
        dropDownMenu_underly.setOnClickTabListener(() -> {
            EventBus.getDefault().post(new MessageEvent("scroll_top"));
        });
    }

    /**
     * fragment传参数
     */
    public static ViechleUnderlyGridFragment newInstance(String s) {
        // The search text is stored under "search_content", the key init reads back into
        // searchContent.
        ViechleUnderlyGridFragment newFragment = new ViechleUnderlyGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_content", s);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Panels are added in the order sort, type, region, more, and are then passed with the title
     * list to the menu.
     */
    private List<View> popupViews = new ArrayList<>();

    private void setDropMenuView(){
        View topView1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view,null);
        RecyclerView assetsrcv1 = (RecyclerView) topView1.findViewById(R.id.assets_drop_rcv);
        assetsrcv1.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        assetsrcv1.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Positions 1 to 4 each set a field and direction, e.g. position 3 gives sortName
                // "bidCount" and sortOrder "desc". Any other position clears both and shows that
                // row's own text.
                if (postion == 1) {
                    dropDownMenu_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (postion == 2) {
                    dropDownMenu_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (postion == 3) {
                    dropDownMenu_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (postion == 4) {
                    dropDownMenu_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    dropDownMenu_underly.setTabText(DataUtils.getMrList().get(postion));
                }
                // Resetting page and emptying the list before the request makes the next response
                // take the page-0 path.
                page = 0;
                mlist.clear();
                if (underlyAdapter != null){
                    underlyAdapter.notifyDataSetChanged();
                }
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(topView1);
        /**第二个menu*/
        View topView2 = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view,null);
        RecyclerView assetsrcv2 = (RecyclerView) topView2.findViewById(R.id.assets_drop_rcv);
        assetsrcv2.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12f), false));
        assetsrcv2.setLayoutManager(new GridLayoutManager(getContext(),3));
        gListAdapter = new UnderlyTypeAdapter(typelist, getContext());
        assetsrcv2.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // "全部" shows the generic "类型" label; names of four or more characters show their
                // first three plus "...", so a five-character name shows three characters and the
                // dots.
                if ("全部".equals(typelist.get(postion).getName()))
                    dropDownMenu_underly.setTabText("类型");
                else if (typelist.get(postion).getName().length() >= 4)
                    dropDownMenu_underly.setTabText(typelist.get(postion).getName().substring(0,3)+"...");
                else
                    dropDownMenu_underly.setTabText(typelist.get(postion).getName());
                secondaryType = typelist.get(postion).getId();
                page = 0;
                mlist.clear();
                if (underlyAdapter != null){
                    underlyAdapter.notifyDataSetChanged();
                }
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();

            }
        });
        popupViews.add(topView2);
        /** 第三个menu */
        AddressSelectView addressSelectView = new AddressSelectView(getContext());
        addressSelectView.bindLifecycle(bindLifecycle());
        addressSelectView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String provice, String city1, String area, String provinceC, String cityC, String arealC) {
                dropDownMenu_underly.setTabText(arealC);
                province = provice;
                city = city1;
                areaCode = area;
                page = 0;
                mlist.clear();
                if (underlyAdapter != null){
                    underlyAdapter.notifyDataSetChanged();
                }
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(addressSelectView);
        /** 第四个menu */
        View topView4 = LayoutInflater.from(getContext()).inflate(R.layout.search_drop_more_layout, null);
        RecyclerView rcvway = (RecyclerView) topView4.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView rcvtype = (RecyclerView) topView4.findViewById(R.id.search_drop_more_rcvtype);
        TextView btndel = (TextView) topView4.findViewById(R.id.search_drop_more_btndel);
        TextView btnyes = (TextView) topView4.findViewById(R.id.search_drop_more_btnyes);
        rcvtype.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12f), true));
        rcvway.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12f), true));
        rcvtype.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rcvway.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), getContext());
        rcvway.setAdapter(mWayMoreAdapter);
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), getContext());
        rcvtype.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

            }
        });
        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

            }
        });
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four extra filters are cleared first, so each confirm rebuilds them only
                // from the current checkboxes; insuranceSupport is never set to anything but empty
                // here.
                insuranceSupport = "";
                isRestricted = "";
                status = "";
                canLoan = "";
                page = 0;
                mlist.clear();
                if (mWayMoreAdapter.isMap.get(0)) canLoan = "1";
                if (mWayMoreAdapter.isMap.get(1)) isRestricted = "2";
                // Each checked status row adds its id and a comma, so checked rows with ids A and
                // C give "A,C,", with the comma left at the end.
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) status += DataUtils.getSearchWtMoreList().get(i).getId() + ",";
                }
                if (underlyAdapter != null){
                    underlyAdapter.notifyDataSetChanged();
                }
                SetUnderlyData(true);
                // The tab is drawn unselected when no extra filter is set; otherwise it shows the
                // last title in the list.
                if (TextUtils.isEmpty(canLoan) && TextUtils.isEmpty(isRestricted) && TextUtils.isEmpty(insuranceSupport) && TextUtils.isEmpty(status))
                    dropDownMenu_underly.setTextUnselectedColor();
                else
                    dropDownMenu_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
                dropDownMenu_underly.closeMenu();
            }
        });
        btndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing only resets the checkboxes and fields; the list is not reloaded until
                // the confirm button is pressed.
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                insuranceSupport = "";
                isRestricted = "";
                status = "";
                canLoan = "";
                dropDownMenu_underly.setTextUnselectedColor();
            }
        });
        popupViews.add(topView4);
        /** 内容布局 */
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_viechle_underly_view, null);
        rcv = (RecyclerView) contentView.findViewById(R.id.underly_list_fg_rcv);
        underlyli_no = (ImageView) contentView.findViewById(R.id.noticefg_tvno);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshlayout);
        // Load-more asks for the next page using the current page counter, without clearing mlist.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                SetUnderlyData(false);
            }
        });
        // The grid adapter gets mlist itself, so the clear() and addAll() calls elsewhere change
        // what it displays.
        rcv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        underlyAdapter = new ViechleUnderlyGridAdapter(mlist, getContext());
        rcv.setAdapter(underlyAdapter);
        underlyAdapter.setOnItemClickListener(new ViechleUnderlyGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Grouped lots ("1") open the auction hall by meet id. Other lots open the detail
                // screen when platform is "1", passing lot id, meet id and status as strings, and
                // the other asset screen otherwise.
                if (mlist != null && mlist.size() > 0) {
                    if ("1".equals(mlist.get(postion).getGrouped())) {
                        startActivity(new Intent(mContext, AuctionHallActivity.class)
                                .putExtra("id",mlist.get(postion).getMeetId()));
                    } else {
                        if (mlist.get(postion).getPlatform() != null && "1".equals(mlist.get(postion).getPlatform())) {
                            startActivity(new Intent(mContext, UnderlyingDetailsActivity.class).putExtra("id",
                                    mlist.get(postion).getLotId()).putExtra("meetid",String.valueOf(mlist.get(postion).getMeetId())).putExtra("status",String.valueOf(mlist.get(postion).getLotStatus())));
                        } else {
                            startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class).
                                    putExtra("id", mlist.get(postion).getLotId()));
                        }
                    }
                }
            }
        });
        dropDownMenu_underly.setDropDownMenu(DataUtils.getTitleList(), popupViews, contentView);
    }

    @Override
    public void GetUnderlyListSuccess(AssetsAllBean bean) {
        // The load-more spinner is stopped for every response, including one with no items.
        if (refreshLayout != null) refreshLayout.finishLoadMore();
        if (bean != null && bean.getItems() != null){
            // On the first page an empty result shows the empty-state image, and a non-empty one
            // hides it. Later pages only append.
            if (page == 0){
                if (bean.getItems().size() > 0){
                    underlyli_no.setVisibility(View.GONE);
                    mlist.addAll(bean.getItems());
                    underlyAdapter.notifyDataSetChanged();
                }
                else {
                    underlyli_no.setVisibility(View.VISIBLE);
                }
            }
            else {
                mlist.addAll(bean.getItems());
                underlyAdapter.notifyDataSetChanged();
            }
            // Page advances after any non-null item list, even an empty one; a null bean or item
            // list leaves it unchanged.
            page++;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end when the fragment pauses; the address panel
        // uses it through bindLifecycle.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // Registers before the menu is built; onDestroyView unregisters, so events arrive only
        // between these two points.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
        }
        initListener();
        // Argument parsing comes first, so the search text is already set when any request is
        // built.
        setDropMenuView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only "refresh_viechle" is handled; it keeps the current filters and reloads from page 0.
        if ("refresh_viechle".equals(messageEvent.getMessage())) {
            page = 0;
            mlist.clear();
            if (underlyAdapter != null){
                underlyAdapter.notifyDataSetChanged();
            }
            SetUnderlyData(false);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Type options are built only when a stored type string exists; otherwise typelist stays
        // empty and the first request still goes out.
        if (SpManager.getViechleType() != null && !"".equals(SpManager.getViechleType())) {
            MyIconModel model = new MyIconModel(getContext());
            // The leading "全部" entry has an empty id, so choosing it clears secondaryType.
            model.setName("全部");
            model.setId("");
            typelist.add(model);
            // This local list shadows the field mlist, so parsing types leaves the grid's items
            // untouched.
            List<CommonSecondaryBean> mlist = JsonUtil.parseJsonToList(SpManager.getViechleType(),
                    new TypeToken<List<CommonSecondaryBean>>(){}.getType());
            for (int i = 0; i < mlist.size(); i++) {
                MyIconModel model1 = new MyIconModel(getContext());
                model1.setName(mlist.get(i).getSecondaryName());
                model1.setId(String.valueOf(mlist.get(i).getSecondaryType()));
                // Each logo URL is the API base URL followed by the stored logo path.
                model1.setUrl(ApiS.baseUrl+mlist.get(i).getLogoPath());
                typelist.add(model1);
            }
        }
        // The first page is requested here, after the type options are prepared.
        SetUnderlyData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag event) {
        // Only flag 0 with a non-empty type name is handled; other events are ignored.
        if (event.getFlag() == 0 && !TextUtils.isEmpty(event.getType())){
            titlename = event.getType();
            if ("全部".equals(titlename)){
                gListAdapter.setIsCheck(0);
                secondaryType = "";
            } else {
                // Every row whose name matches is checked and its id taken, so the last match
                // wins. With no match, the type filter keeps its previous value.
                for(int i = 0;i < typelist.size(); i++){
                    if (typelist.get(i).getName().equals(titlename)){
                        gListAdapter.setIsCheck(i);
                        secondaryType = typelist.get(i).getId();
                    }
                }
            }
            // The handler already runs on the main thread, so runOnUiThread runs this at once,
            // before the reload below.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dropDownMenu_underly.setCurrent_tab_position(2);
                    dropDownMenu_underly.setTabText(titlename);
                    dropDownMenu_underly.closeMenu();
                }
            });
            // The list is reset and reloaded with the chosen type, as a type-panel click would do.
            page = 0;
            mlist.clear();
            if (underlyAdapter != null) {
                underlyAdapter.notifyDataSetChanged();
            }
            SetUnderlyData(true);
        }
    }
}
