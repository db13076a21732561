/*
 * Shows search results for the keyword passed in the intent extra "name", in two tabs: a
 * filterable, paged list of auction items and a paged list of judicial notices. init reads the
 * keyword, builds category entries from JSON cached in SpManager, and wires the tab, back and
 * retry clicks. It then calls setIsRb to select the tab and send the first request, and
 * setDropMenuView to build the four filter panels and the item list. Each applied filter change
 * resets page to 0, clears mlist and calls SetUnderlyData. Responses come back through
 * GetUnderlyListSuccess and GetNoticeListSuccess, which append to the lists. Pull-to-refresh and
 * load-more act on the tab isRb points at, using the separate counters page and pageindex.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.alroria.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.JudicialNoticeAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.JudicialSearchListContract;
import cn.org.alroria.auction.Home.Presenter.JudicialSearchListPresenter;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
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
 * Serves both as the contract View handed to its presenter and as the refresh/load-more listener
 * of refreshLayout, so presenter callbacks and swipe gestures both land in this class.
 */
public class JudicialSearchListActivity extends BaseActivity<JudicialSearchListContract.View, JudicialSearchListContract.Presenter>
        implements JudicialSearchListContract.View, OnRefreshLoadMoreListener {
    /**
     * Hosts four filter panels above the item list; its content view is built in setDropMenuView
     * rather than taken from the layout.
     */
    @BindView(R.id.judicialdrop_underly)
    DropDownMenu drop_underly;

    @BindView(R.id.judicialdrop_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.judicialdrop_rcvnotice)
    RecyclerView rcv_notice;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.tv_underly)
    TextView tv_underly;

    @BindView(R.id.line_underly)
    View line_underly;

    @BindView(R.id.search_rb_underly)
    RelativeLayout search_rb_underly;

    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.line_notice)
    View line_notice;

    @BindView(R.id.search_rb_notice)
    RelativeLayout search_rb_notice;

    @BindView(R.id.fl_notice)
    FrameLayout fl_notice;

    @BindView(R.id.no_data_li)
    LinearLayout no_li;

    @BindView(R.id.searchlist_title_back)
    ImageView iv_back;

    @BindView(R.id.searchlist_title_ret)
    TextView ret;

    @BindView(R.id.no_net_work)
    View no_net_work;

    @BindView(R.id.refresh_net)
    TextView refresh_net;

    /**
     * rcv and li_no live in the content view inflated in setDropMenuView, so they stay null until
     * that method has run.
     */
    private RecyclerView rcv;
    private LinearLayout li_no;

    /**
     * Adapter over mlist, created in setDropMenuView; init calls that method after the first
     * setIsRb, which is why setIsRb checks it for null.
     */
    private JudicialpopAdapter mAdapter;
    private AddressSelectView addressView;
    private AssetsDropListAdapter listAdapter;
    /**
     * mTopmoreAdapter backs the auction-mode grid and mListAdapter the status grid in the "more"
     * panel; their isMap selection flags are read only when the confirm button is pressed.
     */
    private AssetsDropMListAdapter mTopmoreAdapter, mListAdapter;
    /**
     * Holds the search keyword from the intent; if the extra is missing, getStringExtra leaves it
     * null and it goes into both request maps as is.
     */
    private String et_name = "";
    /**
     * isRb selects the tab (0 items, 1 notices); page and pageindex are independent counters for
     * the two tabs, reset to 0 on refresh or filter change and raised by one on load-more.
     */
    private int isRb = 0,page = 0,pageindex = 0;
    /**
     * mlist and NoticeList are the same list objects given to their adapters, so they are cleared
     * and appended in place, never replaced.
     */
    private List<JudicialBean> mlist = new ArrayList<>();
    private List<JudicialNoticeBean> NoticeList = new ArrayList<>();
    /**
     * Panels are added in the order sort, category, region, more; drop_underly pairs them by
     * position with DataUtils.getTitleList().
     */
    private List<View> popupViews = new ArrayList<>();
    private JudicialNoticeAdapter noticeAdapter;

    @Override
    public JudicialSearchListContract.Presenter createPresenter() {
        return new JudicialSearchListPresenter(this);
    }

    @Override
    public JudicialSearchListContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicialsearchlist_layout;
    }

    @Override
    public void init() {
        // Shows the keyword in the title bar, or a hint when it is empty or missing.
        et_name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(et_name)) {
            ret.setText(et_name + "");
        }else {
            ret.setHint("搜索标的 司法公告");
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Builds the category grid entries from the cached JSON; when nothing is cached, typelist
        // stays empty and the category panel has no entries.
        if (SpManager.getSfType()!=null&&!"".equals(SpManager.getSfType())) {
            List<WtTypeBean> object = JsonUtil.parseJsonToList(SpManager.getSfType(),
                    new TypeToken<List<WtTypeBean>>() {
                    }.getType());
            for (int i = 0; i<object.size(); i++) {
                MyIconModel iconModel = new MyIconModel(JudicialSearchListActivity.this);
                iconModel.setName(object.get(i).getStandardName());
                // The "全部" entry gets an empty id, so choosing it sends an empty standardType;
                // every other entry sends its standard number.
                if (object.get(i).getStandardName() != null && "全部".equals(object.get(i).getStandardName())) {
                    iconModel.setId("");
                } else {
                    iconModel.setId(object.get(i).getStandardNum());
                }
                // Logo paths are relative and are joined to ApiS.baseUrl.
                iconModel.setUrl(ApiS.baseUrl + object.get(i).getLogoPath());
                typelist.add(iconModel);
            }
        }

        // Tapping the search box finishes this screen and returns to the previous one.
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // setIsRb runs before setDropMenuView, so the first item request goes out while mAdapter
        // is still null; GetUnderlyListSuccess uses rcv, li_no and mAdapter, which are created
        // right after.
        setIsRb();
        setDropMenuView();

        rcv_notice.setLayoutManager(new LinearLayoutManager(JudicialSearchListActivity.this));
        noticeAdapter = new JudicialNoticeAdapter(NoticeList,JudicialSearchListActivity.this);
        rcv_notice.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new JudicialNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The notice id is passed to the detail screen as a String extra "id".
                startActivity(new Intent(JudicialSearchListActivity.this, JudicialNoticeDeActivity.class)
                        .putExtra("id",String.valueOf(NoticeList.get(pos).getId())));
            }
        });

        search_rb_underly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching tabs resets that tab's counter and list and reloads from the first
                // page through setIsRb.
                isRb = 0;
                setIsRb();
            }
        });
        search_rb_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRb = 1;
                setIsRb();
            }
        });

        // The offline banner is set once here from current connectivity; GetUnderlyListSuccess
        // hides it after any item response.
        if (!NetWorkUtil.isNetConnected(this)) {
            no_net_work.setVisibility(View.VISIBLE);
        }else {
            no_net_work.setVisibility(View.GONE);
        }
        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry re-runs setIsRb, which reloads the current tab from page 0.
                setIsRb();
            }
        });
    }

    /**
     * Filter fields sent by SetUnderlyData; each starts empty and is written by one of the
     * drop-down panels.
     */
    private String times = "",status = "";
    private String sortname = "", sortorder = "";
    private String standardType = "";
    private String province = "";
    private String city = "";
    private List<MyIconModel> typelist = new ArrayList<>();
    private String areaCode = "";
    private String lotMode = "";

    /**
     * Builds the four filter panels in order (sort list, category grid, region selector, "more"
     * panel) plus the item list content view, then hands titles, panels and content to
     * drop_underly. Every panel handler that applies a filter updates its fields, resets page to
     * 0, clears mlist, calls SetUnderlyData and closes the menu.
     */
    private void setDropMenuView() {
        final View ker = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        final RecyclerView rcvertical = ker.findViewById(R.id.assets_drop_rcv);
        rcvertical.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        rcvertical.setAdapter(listAdapter);
        // Marks the first sort option as selected at start.
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Positions 1 to 4 map to price or bid count, descending or ascending; for
                // example, pos 3 sets sortname "bidCount" and sortorder "desc". Any other
                // position, such as 0, clears sorting and uses that entry's own text as the tab
                // title.
                if (pos == 1) {
                    drop_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (pos == 2) {
                    drop_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (pos == 3) {
                    drop_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (pos == 4) {
                    drop_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    drop_underly.setTabText(DataUtils.getMrList().get(pos));
                }
                // A filter change always restarts from the first page; notifying after the clear
                // keeps the adapter in step with the emptied list until the new response appends.
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData();
                drop_underly.closeMenu();
            }
        });
        popupViews.add(ker);

        final View cpChood = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        final RecyclerView rccategory = cpChood.findViewById(R.id.assets_drop_rcv);
        // Uses a three-column grid with 12dp spacing.
        rccategory.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12.0F), false));
        GridLayoutManager gridLayoutManager0 = new GridLayoutManager(this, 3);
        rccategory.setLayoutManager(gridLayoutManager0);
        //设置适配器
        UnderlyTypeAdapter mAdapterfield0 = new UnderlyTypeAdapter(typelist, this);
        rccategory.setAdapter(mAdapterfield0);
        mAdapterfield0.setIsCheck(0);
        mAdapterfield0.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Choosing "全部" restores the generic "类型" tab title instead of showing its own
                // name.
                if ("全部".equals(typelist.get(pos).getName()))
                    drop_underly.setTabText("类型");
                else
                    drop_underly.setTabText(typelist.get(pos).getName() + "");
                standardType = typelist.get(pos).getId();
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData();
                drop_underly.closeMenu();
            }
        });
        popupViews.add(cpChood);

        addressView = new AddressSelectView(JudicialSearchListActivity.this);
        // Gives the address selector this activity's lifecycle transformer.
        addressView.bindLifecycle(bindLifecycle());
        addressView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String province_code, String city_code, String street_code, String street_name, String full_address, String address) {
                drop_underly.setTabText(address);
                province = province_code;
                city = city_code;
                areaCode = street_code;
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData();
                drop_underly.closeMenu();
            }
        });
        popupViews.add(addressView);

        final View topView = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null, false);
        RecyclerView rcv_type = topView.findViewById(R.id.search_drop_more_rcvtype);
        RecyclerView rcv_way = topView.findViewById(R.id.search_drop_more_rcvway);
        TextView tvway = topView.findViewById(R.id.tv_way);
        TextView tv_del = topView.findViewById(R.id.search_drop_more_btndel);
        TextView tv_yes = topView.findViewById(R.id.search_drop_more_btnyes);
        // Relabels the second group heading of the shared "more" layout for this screen.
        tvway.setText("拍卖/变更");
        rcv_type.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F),true));
        rcv_way.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F),true));
        rcv_way.setLayoutManager(new GridLayoutManager(this, 4));
        rcv_type.setLayoutManager(new GridLayoutManager(this, 4));
        //设置适配器
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getJudicialtopMoreList(),this);
        rcv_way.setAdapter(mTopmoreAdapter);
        mListAdapter = new AssetsDropMListAdapter(DataUtils.getSearchMoreList(),this);
        rcv_type.setAdapter(mListAdapter);
        // Item clicks do nothing here; selection is tracked inside the adapters and read on
        // confirm.
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
        mListAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm rebuilds lotMode, times and status from scratch on each press, using the
                // adapters' isMap flags.
                lotMode = "";
                times = "";
                status = "";
                page = 0;
                mlist.clear();
                for (int i = 0; i < DataUtils.getJudicialtopMoreList().size(); i++) {
                    if (mTopmoreAdapter.isMap.get(i)) {
                        // Index 2 of the top list is sent as lotMode "2"; other selected indexes
                        // become one-based values joined by commas, so indexes 0 and 1 give times
                        // "1,2".
                        if (i==2) {
                            lotMode = "2";
                        }else {
                            lotMode = "";
                            if (TextUtils.isEmpty(times)) {
                                times = times + String.valueOf(i+1);
                            }else {
                                times = times+","+(i+1);
                            }
                        }

                    }
                }

                // Each selected status index is appended with a trailing comma, so indexes 0 and 2
                // give "0,2,".
                for (int i = 0; i < DataUtils.getSearchMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status = status + i + ",";
                    }
                }
                mAdapter.notifyDataSetChanged();
                SetUnderlyData();
                // When any of the three values is set, the tab shows the last entry of
                // DataUtils.getTitleList(); otherwise the tab text is shown in its unselected
                // colour.
                if (!TextUtils.isEmpty(times)||!TextUtils.isEmpty(status)||!TextUtils.isEmpty(lotMode)) {
                    drop_underly.setTabText(DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
                }else {
                    drop_underly.setTextUnselectedColor();
                }
                drop_underly.closeMenu();
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear resets the selection flags of both grids and the three values but sends no
                // request; the list reloads only on the next confirm or another filter change.
                mTopmoreAdapter.setDelData(DataUtils.getJudicialtopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                times = "";
                status = "";
                lotMode = "";
                drop_underly.setTextUnselectedColor();
            }
        });
        popupViews.add(topView);
        // Content view under the menu: the item list and its own empty-state view.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.layout_judicial_content_view, null);
        rcv = contentView.findViewById(R.id.auctionbase_fg_rcv);
        li_no = contentView.findViewById(R.id.searchlist_no_data_li);
        TextView tv_no = contentView.findViewById(R.id.no_underlydata_tv);
        tv_no.setText("暂无标的");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        mAdapter = new JudicialpopAdapter(mlist, this);
        rcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Items whose launch value is "1", "2" or "3", or that have no launch value, open
                // JudicialUnderlyDeActivity; any other launch value opens
                // AssetsZzUnderlyDeActivity. The id extra is passed in both cases.
                if (mlist.get(pos).getLaunch()!=null) {
                    if ("1".equals(mlist.get(pos).getLaunch())||"2".equals(mlist.get(pos).getLaunch())
                            ||"3".equals(mlist.get(pos).getLaunch())) {
                        startActivity(new Intent(JudicialSearchListActivity.this, JudicialUnderlyDeActivity.class)
                                .putExtra("id", mlist.get(pos).getId()));
                    }else {
                        startActivity(new Intent(JudicialSearchListActivity.this, AssetsZzUnderlyDeActivity.class)
                                .putExtra("id", mlist.get(pos).getId()));
                    }
                }else {
                    startActivity(new Intent(JudicialSearchListActivity.this, JudicialUnderlyDeActivity.class)
                            .putExtra("id", mlist.get(pos).getId()));
                }
            }
        });
        // Titles and popupViews are matched by position, so the four panels must stay in the order
        // they were added.
        drop_underly.setDropDownMenu(DataUtils.getTitleList(), popupViews, contentView);
    }

    //网络请求来的数据
    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<JudicialBean>> body) {
        no_net_work.setVisibility(View.GONE);
        if (body != null) {
            if (body.getData() != null) {
                if (page ==0) {
                    if (body.getData().size()>0) {
                        rcv.setVisibility(View.VISIBLE);
                        li_no.setVisibility(View.GONE);
                        mlist.addAll(body.getData());
                        mAdapter.notifyDataSetChanged();
                    }else {
                        rcv.setVisibility(View.GONE);
                        li_no.setVisibility(View.VISIBLE);
                    }
                }else {
                    mlist.addAll(body.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> body) {
        if (body != null && body.getData() != null) {
            if (pageindex ==0) {
                if (body.getData().size()>0) {
                    no_li.setVisibility(View.GONE);
                    rcv_notice.setVisibility(View.VISIBLE);
                    NoticeList.addAll(body.getData());
                    noticeAdapter.notifyDataSetChanged();
                }else {
                    no_li.setVisibility(View.VISIBLE);
                    rcv_notice.setVisibility(View.GONE);
                }
            }else {
                NoticeList.addAll(body.getData());
                noticeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Resets both tab headers, highlights the one chosen by isRb, shows its panel and reloads its
     * data from the first page. Any other isRb value leaves both headers unhighlighted and loads
     * nothing.
     */
    private void setIsRb() {
        tabNormal();
        switch (isRb) {
            case 0:
                tv_underly.setTextColor(getResources().getColor(R.color.color_e1363a));
                line_underly.setBackgroundResource(R.drawable.shape_search_tab_select_bg);
                drop_underly.setVisibility(View.VISIBLE);
                fl_notice.setVisibility(View.GONE);
                page = 0;
                mlist.clear();
                if (mAdapter!=null) {
                    mAdapter.notifyDataSetChanged();
                }
                SetUnderlyData();
                break;
            case 1:
                tv_notice.setTextColor(getResources().getColor(R.color.color_e1363a));
                line_notice.setBackgroundResource(R.drawable.shape_search_tab_select_bg);
                drop_underly.setVisibility(View.GONE);
                fl_notice.setVisibility(View.VISIBLE);
                pageindex = 0;
                NoticeList.clear();
                if (noticeAdapter!=null) {
                    noticeAdapter.notifyDataSetChanged();
                }
                setNoticeData();
                break;
        }
    }

    /**
     * Requests notices ten per page with the keyword under "info"; pageindex is sent as a number
     * while pagesize is sent as a string.
     */
    private void setNoticeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageindex",pageindex);
        map.put("pagesize","10");
        map.put("info",et_name);
        getPresenter().GetNoticeListData(map,true,true);
    }

    private void tabNormal() {
        tv_underly.setTextColor(getResources().getColor(R.color.color_19233C));
        line_underly.setBackgroundResource(R.drawable.shape_search_tab_normal_bg);
        tv_notice.setTextColor(getResources().getColor(R.color.color_19233C));
        line_notice.setBackgroundResource(R.drawable.shape_search_tab_normal_bg);
    }

    /**
     * Load-more advances only the active tab's counter; finishLoadMore runs right after the
     * request is sent, so the footer closes without waiting for the response.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (isRb==0) {
            page++;
            SetUnderlyData();
        }else if (isRb==1) {
            pageindex++;
            setNoticeData();
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Refresh clears only the active tab; finishRefresh likewise runs right after the request is
     * sent, and addressView.checkData is called on every refresh.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        if (isRb==0) {
            page = 0;
            mlist.clear();
            mAdapter.notifyDataSetChanged();
            SetUnderlyData();
        }else if (isRb==1) {
            pageindex = 0;
            NoticeList.clear();
            noticeAdapter.notifyDataSetChanged();
            setNoticeData();
        }
        refreshLayout.finishRefresh();
        if (addressView!=null)
            addressView.checkData();
    }

    /**
     * Sends every item filter field on each request, so a value set in one panel stays in effect
     * while other panels change until it is changed in its own panel. lotMode defaults to an empty
     * string and is replaced only when the "more" panel produced a value; secondaryType, timeStart
     * and lotName are always empty.
     */
    private void SetUnderlyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("name", et_name);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("provinceCode", province);
        map.put("cityCode", city);
        map.put("areaCode", areaCode);
        map.put("standardType", standardType);
        map.put("status", status);
        map.put("times", times);
        map.put("lotMode", "");
        map.put("secondaryType", "");
        map.put("timeStart", "");
        map.put("lotName", "");
        if (!TextUtils.isEmpty(lotMode)) {
            map.put("lotMode", lotMode);
        }
        getPresenter().GetUnderlyListData(map, true, true);
    }


    /**
     * 移动打点
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing calls wrap super.onCreate so the begin and end marks bracket the base
        // class's setup.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The launch trace runs after super here, with false as its last argument, unlike the
        // other lifecycle callbacks.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }
}
