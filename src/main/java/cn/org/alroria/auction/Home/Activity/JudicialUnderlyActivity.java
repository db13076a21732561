/*
 * Shows a paged list of judicial auction lots that can be narrowed by a keyword search and by a
 * drop-down menu with four panels: sort, lot type, region, and "more" options. All filter choices
 * live in fields. Most filter actions reset page to 0, empty mlist and call SetUnderlyData, which
 * builds the request map from those fields and hands it to the presenter. The presenter reports
 * back through GetUnderlyListSuccess, which appends rows. init fills typelist before
 * setDropMenuView builds the adapters that read it, and only then issues the first request.
 */
package cn.org.alroria.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.JudicialUnderlyContract;
import cn.org.alroria.auction.Home.Presenter.JudicialUnderlyPresenter;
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

public class JudicialUnderlyActivity extends BaseActivity<JudicialUnderlyContract.View, JudicialUnderlyContract.Presenter>
        implements JudicialUnderlyContract.View, OnRefreshLoadMoreListener {
    /**
     * Pull-to-refresh and load-more container; it sits inside the drop menu's content view, so it
     * is looked up there rather than bound with BindView.
     */
    SmartRefreshLayout refreshLayout ;
    private RecyclerView rcv;
    /**
     * Panel views in the order sort, type, region, more; setDropDownMenu receives this list
     * together with the tab titles.
     */
    private List<View> popupViews = new ArrayList<>();
    private JudicialpopAdapter mAdapter ;
    /**
     * Backing list shared with mAdapter; it is cleared before each fresh query and appended to by
     * GetUnderlyListSuccess.
     */
    private List<JudicialBean> mlist = new ArrayList<>() ;
    private LinearLayout li_no;
    /**
     * Keyword sent as "name"; it only changes when a search is submitted, not while the user
     * types.
     */
    private String et_name = "" ;

    @BindView(R.id.judicial_underly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.search_title_ret)
    EditText ret ;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.no_net_work)
    View no_net_work;
    @BindView(R.id.refresh_net)
    TextView refresh_net;
    private String titlename = "";
    private String standardType = "" ;//标的类型
    private String province = "";
    private String city ="";
    /**
     * Zero-based page counter sent as "start"; load-more increments it and every new query resets
     * it to 0.
     */
    private int page = 0;
    /**
     * Comma-separated list built from the selected top-more indexes plus one, e.g. "1,2".
     */
    private String times = "";  //次数
    /**
     * Selected status indexes, each followed by a comma, e.g. "0,3,".
     */
    private String status = "";
    /**
     * Empty sortname and sortorder mean the default order from the first sort entry.
     */
    private String sortname = "";
    private String sortorder = "";
    private AssetsDropMListAdapter mListAdapter;
    //拍卖方式
    private AssetsDropMListAdapter mTopmoreAdapter;
    /**
     * Type tiles built in init from the cached type JSON; an entry named "全部" gets an empty id, so
     * choosing it clears the type filter.
     */
    private List<MyIconModel> typelist = new ArrayList<>() ;
    private AddressSelectView addressView ;
    private String areaCode = "" ;
    /**
     * Sent as "lotMode" only when not empty; the more panel sets it to "2" when the third top
     * option is chosen.
     */
    private String lotMode = "";

    /**
     * 设置筛选列表
     */
    private void setDropMenuView() {
        //排序筛选
        final View sort_view = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view,null);
        // Sort panel: a single-column list whose first entry starts out checked.
        RecyclerView rcv_sort = (RecyclerView) sort_view.findViewById(R.id.assets_drop_rcv);
        rcv_sort.setLayoutManager(new LinearLayoutManager(this));
        AssetsDropListAdapter assetsDropListAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        rcv_sort.setAdapter(assetsDropListAdapter);
        assetsDropListAdapter.setIscheck(0);
        assetsDropListAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 map to price or bid count, descending then ascending. Any other
                // position, including 0, clears both sort fields and uses the entry's own text as
                // the tab label.
                if (position==1) {
                    drop_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                }else if (position==2) {
                    drop_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                }else if (position==3) {
                    drop_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                }else if (position==4) {
                    drop_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                }else {
                    drop_underly.setTabText(DataUtils.getMrList().get(position));
                    sortname = "";
                    sortorder = "";
                }
                // Each filter change restarts from the first page with an empty list, so old rows
                // never mix with new results.
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(sort_view);
        //类型筛选
        final View type_view = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view,null);
        RecyclerView rcv_type = (RecyclerView) type_view.findViewById(R.id.assets_drop_rcv);
        // Type panel: a three-column grid of typelist tiles. Clicking one stores its id as
        // standardType.
        rcv_type.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12.0F), false));
        rcv_type.setLayoutManager(new GridLayoutManager(this, 3));
        UnderlyTypeAdapter underlyTypeAdapter = new UnderlyTypeAdapter(typelist,this);
        rcv_type.setAdapter(underlyTypeAdapter);
        underlyTypeAdapter.setIsCheck(0);
        underlyTypeAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                drop_underly.setTabText(""+typelist.get(position).getName());
                standardType = typelist.get(position).getId();
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(type_view);
        // Region panel: the selection replaces province, city and areaCode together. The street
        // values it also delivers are not used in the query.
        addressView = new AddressSelectView(this);
        addressView.bindLifecycle(bindLifecycle());
        addressView.setOnSelectListener(new AddressSelectView.OnSelectListener() {
            @Override
            public void onSelect(String provinceCode, String cityCode, String areaCode, String streetCode, String streetName,
                                 String tabName) {
                drop_underly.setTabText(tabName);
                province = provinceCode;
                city = cityCode;
                // The qualified name is needed because the callback parameter areaCode shadows the
                // field.
                JudicialUnderlyActivity.this.areaCode = areaCode;
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });

        popupViews.add(addressView);

        //更多筛选
        final View more_view = LayoutInflater.from(this).inflate(R.layout .search_drop_more_layout, null, false);
        final RecyclerView recyclerView_status = (RecyclerView) more_view.findViewById(R.id.search_drop_more_rcvtype);
        final RecyclerView recyclerView_way = (RecyclerView) more_view.findViewById(R.id.search_drop_more_rcvway);
        final TextView tv_way = (TextView) more_view.findViewById(R.id.tv_way);
        TextView btnDel = (TextView) more_view.findViewById(R.id.search_drop_more_btndel);
        TextView btnYes = (TextView) more_view.findViewById(R.id.search_drop_more_btnyes);
        // More panel: two four-column grids whose own item clicks do nothing here. Choices are
        // read from each adapter's isMap only when the confirm button is pressed.
        tv_way.setText("拍卖/变更");
        recyclerView_status.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        recyclerView_way.addItemDecoration(new GridSpaceItemDecoration(4, SizeUtils.dp2px(12.0F), true));
        recyclerView_way.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView_status.setLayoutManager(new GridLayoutManager(this, 4));
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getJudicialtopMoreList(), this);
        recyclerView_way.setAdapter(mTopmoreAdapter);
        mListAdapter = new AssetsDropMListAdapter(DataUtils.getSearchMoreList(), this);
        recyclerView_status.setAdapter(mListAdapter);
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

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rebuilds lotMode, times and status from scratch by walking the selection
                // flags in ascending order.
                lotMode = "";
                times = "";
                status = "";
                page =0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                for (int i = 0; i <DataUtils.getJudicialtopMoreList().size() ; i++) {
                    if (mTopmoreAdapter.isMap.get(i)) {
                        // Index 2 sets lotMode instead of adding to times. For example, with
                        // indexes 0 and 2 selected, i=0 gives times "1" and i=2 gives lotMode "2".
                        if (i==2) {
                            lotMode = "2";
                        }else {
                            lotMode = "";
                            if (TextUtils.isEmpty(times)) {
                                times = times+ String.valueOf(i+1);
                            }else {
                                times = times+","+ (i+1);
                            }
                        }
                    }
                }
                for (int i = 0; i <DataUtils.getSearchMoreList().size() ; i++) {
                    if (mListAdapter.isMap.get(i)) {
                        // For example, selecting status indexes 0 and 3 produces "0,3,".
                        status = status+i+",";
                    }
                }
                SetUnderlyData(true);
                // With no option chosen the tab goes back to its unselected colour. Otherwise it
                // is labelled with the last entry of the title list.
                if ( TextUtils.isEmpty(times)&&TextUtils.isEmpty(status)&& TextUtils.isEmpty(lotMode)) {
                    drop_underly.setTextUnselectedColor();
                }else {
                    drop_underly.setTabText( DataUtils.getTitleList().get(DataUtils.getTitleList().size() - 1));
                }
                drop_underly.closeMenu();
            }
        });
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the selections and the three fields but issues no request. The list
                // keeps its current rows until the next query.
                mTopmoreAdapter.setDelData(DataUtils.getJudicialtopMoreList());
                mListAdapter.setDelData( DataUtils.getSearchMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                times = "";
                status = "";
                lotMode = "";
                drop_underly.setTextUnselectedColor();
            }
        });
        popupViews.add(more_view);
        // List content placed under the menu; it has an empty-data placeholder with the text
        // "暂无标的".
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_judicial_underly_view, null);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.underly_list_rfl);
        rcv = (RecyclerView) contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = (LinearLayout) contentView.findViewById(R.id.underly_list_no_data_li);
        TextView tv_nodata = (TextView) contentView.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tv_nodata.setText("暂无标的");
        rcv.setLayoutManager( new LinearLayoutManager(this));
        mAdapter = new JudicialpopAdapter(mlist,this);
        rcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A launch value of "1", "2", "3" or null opens the judicial detail screen; any
                // other value opens the asset detail screen. Both pass the lot id as "id".
                if (mlist.get(position).getLaunch()!=null) {
                    if ("1".equals(mlist.get(position).getLaunch()) || "2".equals(mlist.get(position).getLaunch()) || "3".equals(mlist.get(position).getLaunch())) {
                        startActivity(new Intent(JudicialUnderlyActivity.this,JudicialUnderlyDeActivity.class).putExtra("id",mlist.get(position).getId()));
                    }else {
                        startActivity(new Intent(JudicialUnderlyActivity.this, AssetsZzUnderlyDeActivity.class).putExtra("id",mlist.get(position).getId()));
                    }
                }else {
                    startActivity(new Intent(JudicialUnderlyActivity.this, JudicialUnderlyDeActivity.class).putExtra("id", mlist.get(position).getId()));
                }
            }
        });
        // If the title is not "全部", tab index 2 is selected, given the title text and closed. A
        // missing "title" extra leaves titlename null, which also differs from "全部", so this
        // branch runs then too.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename),popupViews,contentView);
        if ( !TextUtils.equals("全部",titlename)) {
            drop_underly.setCurrent_tab_position(2);
            drop_underly.setTabText(titlename);
            drop_underly.closeMenu();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Each lifecycle override wraps the super call with the page and launch tracing calls: begin
     * before, end after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }


    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
    PageManger.onTracePageEnd(this, "onStart", true);
}
    @Override
    public int getLayoutId() {
        return R.layout.activity_underly_list_layout;
    }

    @Override
    public void init() {
        // standardType starts from the "id" extra, so the list can open already filtered to one
        // type.
        titlename = getIntent().getStringExtra("title");
        standardType =  getIntent().getStringExtra("id");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //初始化标的类型
        if (SpManager.getSfType()!=null && !"".equals(SpManager.getSfType())) {
            List<WtTypeBean> mlist = JsonUtil.parseJsonToList(SpManager.getSfType(),
                    new TypeToken<List<WtTypeBean>>() {
                    }.getType());
            for (int i = 0; i < mlist.size(); i++) {
                MyIconModel myIconModel = new MyIconModel(this);
                myIconModel.setName(mlist.get(i).getStandardName());
                if (mlist.get(i).getStandardName()!=null&&"全部".equals(mlist.get(i).getStandardName())) {
                    myIconModel.setId("");
                }else {
                    myIconModel.setId(mlist.get(i).getStandardNum());
                }
                myIconModel.setUrl(ApiS.baseUrl+mlist.get(i).getLogoPath());
                typelist.add(myIconModel);
            }
        }
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button and the keyboard search action do the same thing: hide the
                // keyboard, capture the text into et_name and start a fresh first-page query.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                et_name = ret.getText().toString();
                page =0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
            }
        });
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false lets other editor actions
                // take their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager im = (InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    page =0;
                    mlist.clear();
                    mAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                    return true;
                }
                return false;
            }
        });
        ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box has text.
                if (!TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.VISIBLE);
                }else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the box but leaves et_name and the list as they are until the
                // next search.
                ret.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
        // The drop menu is built before the first request, so mAdapter exists when results come
        // back.
        setDropMenuView();
        SetUnderlyData(true);
        // The no-network banner is set once here from the current connection state. A later
        // successful response hides it.
        if (!NetWorkUtil.isNetConnected(this)) {
            no_net_work.setVisibility(View.VISIBLE);
        }else {
            no_net_work.setVisibility(View.GONE);
        }
        refresh_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the query with the current page and list, without resetting them.
                SetUnderlyData(true);
            }
        });
    }

    @Override
    public JudicialUnderlyContract.View createView() {
        return this;
    }

    @Override
    public JudicialUnderlyContract.Presenter createPresenter() {
        return new JudicialUnderlyPresenter(this);
    }

    /**
     * Sends every filter field on each call, with count fixed at "10" and secondaryType, timeStart
     * and lotName always empty. isshow is true for searches and filter changes, and false for
     * pull-to-refresh and load-more.
     */
    private void SetUnderlyData(Boolean isshow) {
        Map<String ,Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("name",et_name);
        map.put("sortname",sortname);
        map.put("sortorder",sortorder);
        map.put("provinceCode",province);
        map.put("cityCode",city);
        map.put("areaCode",areaCode);
        map.put("standardType",standardType);
        map.put("status",status);
        map.put("times",times);
        map.put("secondaryType","");
        map.put("timeStart","");
        map.put("lotName","");
        if (!TextUtils.isEmpty(lotMode)) {
            map.put("lotMode",lotMode);
        }
        getPresenter().GetUnderlyListData(map,isshow,true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page. Finishing the load-more animation happens right after the
        // request is issued, not when the data arrives.
        page = page+ 1;
        SetUnderlyData(false);
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 0 and also calls addressView.checkData on the region panel.
        page = 0;
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        SetUnderlyData(false);
        this.refreshLayout.finishRefresh();
        if (addressView!=null) {
            addressView.checkData();
        }
    }


    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<JudicialBean>> data) {
        // Any reply, even one with null data, hides the no-network banner. A null body or null
        // list adds nothing.
        no_net_work.setVisibility(View.GONE);
        if ( data!=null && data.getData()!=null) {
            // An empty result swaps in the placeholder only on the first page. An empty later page
            // just appends nothing and leaves the list visible.
            if (page==0) {
                if (data.getData().size()>0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(data.getData());
                    mAdapter.notifyDataSetChanged();
                }else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else {
                mlist.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
