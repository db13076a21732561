/*
 * Builds the judicial-auction screen: a rolling list of court notices, a grid of asset categories,
 * an announcement banner and a paged list of lots that four drop-down menus filter. init wires the
 * views and adapters and then asks the presenter for notices, lots, categories and the banner. The
 * presenter answers through the GetXxxSuccess callbacks, which fill the shared lists and refresh
 * their adapters. The filter fields (sort, type, region, times, status, lotMode) and the page
 * counter are shared state that setUrlData reads. Every filter change and every pull-to-refresh
 * resets page to 0 and clears julist before it requests again, so the response lands in the
 * first-page branch.
 */
package cn.org.alroria.auction.Judicial;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsTopAdapter;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.alroria.auction.Home.Activity.JudicialSearchActivity;
import cn.org.alroria.auction.Home.Activity.JudicialUnderlyActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.HomeTopBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.UpgradeInfoBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Judicial.Activity.CaaPfListActivity;
import cn.org.alroria.auction.Judicial.Activity.CourtNoticeActivity;
import cn.org.alroria.auction.Judicial.Activity.CourtProvinceActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Adapter.AutoPollAdapter;
import cn.org.alroria.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
import cn.org.alroria.auction.Judicial.Contract.JudicialFgContract;
import cn.org.alroria.auction.Judicial.Presenter.JudicialFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppBarStateChangeListener;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.Vehicles.bean.EventCollapseState;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.CustomSingleAlertDialog;
import cn.org.alroria.auction.widget.MarqueeTextView;
import cn.org.alroria.auction.widget.SfAutoPollRecyclerView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description ： 司法拍卖
 */
public class JudicialFragment extends BaseFragment<JudicialFgContract.View, JudicialFgContract.Presenter> implements JudicialFgContract.View , OnRefreshLoadMoreListener, View.OnClickListener {


    @BindView(R.id.judicial_fg_upview)
    SfAutoPollRecyclerView upview;
    @BindView(R.id.judicial_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.judicial_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.judicial_fg_bottom_rcv)
    RecyclerView rcv_bottom;

    @BindView(R.id.judicial_fg_noticelist)
    TextView tv_noticelist;

    @BindView(R.id.rl_search)
    RelativeLayout li_search;
    @BindView(R.id.home_fg_tvonesearch)
    FrameLayout home_fg_tvonesearch;

    @BindView(R.id.judicial_fg_ivcourt)
    ImageView iv_court;
    @BindView(R.id.judicial_fg_ivpf)
    ImageView iv_pf;
    @BindView(R.id.judicial_scrolltv)
    MarqueeTextView tv_scroll;
    @BindView(R.id.home_fg_rltitle)
    RelativeLayout rl_scroll;

    @BindView(R.id.drop_menu)
    CustomDropMenuView dropDownMenu;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.sl_drop)
    ShadowLayout sl_drop;
    @BindView(R.id.home_one_rl)
    RelativeLayout rl_onetitle;
    @BindView(R.id.iv_sub_bg)
    View iv_sub_bg;

    @BindView(R.id.judicial_fg_bottom_sv)
    NestedScrollView nsv_nodata;
    @BindView(R.id.ju_appbarlayout)
    AppBarLayout mAppBarLayout;
    /**
     * Court notices shown by the rolling list; GetCourtNoticeSuccess replaces the whole list on
     * each response.
     */
    private List<CourtNoticeBean> mlist = new ArrayList<>();
    /**
     * Lots for the bottom list; JudicialpopAdapter holds this same list, so it is changed in place
     * and then notified.
     */
    private List<JudicialBean> julist = new ArrayList<>();
    private JudicialpopAdapter mAdapter;//司法拍卖
    /**
     * Page counter shared by the lot and notice requests; GetJudicialSuccess raises it after each
     * non-null response, and every reset puts it back to 0.
     */
    private int page = 0;
    /**
     * Comma-joined 1-based indices from the "more" menu's top grid, for example "1,4"; empty means
     * no filter.
     */
    private String times = "";//多选box
    /**
     * Indices picked in the "more" menu's status grid, each followed by a comma, for example
     * "0,2,".
     */
    private String status = "";
    private String sortname = "";
    private String sortorder = "";
    private String standardType = "";//资产类型
    private String province = "";
    private String city = "";
    private String areaCode = "";
    /**
     * Category items for the top grid (AssetsTopAdapter); filled in parallel with typelist from
     * the same response.
     */
    private List<HomeTopBean> mtypelist = new ArrayList<>();
    /**
     * The same categories as mtypelist, in the form the type drop-down (UnderlyTypeAdapter) needs.
     */
    private List<MyIconModel> typelist = new ArrayList<>();

    /**
     * Sent only when non-empty; the "more" menu sets it to "2" for its third top option.
     */
    private String lotMode="";


    private AssetsTopAdapter adapter;

    /**
     * Last banner text, kept so that a tap on the banner can show it in full in a dialog.
     */
    private String scrollContent = "";

    /**
     * Tracks whether the app bar is collapsed; set by the app bar state listener and by
     * setExpanded, and sent out through EventBus.
     */
    public boolean isCollapsed = false;

    @Override
    public void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> bean) {
        // A null response leaves the current notices and the rolling list as they are.
        if (bean != null) {
            mlist.clear();
            mlist.addAll(bean.getData());
            UpviewData();
        }
    }

    @Override
    public void GetJudicialSuccess(BaseResponse<List<JudicialBean>> isResult) {
        // A null response changes nothing, and page is not advanced.
        if (isResult != null) {
            // On the first page the result decides between the list and the empty-state view;
            // later pages are only appended.
            if (page == 0) {
                if (isResult.getData().size() > 0) {
                    julist.addAll(isResult.getData());
                    mAdapter.notifyDataSetChanged();
                    nsv_nodata.setVisibility(View.GONE);
                    rcv_bottom.setVisibility(View.VISIBLE);
                } else {
                    nsv_nodata.setVisibility(View.VISIBLE);
                    rcv_bottom.setVisibility(View.GONE);
                }

            } else {
                julist.addAll(isResult.getData());
                mAdapter.notifyDataSetChanged();
            }
            // Advances even when the page came back empty, so the next load-more asks for the page
            // after it.
            page++;
        }
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> isResult) {
        // Both lists are cleared first, so an empty or null response leaves the grid and the type
        // menu with no items.
        mtypelist.clear();
        typelist.clear();
        if (isResult != null && isResult.size() > 0) {
            // With more than 9 categories only the first 10 are used, which fills two rows of the
            // 5-column grid.
            if (isResult.size() > 9) {
                for (int k = 0; k < 10; k++) {
                    HomeTopBean bean = new HomeTopBean();
                    bean.setTitle(isResult.get(k).getStandardName());
                    // A "全部" entry gets an empty number or id so that picking it means "no type
                    // filter"; a null name keeps its own number.
                    if (isResult.get(k).getStandardName() == null || !"全部".equals(isResult.get(k).getStandardName())) {
                        bean.setNum(isResult.get(k).getStandardNum());
                    } else {
                        bean.setNum("");
                    }
                    bean.setUrl(ApiS.sfbaseUrl + isResult.get(k).getLogoPath());
                    mtypelist.add(bean);

                    MyIconModel model = new MyIconModel(mContext);
                    model.setName(isResult.get(k).getStandardName());
                    if (isResult.get(k).getStandardName() == null || !"全部".equals(isResult.get(k).getStandardName())) {
                        model.setId(isResult.get(k).getStandardNum());
                    } else {
                        model.setId("");
                    }
                    model.setUrl(ApiS.sfbaseUrl + isResult.get(k).getLogoPath());
                    typelist.add(model);

                }
            } else {
                for (int k = 0; k < isResult.size(); k++) {
                    HomeTopBean bean = new HomeTopBean();
                    bean.setTitle(isResult.get(k).getStandardName());
                    bean.setNum(isResult.get(k).getStandardNum());
                    bean.setUrl(ApiS.sfbaseUrl + isResult.get(k).getLogoPath());
                    mtypelist.add(bean);

                    MyIconModel model = new MyIconModel(mContext);
                    model.setName(isResult.get(k).getStandardName());
                    model.setId(isResult.get(k).getStandardNum());
                    model.setUrl(ApiS.sfbaseUrl + isResult.get(k).getLogoPath());
                    typelist.add(model);
                }
            }
            // Caches the full category list as JSON, including items past the first 10.
            SpManager.setSfType(JsonUtil.parseListToJson(isResult));
            adapter.notifyDataSetChanged();
        } else {
            // When no categories arrive, the built-in default list is cached instead, and the grid
            // is not notified.
            SpManager.setSfType(JsonUtil.parseListToJson(DataUtils.getJudicialTopList()));
        }
    }

    @Override
    public void GetUpInfoSuccess(UpgradeInfoBean isResult) {
        if (isResult != null) {
            // A null status leaves the banner as it is; "0" hides it and stops the marquee, and
            // any other value shows the content.
            if (isResult.getStatus() != null) {
                if (isResult.getStatus().equals("0")) {
                    tv_scroll.stopScroll();
                    rl_scroll.setVisibility(View.GONE);
                } else {
                    tv_scroll.startScroll();
                    rl_scroll.setVisibility(View.VISIBLE);
                    scrollContent = isResult.getContent();
                    tv_scroll.setText(isResult.getContent());
                }
            }
        }
    }

    /**
     * Ties presenter subscriptions to this fragment and ends them when it pauses.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    private void UpviewData() {
        // The rolling list is set up only with 3 or more notices; with fewer it keeps its previous
        // state, and each call makes a new adapter.
        if (mlist.size() >= 3) {
            upview.setLayoutManager(new LinearLayoutManager(mContext));
            AutoPollAdapter adapter1 = new AutoPollAdapter(mContext, mlist);
            upview.setAdapter(adapter1);
            upview.start();
            adapter1.setOnItemClickListener(new AutoPollAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int posi) {
                    // The modulo maps the rolling adapter's position back onto the list; with 5
                    // notices, position 7 opens notice index 2.
                    startActivity(new Intent(mContext, JudicialNoticeDeActivity.class).putExtra("id", String.valueOf(mlist.get(posi % mlist.size()).getId())));
                }
            });
        }
    }

    @Override
    public void init() {
        // The same object is registered as both the refresh/load-more listener and the plain
        // refresh listener.
        refreshLayout.setOnRefreshLoadMoreListener(this);//刷新
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        // Categories are shown 5 per row.
        rcv.setLayoutManager(new GridLayoutManager(mContext, 5, LinearLayoutManager.VERTICAL, false));
        adapter = new AssetsTopAdapter(mtypelist, mContext);
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new AssetsTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getContext(), JudicialUnderlyActivity.class)
                        .putExtra("title", mtypelist.get(position).getTitle()).putExtra("id", mtypelist.get(position).getNum()));
            }
        });
        // The adapter holds julist itself, so the later clear() and addAll() calls are seen after
        // notifyDataSetChanged.
        mAdapter = new JudicialpopAdapter(julist, mContext);
        rcv_bottom.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rcv_bottom.setAdapter(mAdapter);
        li_search.setOnClickListener(this);
        home_fg_tvonesearch.setOnClickListener(this);
        tv_noticelist.setOnClickListener(this);
        iv_court.setOnClickListener(this);
        iv_pf.setOnClickListener(this);

        // The adapters must exist before these requests go out, because their callbacks notify
        // them; page is still 0 here, so both requests ask for the first page.
        setGourtNoticeData(false);
        setUrlData(true);

        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posi) {
                // A launch of "1", "2" or "3", or a null launch, opens the judicial lot detail;
                // any other value opens the asset-transfer detail.
                if (julist.get(posi).getLaunch() != null) {
                    if ("1".equals(julist.get(posi).getLaunch()) || "2".equals(julist.get(posi).getLaunch()) || "3".equals(julist.get(posi).getLaunch())) {
                        startActivity(new Intent(getContext(), JudicialUnderlyDeActivity.class).putExtra("id", julist.get(posi).getId()));

                    } else {
                        startActivity(new Intent(getContext(), AssetsZzUnderlyDeActivity.class).putExtra("id", julist.get(posi).getId()));
                    }
                } else {
                    startActivity(new Intent(getContext(), JudicialUnderlyDeActivity.class).putExtra("id", julist.get(posi).getId()));
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int verticalOffset) {
                // The search shortcut appears once the header has scrolled past the banner's
                // space: 86dp while the banner is visible, 36dp when it is hidden. For example, an
                // offset of 50dp shows it only when the banner is gone.
                int i = Math.abs(verticalOffset);
                if (rl_scroll != null) {
                    if (rl_scroll.getVisibility() == View.VISIBLE) {
                        if (i > SizeUtils.dp2px(86)) {
                            home_fg_tvonesearch.setVisibility(View.VISIBLE);
                        } else {
                            home_fg_tvonesearch.setVisibility(View.GONE);
                        }
                    } else {
                        if (i > SizeUtils.dp2px(36)) {
                            home_fg_tvonesearch.setVisibility(View.VISIBLE);
                        } else {
                            home_fg_tvonesearch.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When collapsed, the title bar and the drop-down strip switch to the flat
                // second-style backgrounds with square corners; when expanded they go back to the
                // first style with 20dp rounded top corners.
                if (state == State.COLLAPSED) {
                    rl_onetitle.setBackgroundResource(R.drawable.img_home_status_second_bg);
                    iv_sub_bg.setBackgroundResource(R.drawable.img_home_sub_second_bg);
                } else {
                    rl_onetitle.setBackgroundResource(R.drawable.img_judical_status_first_bg);
                    iv_sub_bg.setBackgroundResource(R.drawable.img_home_sub_first_bg);
                }
                if (state == State.COLLAPSED) {
                    sl_drop.setLayoutBackground(getResources().getColor(R.color.trans));
                    dropDownMenu.setBackGround(R.drawable.img_home_sub_second_bg);
                    sl_drop.setSpecialCorner(0,0,0,0);
                    isCollapsed=true;
                } else {
                    sl_drop.setLayoutBackground(getResources().getColor(R.color.color_f5f5f5));
                    dropDownMenu.setBackGround(R.drawable.shape_drop_down_menu_bg);
                    sl_drop.setSpecialCorner(SizeUtils.dp2px(20),SizeUtils.dp2px(20),0,0);
                    isCollapsed=false;
                }
                // Sends the new collapse state with source id 2 to any EventBus subscriber.
                EventBus.getDefault().post(new EventCollapseState(2, isCollapsed));
            }
        });

        rl_scroll.setOnClickListener(v -> {
            showScrollDialog(scrollContent);
        });
        // Opening any filter tab collapses the app bar at once, without animation, so the menu
        // opens below the pinned header.
        dropDownMenu.setOnClickTabListener(() -> {
            mAppBarLayout.setExpanded(false,false);
        });
        // The lot list is requested above, and the categories and banner are requested from here
        // on; setView must run last to build the four drop-down panels.
        itemLayoutParam();
        getPresenter().GetWtTypeData(false, true);
        setUpInfo();
        setView();
    }

    private void itemLayoutParam() {
        // Splits the screen width, less 35dp of margins, into two equal images with a 0.435 height
        // ratio. For example, at 1080px width and density 3, w = 1080 - 105 = 975, so each image
        // is 487 by (int)(487 * 0.435) = 211 px.
        int w = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35);
        // The cast requires both images to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_court.getLayoutParams();
        lp.width = w / 2;
        lp.height = (int) (lp.width * 0.435);
        iv_court.setLayoutParams(lp);

        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) iv_pf.getLayoutParams();
        lp1.width = w / 2;
        lp1.height = (int) (lp1.width * 0.435);
        iv_pf.setLayoutParams(lp1);
    }

    /**
     * 法院公告
     */
    private void setGourtNoticeData(Boolean isloading) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("start", page);
        map.put("count", "5");
        map.put("sortname", "id");
        map.put("sortorder", "desc");
        getPresenter().GetCourtNoticeData(map, isloading, true);
    }

    private void setUpInfo() {
        Map<String, Object> map = new HashMap<>();
        // Type "2" selects this screen's announcement banner.
        map.put("type", "2");
        getPresenter().GetUpInfoData(map, false, true);
    }

    /**
     * Builds the lot query from the current filter fields, 10 per request, with start set to the
     * page counter; empty filter strings are still sent, but lotMode is left out when it is empty.
     */
    private void setUrlData(Boolean isloading) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", 10);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("status", status);
        map.put("times", times);
        map.put("standardType", standardType);
        map.put("provinceCode", province);
        map.put("cityCode", city);
        map.put("areaCode", areaCode);
        if(!TextUtils.isEmpty(lotMode)){
            map.put("lotMode",lotMode);
        }
        getPresenter().GetJudicialData(map, isloading, true);
    }


    /**
     * Asks for the next page and ends the load-more indicator at once, without waiting for the
     * response.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        setUrlData(false);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Categories are fetched again only if the first load gave none.
        if (mtypelist.size() == 0) {
            getPresenter().GetWtTypeData(false, true);
        }
        setUpInfo();
        // page and julist are reset before the request so that GetJudicialSuccess treats the
        // answer as a first page and can show the empty view.
        page = 0;
        julist.clear();
        mAdapter.notifyDataSetChanged();
        setUrlData(false);
        setGourtNoticeData(false);
        refreshLayout.finishRefresh();

    }

    /**
     * Builds the four drop-down panels (sort, type, region, more) and gives them to dropDownMenu
     * in tab order.
     */
    private void setView() {
        //init sort_drop_menu_view

        View contentView1 = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView mRecyclerView1 = contentView1.findViewById(R.id.assets_drop_rcv);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        final AssetsDropListAdapter adapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        mRecyclerView1.setAdapter(adapter);
        // Position 0 starts checked, which matches empty sortname and sortorder.
        adapter.setIscheck(0);
        adapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 sort by price or by bid count, falling or rising; any other
                // position clears the sort and shows that item's own label.
                if (position == 1) {//价格降序
                    dropDownMenu.setFirstViewText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (position == 2) {//价格升序
                    dropDownMenu.setFirstViewText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (position == 3) {//出价次数降序
                    dropDownMenu.setFirstViewText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (position == 4) {//出价次数升序
                    dropDownMenu.setFirstViewText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    dropDownMenu.setFirstViewText(DataUtils.getMrList().get(position));
                }
                // Each filter change drops the loaded pages and asks for page 0 with the loading
                // indicator, then closes the menu; the same steps follow in the type, region and
                // "more" handlers.
                page=0;
                julist.clear();
                mAdapter.notifyDataSetChanged();
                setUrlData(true);
                dropDownMenu.closeMenu();
            }
        });

        //init type_drop_menu_view

        View contentView2 = LayoutInflater.from(mContext).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView mRecyclerView2 = contentView2.findViewById(R.id.assets_drop_rcv);

        // Type choices are shown 3 per row with a 12dp gap.
        mRecyclerView2.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        mRecyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final UnderlyTypeAdapter adapter2 = new UnderlyTypeAdapter(typelist, getContext());
        mRecyclerView2.setAdapter(adapter2);

        // The first type starts checked, which matches an empty standardType.
        adapter2.setIsCheck(0);
        adapter2.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Names of 4 or more characters are cut to their first 3 characters plus "...", so
                // a 6-character name shows as 3 characters and "...".
                if (typelist.get(position).getName().length() >= 4) {
                    dropDownMenu.setSecondViewText(typelist.get(position).getName().substring(0, 3) + "...");
                } else {
                    dropDownMenu.setSecondViewText(typelist.get(position).getName());
                }
                // Picking "全部" puts the tab label back to "类型" and clears the type filter; any
                // other pick filters by that item's id.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setSecondViewText("类型");
                    standardType = "";
                } else {
                    standardType = typelist.get(position).getId();
                }
                page=0;
                julist.clear();
                mAdapter.notifyDataSetChanged();
                setUrlData(true);
                dropDownMenu.closeMenu();

            }
        });
        //init city_drop_menu_view
        AddressSelectView contentView3 = new AddressSelectView(getContext());
        // The address picker's own requests also end when the fragment pauses.
        contentView3.bindLifecycle(bindUntilEvent(FragmentEvent.PAUSE));
        contentView3.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String provinceCode, String cityCode, String areaCodes, String streetCode, String villageCode, String add) {
                dropDownMenu.setThirdViewText(add);
                province = provinceCode;
                city = cityCode;
                areaCode = areaCodes;
                page=0;
                julist.clear();
                mAdapter.notifyDataSetChanged();
                setUrlData(true);
                dropDownMenu.closeMenu();
            }
        });
        //init more_drop_menu_view
        View contentview4 = LayoutInflater.from(mContext).inflate(R.layout.search_drop_more_layout, null);
        RecyclerView mMoretype = contentview4.findViewById(R.id.search_drop_more_rcvtype);
        RecyclerView mMoreway = contentview4.findViewById(R.id.search_drop_more_rcvway);
        TextView tv_way = contentview4.findViewById(R.id.tv_way);
        TextView tv_del = contentview4.findViewById(R.id.search_drop_more_btndel);
        TextView tv_yes = contentview4.findViewById(R.id.search_drop_more_btnyes);
        // mMoreway holds the top options that feed times and lotMode, and mMoretype holds the
        // status options.
        tv_way.setText("拍卖/变更");
        mMoretype.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        mMoreway.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        mMoreway.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mMoretype.setLayoutManager(new GridLayoutManager(getContext(), 4));
        final AssetsDropMListAdapter mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getJudicialtopMoreList(), getContext());
        mMoreway.setAdapter(mTopmoreAdapter);
        final AssetsDropMListAdapter mListAdapter = new AssetsDropMListAdapter(DataUtils.getSearchMoreList(), getContext());
        mMoretype.setAdapter(mListAdapter);
        // Item clicks need no handling here, because selections are read from each adapter's isMap
        // when confirm is pressed.
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mListAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filters are rebuilt from scratch out of the current selections on each confirm.
                lotMode="";
                times = "";
                status = "";
                page=0;
                julist.clear();
                mAdapter.notifyDataSetChanged();
                for (int k = 0; k < DataUtils.getJudicialtopMoreList().size(); k++) {
                    if (mTopmoreAdapter.isMap.get(k)) {
                        // The third top option sets lotMode to "2" instead of adding to times; any
                        // other selected option clears lotMode and adds its 1-based index, so
                        // options 0 and 3 give "1,4".
                        if(k==2){
                            lotMode="2";
                        }else{
                            lotMode="";
                            if (TextUtils.isEmpty(times)) {
                                times = times + String.valueOf(k + 1);
                            } else {
                                times = times + "," + String.valueOf(k + 1);
                            }
                        }

                    }
                }
                // Each selected status index is appended followed by a comma, so indices 0 and 2
                // give "0,2,".
                for (int kk = 0; kk < DataUtils.getSearchMoreList().size(); kk++) {
                    if (mListAdapter.isMap.get(kk)) {
                            status = status + kk+ ",";
                    }
                }

                setUrlData(true);
                // The fourth tab is drawn red while any "more" filter is active.
                if(!TextUtils.isEmpty(times) || !TextUtils.isEmpty(status)||!TextUtils.isEmpty(lotMode)){
                    dropDownMenu.setFourthViewRed();
                }else{
                    dropDownMenu.setFourthViewUnSelect();
                }
                dropDownMenu.closeMenu();
            }
        });


        // Clears the selections and the three "more" filters without a new request; the cleared
        // values are used by the next request.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTopmoreAdapter.setDelData(DataUtils.getJudicialtopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                times = "";
                status = "";
                lotMode="";
                dropDownMenu.setFourthViewUnSelect();
            }
        });
        // The order of the content views must match the order of the tab titles from
        // DataUtils.getTitleList().
        dropDownMenu.tabList(DataUtils.getTitleList())
                .setMaskView(mask)
                .targetContentView(contentView1, contentView2, contentView3, contentview4);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public JudicialFgContract.Presenter createPresenter() {
        // mContext must already be set when the base class asks for the presenter.
        return new JudicialFgPresenter(mContext);
    }

    @Override
    public JudicialFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicialfragment_layout;
    }

    @Override
    public void onClick(View view) {
        // Both the header search bar and the collapsed-header shortcut open the same search
        // screen.
        switch (view.getId()) {
            case R.id.rl_search://搜索
                startActivity(new Intent(mContext, JudicialSearchActivity.class));
                break;
            case R.id.home_fg_tvonesearch://搜索
                startActivity(new Intent(mContext, JudicialSearchActivity.class));
                break;
            case R.id.judicial_fg_noticelist://更多

                startActivity(new Intent(mContext, CourtNoticeActivity.class));
                break;
            case R.id.judicial_fg_ivcourt://法院公告
                startActivity(new Intent(mContext, CourtProvinceActivity.class));
                break;
            case R.id.judicial_fg_ivpf://司法拍辅
                startActivity(new Intent(mContext, CaaPfListActivity.class));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes any open filter menu when this fragment is hidden, so it does not stay open over
        // other screens.
        if (hidden) {
            dropDownMenu.closeMenu();
        }
    }

    /**
     * Shows the full banner text in a single-button dialog.
     */
    private void showScrollDialog(String content) {
        new CustomSingleAlertDialog(getActivity())
                .builder()
                .setTitle("公告")
                .setMsg(content)
                .setConfirmText("知道了")
                .show();
    }

    /**
     * 列表滑动至顶部
     */
    public void setExpanded() {
        // Does nothing before the views are bound; otherwise it expands the header with animation,
        // resets the collapse flag and scrolls the lot list to its first item.
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true, true);
            isCollapsed = false;
            rcv_bottom.scrollToPosition(0);
        }
    }
}
