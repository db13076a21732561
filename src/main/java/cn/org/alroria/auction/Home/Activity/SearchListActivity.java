/*
 * Shows search results for a query passed in the intent extra "name", split across four tabs
 * chosen by isRb: 0 for underly lots, 1 for auctions, 2 for companies and 3 for notices. Each tab
 * has its own list, adapter and, except companies, its own page counter. A tab switch, a drop-down
 * filter pick, a pull-to-refresh or a load-more resets or advances that counter, builds a request
 * map from the shared filter fields and hands it to the presenter. The presenter answers through
 * the Get...Success callbacks, which fill an emptied list on page 0, showing an empty-state view
 * when nothing comes back, or append later pages.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropTypeAdapter;
import cn.org.alroria.auction.AuctionCalendar.Adapter.AssetsDropJdAdapter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.HomeTabAdapter;
import cn.org.alroria.auction.Home.Adapter.SearchCompanyAdapter;
import cn.org.alroria.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.alroria.auction.Home.Adapter.SearchNoticeAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.CompanyBean;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.SearchListContract;
import cn.org.alroria.auction.Home.Presenter.SearchListPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.Drop.DropDownMenu;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.NetWorkUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AddressSelectView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own presenter view, as the click listener for the four tab headers and as the
 * refresh/load-more listener of the single SmartRefreshLayout shared by every tab.
 */
public class SearchListActivity extends BaseActivity<SearchListContract.View, SearchListContract.Presenter> implements View.OnClickListener, SearchListContract.View, OnRefreshLoadMoreListener {
    /**
     * Shows the search text; tapping it (through rl_search) or the back arrow closes this screen.
     */
    @BindView(R.id.searchlist_title_ret)
    TextView ret;
    @BindView(R.id.searchlist_title_back)
    ImageView iv_back;
    @BindView(R.id.search_rb_underly)
    RelativeLayout search_rb_underly;
    @BindView(R.id.tv_underly)
    TextView tv_underly;
    @BindView(R.id.line_underly)
    View line_underly;

    /**
     * Two drop-down menus, one for the underly tab and one for the auction tab; only the menu of
     * the selected tab is visible, and each hosts its tab's result list as its content view.
     */
    @BindView(R.id.dropDownMenu_underly)
    DropDownMenu dropDownMenu_underly;
    @BindView(R.id.dropDownMenu_auction)
    DropDownMenu dropDownMenu_auction;

    @BindView(R.id.search_rb_auction)
    RelativeLayout search_rb_auction;
    @BindView(R.id.tv_auction)
    TextView tv_auction;
    @BindView(R.id.line_auction)
    View line_auction;

    @BindView(R.id.search_rb_company)
    RelativeLayout search_rb_company;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.line_company)
    View line_company;

    @BindView(R.id.search_rb_notice)
    RelativeLayout search_rb_notice;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.line_notice)
    View line_notice;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.search_list_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Made visible in init when there is no connection and hidden again by the first underly
     * result; refresh_net reloads the current tab.
     */
    @BindView(R.id.no_net_work)
    View no_net_work;
    @BindView(R.id.refresh_net)
    TextView refresh_net;

    @BindView(R.id.search_list_rcvcompany)
    RecyclerView rcv_company;
    @BindView(R.id.search_list_rcvnotice)
    RecyclerView rcv_notice;

    @BindView(R.id.view_gradient)
    View view_gradient;
    /**
     * Empty-state text shared by the company and notice tabs; setIsRb hides it on every tab switch
     * and the callbacks set its wording.
     */
    @BindView(R.id.search_list_tvno)
    TextView tv_no;

    /**
     * Backing list of underlyAdapter, which is handed this same list, so clearing or appending
     * here and then notifying is how the lot list is updated.
     */
    private List<UnderlyListBean> mlist = new ArrayList();
    /**
     * Created in setDropMenuView from an inflated layout rather than bound, so they stay null
     * until that method has run.
     */
    private RecyclerView rcv;
    private LinearLayout underlyli_no;
    private SearchListUnderlyAdapter underlyAdapter;

    private LinearLayout auctionli_no;
    /**
     * These three lists and form_rcv are set in setAuctionDropMenuView; only the adapters' click
     * handlers read them afterwards.
     */
    private RecyclerView wt_rcv; //委托类型
    private UnderlyTypeAdapter WtTypeAdapter; //委托类型
    private AssetsDropListAdapter auctionDropAdapter; //形式
    private AssetsDropListAdapter TimeAdapter; //开始时间
    private RecyclerView auction_rcv;
    private RecyclerView time_rcv; //开始时间
    private RecyclerView stage_rcv; //阶段

    private AssetsDropListAdapter listAdapter; //排序
    private UnderlyTypeAdapter gListAdapter; //标的物类型
    private AssetsDropMListAdapter mWayMoreAdapter; //交易方式更多
    private UnderlyDropMListAdapter mListAdapter; //委托类型更多
    private AssetsDropTypeAdapter mTypeAdapter; //标的物类型更多

    private SearchCompanyAdapter companyAdapter;
    private SearchNoticeAdapter noticeAdapter;

    /**
     * Search text from the intent; sent as "name" in all four request types.
     */
    private String et_name = "";
    /**
     * Underly filter values, sent unchanged by SetUnderlyData; an empty string is the unset state
     * that the reset paths restore.
     */
    private String standardType = "";
    private String sortname = "";
    private String sortorder = "";
    private String province = "";
    private String city = "";
    private String canLoan = "";
    private String status = "";
    private String isRestricted = "";
    private String insuranceSupport = "";

    /**
     * Auction filter values read by setAuctionListData; type and mode always change together in
     * the form picker.
     */
    private String type = "";
    private String mode = "";
    private String attribute = "";
    private String auctionstatus = "";
    private String term = "";
    private String provincename = "";

    /**
     * "assets" hides the notice tab, reads the type list from getZcType instead of getWtType,
     * shows the extra asset-type grid in the More panel and makes "2,3,6" the default for
     * attributearrs.
     */
    private String istype = "";
    private String attributearrs = "";
    /**
     * Index of the selected tab, 0 to 3; the switch in setIsRb and the refresh/load-more handlers
     * branch on it.
     */
    private int isRb = 0;
    /**
     * Page counters for the underly, notice and auction tabs, sent as "start"; each resets to 0
     * before a fresh first page and grows by one per load-more.
     */
    private int page = 0;
    private int noticepage = 0;
    private int auctionpage = 0;

    /**
     * Popup panels for the two menus; their order must match the title lists passed to
     * setDropDownMenu, since the menu pairs each title with the popup at the same index.
     */
    private List<View> popupViews = new ArrayList<>();
    private List<View> AuctionpopupViews = new ArrayList<>();
    private HomeTabAdapter wtMenuAdapter;

    private List<HotToBean> wtmenulist = new ArrayList<>();
    private List<CompanyBean> companyList = new ArrayList<>();
    private List<NoticeBean> noticeList = new ArrayList<>();

    /**
     * Filled in init from stored JSON and shown by gListAdapter in the underly type grid.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    private RecyclerView form_rcv;
    private String areaCode="";

    @Override
    public SearchListContract.Presenter createPresenter() {
        // Gives the presenter this activity as its view, so its results come back through the
        // Get...Success methods below.
        return new SearchListPresenter(this);
    }

    @Override
    public SearchListContract.View createView() {
        return this;

    }

    @Override
    public int getLayoutId() {
        return R.layout.search_list_layout;
    }


    /**
     * Order matters here: typelist is filled before setDropMenuView hands it to gListAdapter, and
     * setIsRb sends the first request before either menu exists, which is why setIsRb null-checks
     * the adapters.
     */
    @Override
    public void init() {
        // getStringExtra returns null when an extra is absent; a null istype fails the "assets"
        // test and takes the else branch.
        et_name = getIntent().getStringExtra("name");
        istype = getIntent().getStringExtra("istype");
        if ("assets".equals(istype)) {
            search_rb_notice.setVisibility(View.GONE);
            attributearrs = "2,3,6";
            // A null or empty stored value skips parsing, leaving typelist empty and the type grid
            // with no entries.
            if (SpManager.getZcType() != null && !"".equals(SpManager.getZcType())) {
                List<WtTypeBean> lists = JsonUtil.parseJsonToList(SpManager.getZcType(), new TypeToken<List<WtTypeBean>>() {
                }.getType());
                // Each stored entry becomes an icon model whose URL is ApiS.baseUrl followed by
                // the entry's logo path, e.g. a path "/a.png" becomes baseUrl + "/a.png".
                for (int i = 0; i < lists.size(); i++) {
                    MyIconModel model = new MyIconModel(this);
                    model.setName(lists.get(i).getStandardName());
                    model.setId(lists.get(i).getStandardNum());
                    model.setUrl(ApiS.baseUrl + lists.get(i).getLogoPath());
                    typelist.add(model);
                }
            }
        } else {
            search_rb_notice.setVisibility(View.VISIBLE);
            attributearrs = "";
            // Same conversion as the assets branch, reading the other stored type list; only one
            // of the two branches fills typelist.
            if (SpManager.getWtType() != null && !"".equals(SpManager.getWtType())) {
                List<WtTypeBean> lists = JsonUtil.parseJsonToList(SpManager.getWtType(), new TypeToken<List<WtTypeBean>>() {
                }.getType());

                for (int i = 0; i < lists.size(); i++) {
                    MyIconModel model = new MyIconModel(this);
                    model.setName(lists.get(i).getStandardName());
                    model.setId(lists.get(i).getStandardNum());
                    model.setUrl(ApiS.baseUrl + lists.get(i).getLogoPath());
                    typelist.add(model);
                }
            }
        }
        //        设置选中
        setIsRb();
        ret.setText("" + et_name);
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One listener serves all tabs; onRefresh and onLoadMore pick the branch by isRb.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Builds the underly menu, creating underlyAdapter, rcv and underlyli_no, which
        // GetUnderlyListSuccess uses when results arrive.
        setDropMenuView();
        setAuctionDropMenuView();

        //        企业
        rcv_company.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new SearchCompanyAdapter(companyList, this);
        rcv_company.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new SearchCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // An item whose id is -1 opens nothing; any other id is passed to CompanyActivity
                // as "companyId".
                if (companyList != null && companyList.size() > 0) {
                    if (companyList.get(postion).getId() != -1) {
                        startActivity(new Intent(SearchListActivity.this, CompanyActivity.class).putExtra("companyId", companyList.get(postion).getId()));
                    }
                }
            }
        });
        //        公告
        rcv_notice.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new SearchNoticeAdapter(noticeList, this);
        rcv_notice.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new SearchNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // The notice id is converted to a String before being passed as "id".
                startActivity(new Intent(SearchListActivity.this, NoticeDetailsActivity.class).putExtra("id", String.valueOf(noticeList.get(postion).getId())));
            }
        });

        search_rb_notice.setOnClickListener(this);
        search_rb_company.setOnClickListener(this);
        search_rb_auction.setOnClickListener(this);
        search_rb_underly.setOnClickListener(this);
        // The connection is checked once here; it does not stop the request already sent by
        // setIsRb.
        if (!NetWorkUtil.isNetConnected(this)) {
            no_net_work.setVisibility(View.VISIBLE);
        } else {
            no_net_work.setVisibility(View.GONE);
        }
        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads whichever tab is selected, from its first page.
                setIsRb();
            }
        });
    }

    /**
     * Applies the tab held in isRb: resets all four headers, highlights the chosen one, shows only
     * its container, empties its list and page counter, then sends a first-page request with
     * isLoad true. Load-more is turned off only for the company tab, whose request carries no
     * start or count.
     */
    private void setIsRb() {
        tv_no.setVisibility(View.GONE);
        tabNormal();
        switch (isRb) {
            case 0:
                tv_underly.setTextColor(getResources().getColor(R.color.color_e1363a));
                line_underly.setBackgroundResource(R.drawable.shape_search_tab_select_bg);
                refreshLayout.setEnableLoadMore(true);
                dropDownMenu_underly.setVisibility(View.VISIBLE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.GONE);
                // Clearing before the request lets the page-0 branch of the callback fill an empty
                // list instead of appending to old results.
                page = 0;
                mlist.clear();
                if (underlyAdapter != null) {
                    underlyAdapter.notifyDataSetChanged();
                }
                SetUnderlyData(true);
                break;
            case 1:
                tv_auction.setTextColor(getResources().getColor(R.color.color_e1363a));
                line_auction.setBackgroundResource(R.drawable.shape_search_tab_select_bg);
                refreshLayout.setEnableLoadMore(true);
                dropDownMenu_auction.setVisibility(View.VISIBLE);
                dropDownMenu_underly.setVisibility(View.GONE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.GONE);
                auctionpage = 0;
                wtmenulist.clear();
                if (wtMenuAdapter != null) {
                    wtMenuAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                break;
            case 2:
                tv_company.setTextColor(getResources().getColor(R.color.color_e1363a));
                line_company.setBackgroundResource(R.drawable.shape_search_tab_select_bg);
                // Companies come in one response, so load-more stays off here and onLoadMore has
                // no company branch.
                refreshLayout.setEnableLoadMore(false);
                dropDownMenu_underly.setVisibility(View.GONE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.VISIBLE);
                rcv_notice.setVisibility(View.GONE);
                companyList.clear();
                if (companyAdapter != null) {
                    companyAdapter.notifyDataSetChanged();
                }
                setCompanyListData(true);
                break;
            case 3:
                tv_notice.setTextColor(getResources().getColor(R.color.color_e1363a));
                line_notice.setBackgroundResource(R.drawable.shape_search_tab_select_bg);
                refreshLayout.setEnableLoadMore(true);
                dropDownMenu_underly.setVisibility(View.GONE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.VISIBLE);
                noticepage = 0;
                noticeList.clear();
                if (noticeAdapter != null) {
                    noticeAdapter.notifyDataSetChanged();
                }
                SetNoticeData(true);
                break;
        }
    }

    /**
     * Puts all four tab headers back to the unselected colour and underline before setIsRb
     * highlights one.
     */
    private void tabNormal() {
        tv_underly.setTextColor(getResources().getColor(R.color.color_19233C));
        line_underly.setBackgroundResource(R.drawable.shape_search_tab_normal_bg);
        tv_auction.setTextColor(getResources().getColor(R.color.color_19233C));
        line_auction.setBackgroundResource(R.drawable.shape_search_tab_normal_bg);
        tv_company.setTextColor(getResources().getColor(R.color.color_19233C));
        line_company.setBackgroundResource(R.drawable.shape_search_tab_normal_bg);
        tv_notice.setTextColor(getResources().getColor(R.color.color_19233C));
        line_notice.setBackgroundResource(R.drawable.shape_search_tab_normal_bg);
    }

    @Override
    public void onClick(View v) {
        // Each header sets isRb and reloads that tab; tapping the tab already shown reloads it
        // from the first page as well.
        switch (v.getId()) {
            case R.id.search_rb_underly:
                isRb = 0;
                setIsRb();
                break;
            case R.id.search_rb_auction:
                isRb = 1;
                setIsRb();
                break;
            case R.id.search_rb_company:
                isRb = 2;
                setIsRb();
                break;
            case R.id.search_rb_notice:
                isRb = 3;
                setIsRb();
                break;
        }
    }

    /**
     * Builds the underly menu: sort, type, area and More popups added in that order, then the lot
     * list as content. Each pick updates the matching filter fields, resets page and mlist and
     * requests page 0 again; DataUtils.getTitleList supplies the titles, and its last entry is
     * reused as the More tab's label.
     */
    private void setDropMenuView() {
        View sortView = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView sortRcv = sortView.findViewById(R.id.assets_drop_rcv);
        //创建默认的线性LayoutManager
        sortRcv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        sortRcv.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Positions 1 to 4 map to a sort field and direction, e.g. position 3 sends
                // sortname "bidCount" with sortorder "desc" and labels the tab accordingly.
                if (pos == 1) {
                    dropDownMenu_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (pos == 2) {
                    dropDownMenu_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (pos == 3) {
                    dropDownMenu_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (pos == 4) {
                    dropDownMenu_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    dropDownMenu_underly.setTabText(DataUtils.getMrList().get(pos));
                }

                // Same reset-and-reload sequence used by every filter pick on this menu, so the
                // new result replaces the list rather than extending it.
                page = 0;
                mlist.clear();
                if (underlyAdapter != null) {
                    underlyAdapter.notifyDataSetChanged();
                }
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(sortView);

        //全部分类
        View categoryView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView categoryRcv = categoryView.findViewById(R.id.assets_drop_rcv);
        // Three-column grid with 12dp spacing between cells.
        categoryRcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        categoryRcv.setLayoutManager(new GridLayoutManager(this, 3));
        gListAdapter = new UnderlyTypeAdapter(typelist, this);
        categoryRcv.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The entry named "全部" puts the default tab title back; its id is still sent as
                // standardType like any other entry's.
                if ("全部".equals(typelist.get(pos).getName())) {
                    dropDownMenu_underly.setTabText("类型");
                } else {
                    dropDownMenu_underly.setTabText("" + typelist.get(pos).getName());
                }
                standardType = typelist.get(pos).getId();
                page = 0;
                mlist.clear();
                if (underlyAdapter != null) {
                    underlyAdapter.notifyDataSetChanged();
                }
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(categoryView);

        //地区
        AddressSelectView addressSelectView = new AddressSelectView(SearchListActivity.this);

        // Passes this screen's lifecycle transformer to the address view for its own requests.
        addressSelectView.bindLifecycle(this.bindLifecycle());
        addressSelectView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String province, String city, String district, String provinceText1, String cityText1, String districtText1) {
                dropDownMenu_underly.setTabText(districtText1);
                SearchListActivity.this.province = province;
                SearchListActivity.this.city = city;
                areaCode = district;
                page = 0;
                mlist.clear();
                if (underlyAdapter != null) {
                    underlyAdapter.notifyDataSetChanged();
                }
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(addressSelectView);

        //更多
        View moreView = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null);

        LinearLayout moretyli = moreView.findViewById(R.id.search_drop_moretype_li);
        RecyclerView rcvway = moreView.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView rcvtype = moreView.findViewById(R.id.search_drop_more_rcvtype);
        RecyclerView moretyrcv = moreView.findViewById(R.id.search_drop_moretype_rcv);

        TextView tvdel = moreView.findViewById(R.id.search_drop_more_btndel);
        TextView tvyes = moreView.findViewById(R.id.search_drop_more_btnyes);
        // The asset-type row of the More panel only appears in assets mode, matching the branch
        // below that reads mTypeAdapter.
        if ("assets".equals(istype)) {
            moretyli.setVisibility(View.VISIBLE);

        } else {
            moretyli.setVisibility(View.GONE);
        }

        // The three More grids share a four-column layout with 12dp spacing.
        rcvtype.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        rcvway.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        moretyrcv.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12), true));
        rcvtype.setLayoutManager(new GridLayoutManager(this, 4));
        rcvway.setLayoutManager(new GridLayoutManager(this, 4));
        moretyrcv.setLayoutManager(new GridLayoutManager(this, 4));
        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), this);
        rcvway.setAdapter(mWayMoreAdapter);

        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), this);
        rcvtype.setAdapter(mListAdapter);

        mTypeAdapter = new AssetsDropTypeAdapter(DataUtils.getAssetsTypeMoreList(), this);
        moretyrcv.setAdapter(mTypeAdapter);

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
        mTypeAdapter.setOnItemClickListener(new AssetsDropTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });
        // Rebuilds the More filters from the checked state of the three adapters, then reloads
        // page 0.
        tvyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting every More filter from empty keeps an option that was unchecked since
                // the last confirm out of the new request.
                isRestricted = "";
                status = "";
                canLoan = "";
                attributearrs = "";
                insuranceSupport = "";
                page = 0;
                mlist.clear();
                if (underlyAdapter != null) {
                    underlyAdapter.notifyDataSetChanged();
                }
                // isMap is keyed by item position: position 0 of the way list sets canLoan to "1"
                // and position 1 sets isRestricted to "2".
                if (mWayMoreAdapter.isMap.get(0)) {
                    canLoan = "1";
                }
                if (mWayMoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }
                // Checked ids are joined with a trailing comma, e.g. checked ids 1 and 3 give
                // status "1,3,".
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status += DataUtils.getSearchWtMoreList().get(i).getId() + ",";
                    }
                }
                // In assets mode no checked type falls back to "2,3,6", so attributearrs is never
                // empty there after this block.
                if ("assets".equals(istype)) {
                    for (int i = 0; i < DataUtils.getAssetsTypeMoreList().size(); i++) {
                        if (mTypeAdapter.isMap.get(i)) {
                            attributearrs += DataUtils.getAssetsTypeMoreList().get(i).getNum() + ",";
                        }
                    }
                    if ("".equals(attributearrs)) {
                        attributearrs = "2,3,6";
                    }
                }


                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                // The tab goes back to the unselected colour only when every More value is empty;
                // in assets mode attributearrs is always set, so the tab there always takes the
                // More title.
                if (TextUtils.isEmpty(canLoan)
                        && TextUtils.isEmpty(isRestricted)
                        && TextUtils.isEmpty(insuranceSupport)
                        && TextUtils.isEmpty(status)
                        && TextUtils.isEmpty(attributearrs)
                ) {
                    dropDownMenu_underly.setTextUnselectedColor();
                } else {
                    dropDownMenu_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
                }

                dropDownMenu_underly.closeMenu();
            }
        });

        // Unchecks all three grids and resets the More values to their defaults without sending a
        // request; the cleared values take effect with the next request for this tab.
        tvdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mTypeAdapter.setDelData(DataUtils.getAssetsTypeMoreList());
                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                mTypeAdapter.notifyDataSetChanged();

                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";
                if ("assets".equals(istype)) {
                    attributearrs = "2,3,6";
                } else {
                    attributearrs = "";
                }
                dropDownMenu_underly.setTextUnselectedColor();
            }
        });

        popupViews.add(moreView);
        //标的物列表
        View layout_view = LayoutInflater.from(this).inflate(R.layout.ceshi_layout, null);
        //rcv初始化和展示
        underlyli_no = layout_view.findViewById(R.id.searchlist_no_data_li);
        rcv = layout_view.findViewById(R.id.auctionbase_fg_rcv);
        TextView tv_no_data = layout_view.findViewById(R.id.no_underlydata_tv);
        tv_no_data.setText("暂无标的");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        underlyAdapter = new SearchListUnderlyAdapter(mlist, this);
        rcv.setAdapter(underlyAdapter);
        underlyAdapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // Opens the lot details with its id, meetId as a String and its status.
                if (mlist != null && mlist.size() > 0) {
                    startActivity(new Intent(SearchListActivity.this, UnderlyingDetailsActivity.class).putExtra("id", mlist.get(postion).getId()).putExtra("meetid", String.valueOf(mlist.get(postion).getMeetId())).putExtra("status", mlist.get(postion).getStatus()));
                }
            }
        });
        // Titles, popups and content are paired by index inside the menu, so popupViews must be in
        // title order.
        dropDownMenu_underly.setDropDownMenu(DataUtils.getTitleList(), popupViews, layout_view);
    }

    /**
     * Builds the auction menu the same way as the underly one: form, entrust type, stage and
     * start-time popups in the order of getAuctionTitleList, then the auction list as content.
     * Each pick marks its entry, updates one or two auction filter fields, clears wtmenulist and
     * reloads page 0.
     */
    private void setAuctionDropMenuView() {
        //形式
        View sortView = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        form_rcv = sortView.findViewById(R.id.assets_drop_rcv);
        //创建默认的线性LayoutManager
        form_rcv.setLayoutManager(new LinearLayoutManager(this));
        auctionDropAdapter = new AssetsDropListAdapter(DataUtils.getFormList(), this);
        form_rcv.setAdapter(auctionDropAdapter);
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Marks the picked entry before the label and filters change.
                auctionDropAdapter.setIscheck(pos);
                if ("全部".equals(DataUtils.getFormList().get(pos))) {
                    dropDownMenu_auction.setTabText("形式");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getFormList().get(pos));
                }
                // Position 0 clears type and mode, 1 sets both to "0", 2 sets both to "1"; any
                // later position leaves the previous values.
                if (pos == 0) {
                    type = "";
                    mode = "";
                } else if (pos == 1) {
                    type = "0";
                    mode = "0";
                } else if (pos == 2) {
                    type = "1";
                    mode = "1";

                }
                auctionpage = 0;
                wtmenulist.clear();
                if (wtMenuAdapter != null) {
                    wtMenuAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(sortView);

        //委托类型
        View categoryView = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        wt_rcv = categoryView.findViewById(R.id.assets_drop_rcv);
        wt_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12), false));
        wt_rcv.setLayoutManager(new GridLayoutManager(wt_rcv.getContext(), 3));
        // This grid lists DataUtils.getWtTypeList, not the typelist used by the underly menu.
        WtTypeAdapter = new UnderlyTypeAdapter(DataUtils.getWtTypeList(), wt_rcv.getContext());
        wt_rcv.setAdapter(WtTypeAdapter);
        WtTypeAdapter.setIsCheck(0);
        WtTypeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                WtTypeAdapter.setIsCheck(pos);
                // The chosen entry's id is sent as "attribute", including for the "全部" entry.
                attribute = DataUtils.getWtTypeList().get(pos).getId();
                if ("全部".equals(DataUtils.getWtTypeList().get(pos).getName())) {
                    dropDownMenu_auction.setTabText("委托类型");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getWtTypeList().get(pos).getName());
                }
                auctionpage = 0;
                wtmenulist.clear();
                if (wtMenuAdapter != null) {
                    wtMenuAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(categoryView);


        //阶段
        View stageView = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        stage_rcv = stageView.findViewById(R.id.assets_drop_rcv);
        //创建默认的线性LayoutManager
        stage_rcv.setLayoutManager(new LinearLayoutManager(this));
        // Kept only as a local; the click listener below still reaches it after this method
        // returns.
        AssetsDropJdAdapter StageAdapter = new AssetsDropJdAdapter(DataUtils.getStageList(), stage_rcv.getContext());
        stage_rcv.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new AssetsDropJdAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                StageAdapter.setIscheck(pos);
                // Sent under the request key "status".
                auctionstatus = DataUtils.getStageList().get(pos).getId();
                if ("全部".equals(DataUtils.getStageList().get(pos).getName())) {
                    dropDownMenu_auction.setTabText("阶段");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getStageList().get(pos).getName());
                }

                auctionpage = 0;
                wtmenulist.clear();
                if (wtMenuAdapter != null) {
                    wtMenuAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(stageView);

        //开始时间
        View timeView = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        time_rcv = timeView.findViewById(R.id.assets_drop_rcv);
        //创建默认的线性LayoutManager
        time_rcv.setLayoutManager(new LinearLayoutManager(this));
        TimeAdapter = new AssetsDropListAdapter(DataUtils.getAuctionTimeList(), this);
        time_rcv.setAdapter(TimeAdapter);
        TimeAdapter.setIscheck(0);
        TimeAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                TimeAdapter.setIscheck(pos);
                // Positions map to term values, e.g. position 2 sends term "3"; position 0 clears
                // it.
                if (pos == 0) {
                    term = "";
                } else if (pos == 1) {
                    term = "1";
                } else if (pos == 2) {
                    term = "3";
                } else if (pos == 3) {
                    term = "7";
                }
                if ("全部".equals(DataUtils.getAuctionTimeList().get(pos))) {
                    dropDownMenu_auction.setTabText("开始时间");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getAuctionTimeList().get(pos));
                }
                auctionpage = 0;
                wtmenulist.clear();
                if (wtMenuAdapter != null) {
                    wtMenuAdapter.notifyDataSetChanged();
                }
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(timeView);

        //数据
        View auctionView = LayoutInflater.from(this).inflate(R.layout.ceshi_layout, null);
        //rcv初始化和展示
        auction_rcv = auctionView.findViewById(R.id.auctionbase_fg_rcv);
        auctionli_no = auctionView.findViewById(R.id.searchlist_no_data_li);
        TextView tv_no_data = auctionView.findViewById(R.id.no_underlydata_tv);
        tv_no_data.setText("暂无拍卖会");
        auction_rcv.setLayoutManager(new LinearLayoutManager(this));
        wtMenuAdapter = new HomeTabAdapter(wtmenulist, this);
        auction_rcv.setAdapter(wtMenuAdapter);
        wtMenuAdapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // Opens the auction hall with the tapped auction's id.
                startActivity(new Intent(SearchListActivity.this, AuctionHallActivity.class).putExtra("id", wtmenulist.get(postion).getId()));
            }
        });

        dropDownMenu_auction.setDropDownMenu(DataUtils.getAuctionTitleList(), AuctionpopupViews, auctionView);
    }

    /**
     * After the base teardown, drops the lot results and resets their page counter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        page = 0;
        mlist.clear();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Supplies the base class's lifecycle transformer, which setDropMenuView hands to the address
     * view.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }


    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> data) {
        // Any underly result hides the no-network view, even when it carries no data.
        no_net_work.setVisibility(View.GONE);
        if (data != null && data.getData() != null) {
            // page is read when the answer arrives: on page 0 an empty result shows the
            // empty-state view, while on later pages an empty result just adds nothing.
            if (page == 0) {
                if (data.getData().size() > 0) {
                    underlyli_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(data.getData());
                    underlyAdapter.notifyDataSetChanged();
                } else {
                    underlyli_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(data.getData());
                underlyAdapter.notifyDataSetChanged();

            }
        }


    }

    /**
     * Builds the underly request from every underly filter field plus the page counter; "count" is
     * always "10" and "groupLot" always "1". isLoad goes straight to the presenter: true from tab
     * switches and filter picks, false from refresh and load-more.
     */
    private void SetUnderlyData(Boolean isLoad) {
        Map<String, Object> body = new HashMap<>();

        body.put("start", page);
        body.put("count", "10");
        body.put("name", et_name);
        body.put("sortname", sortname);
        body.put("sortorder", sortorder);
        body.put("statusArray", status);
        body.put("attributeArray", attributearrs);
        body.put("provinceCode", province);
        body.put("cityCode", city);
        body.put("areaCode", areaCode);

        body.put("isRestricted", isRestricted);
        body.put("standardType", standardType);
        body.put("canLoan", canLoan);
        body.put("insuranceSupport", insuranceSupport);
        body.put("groupLot", "1");
        getPresenter().GetUnderlyListData(body, isLoad, true);
    }

    /**
     * Builds the auction request from auctionpage and the four auction filter fields, with a fixed
     * count of "10".
     */
    private void setAuctionListData(Boolean isLoad) {
        Map<String, Object> body = new HashMap<>();
        body.put("start", auctionpage);
        body.put("count", "10");
        body.put("name", et_name);
        body.put("type", type);
        body.put("mode", mode);
        body.put("attribute", attribute);
        body.put("status", auctionstatus);
        body.put("term", term);
        getPresenter().GetAuctionListData(body, isLoad, true);
    }

    /**
     * Sends only the search text, with no start or count, so the company list is fetched in one
     * request.
     */
    private void setCompanyListData(Boolean isLoad) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", et_name);
        getPresenter().GetCompanyListData(body, isLoad, true);
    }

    /**
     * Sends the search text with noticepage as "start" and a fixed count of "10".
     */
    private void SetNoticeData(Boolean isLoad) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", et_name);
        body.put("start", noticepage);
        body.put("count", "10");
        getPresenter().GetNoticeListData(body, isLoad, true);
    }

    /**
     * Auction results, handled in the same page-0 versus append way as the lot results. A null
     * getData() is ignored.
     */
    @Override
    public void GetAuctionListSuccess(BaseResponse<List<HotToBean>> data) {

        // Unlike the lot callback, this leaves the no-network view as it is.
        if (data != null && data.getData() != null) {
            if (auctionpage == 0) {
                if (data.getData().size() > 0) {
                    auctionli_no.setVisibility(View.GONE);
                    auction_rcv.setVisibility(View.VISIBLE);
                    wtmenulist.addAll(data.getData());
                    wtMenuAdapter.notifyDataSetChanged();
                } else {
                    auctionli_no.setVisibility(View.VISIBLE);
                    auction_rcv.setVisibility(View.GONE);
                }


            } else {

                wtmenulist.addAll(data.getData());
                wtMenuAdapter.notifyDataSetChanged();

            }

        }

    }

    /**
     * Companies have no paging, so each answer is appended straight into the list that setIsRb or
     * onRefresh emptied just before the request.
     */
    @Override
    public void GetCompanyListSuccess(List<CompanyBean> data) {

        if (data != null) {
            if (data.size() > 0) {
                tv_no.setVisibility(View.GONE);
                rcv_company.setVisibility(View.VISIBLE);
                companyList.addAll(data);
                companyAdapter.notifyDataSetChanged();
            } else {
                rcv_company.setVisibility(View.GONE);
                // Shared empty-state text, reworded here for the company tab.
                tv_no.setVisibility(View.VISIBLE);
                tv_no.setText("暂无拍卖企业");
            }

        }

    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> data) {
        if (data != null && data.getData() != null) {
            // Page 0 fills the emptied list or shows the notice empty-state text; later pages
            // append.
            if (noticepage == 0) {
                if (data.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv_notice.setVisibility(View.VISIBLE);
                    noticeList.addAll(data.getData());
                    noticeAdapter.notifyDataSetChanged();
                } else {
                    tv_no.setText("暂无公告");
                    tv_no.setVisibility(View.VISIBLE);
                    rcv_notice.setVisibility(View.GONE);
                }
            } else {
                noticeList.addAll(data.getData());
                noticeAdapter.notifyDataSetChanged();

            }

        }
    }


    /**
     * Resets the selected tab's list and counter and requests page 0 again; the company branch
     * passes isLoad true while the other three pass false.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        if (isRb == 0) {
            page = 0;
            mlist.clear();
            if (underlyAdapter != null) {
                underlyAdapter.notifyDataSetChanged();
            }
            SetUnderlyData(false);
        } else if (isRb == 1) {
            auctionpage = 0;
            wtmenulist.clear();
            if (wtMenuAdapter != null) {
                wtMenuAdapter.notifyDataSetChanged();
            }
            setAuctionListData(false);
        } else if (isRb == 2) {
            companyList.clear();
            if (companyAdapter != null) {
                companyAdapter.notifyDataSetChanged();
            }
            setCompanyListData(true);
        } else if (isRb == 3) {
            noticepage = 0;
            noticeList.clear();
            if (noticeAdapter != null) {
                noticeAdapter.notifyDataSetChanged();
            }
            SetNoticeData(false);
        }
        // The refresh indicator stops right after the request is sent, not when its answer
        // arrives.
        refreshLayout.finishRefresh();
    }


    /**
     * Moves the selected tab to its next page, e.g. after the first page (page 0) the first
     * load-more sends start 1; the company tab has no branch because load-more is off for it.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (isRb == 0) {
            page += 1;
            SetUnderlyData(false);
        } else if (isRb == 1) {
            auctionpage += 1;
            setAuctionListData(false);
        } else if (isRb == 3) {
            noticepage += 1;
            SetNoticeData(false);
        }
        // As in onRefresh, the indicator stops as soon as the request is sent.
        refreshLayout.finishLoadMore();

    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Page tracing calls bracket the base onCreate; the begin and end markers around the super
        // call measure that step.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        // Begin and end trace markers wrap the base onPause call.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        // Records the restart before the base handling runs.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Begin and end markers wrap the base onResume; a final launch trace follows with its last
        // argument false, unlike the other launch traces.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        // Launch trace plus begin and end markers around the base onStart.
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        // Records the stop before the base handling runs.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
