/*
 * Shows a paged, filterable list of notices loaded through the presenter, with a search box and a
 * drop-down menu holding a type tab and a time tab. init sets up the list adapter, builds the type
 * options, registers listeners, builds the menu and requests the first page. Every search, filter
 * change or pull-to-refresh sets page back to 0, empties noticeList and calls SetNoticeData;
 * load-more only increments page. The fields searchname, standardType, startTimeStamp and
 * endTimeStamp hold the current filter and are read each time a request map is built, and
 * GetNoticeListSuccess merges each reply into noticeList.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.CjNoticeAdapter;
import cn.org.alroria.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.CjNoticeBean;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;
import cn.org.alroria.auction.Home.Contract.CjNoticeContract;
import cn.org.alroria.auction.Home.Presenter.CjNoticePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.StatusBarUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.CustomDropMenuView;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.efs.sdk.launch.LaunchManager;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 公示列表
 */
public class CjNoticeActivity extends BaseActivity<CjNoticeContract.View, CjNoticeContract.Presenter> implements CjNoticeContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.search_title_ret)
    EditText et_search;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.dropDownMenu_investment)
    CustomDropMenuView dropDownMenu;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.underly_list_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underly_list_no_data_li)
    View li_no;
    @BindView(R.id.mask)
    View mask;

    private CjNoticeAdapter adapter;
    /**
     * Zero-based page index sent as "start". It is reset to 0 on every new query and incremented
     * only by load-more.
     */
    private int page = 0;
    /**
     * Given to the adapter at construction and never reassigned; its contents are changed in
     * place, and each change is followed by notifyDataSetChanged.
     */
    private List<CjNoticeBean> noticeList = new ArrayList<>();
    /**
     * Options for the type tab, filled once by initTypeList before setView hands the list to the
     * grid adapter.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * Updated only when a search is fired, not on each keystroke, so typed text has no effect
     * until the search key or button is used.
     */
    private String searchname = "";
    private String standardType = "";//公示类型ID
    /**
     * Empty means no time bound; otherwise epoch milliseconds as a string, set together with
     * startTimeStamp by the time tab.
     */
    private String endTimeStamp = "";//结束时间
    private String startTimeStamp = "";//开始时间

    @Override
    public int getLayoutId() {
        return R.layout.activity_cj_notice_view_layout;
    }

    /**
     * Starts the screen with no extras, so every filter starts empty.
     */
    public static void startCjNoticeActivity(Context context) {
        Intent intent = new Intent(context, CjNoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        StatusBarUtil.setLightMode(this, true);
        et_search.setHint("搜索公示标题、企业名称");
        /**
         * 为edittext设置filter
         */
        StringUtils.setEditTextInputSpace(et_search);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CjNoticeAdapter(noticeList, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CjNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click opens a detail page only when publishStatus is "2": type "1" opens
                // CjNoticeDetailActivity and any other type opens the tender publicity detail.
                // Other statuses show a toast, and an item with a null status does nothing.
                if (noticeList.get(position) != null && noticeList.get(position).getPublishStatus() != null) {
                    if ("2".equals(noticeList.get(position).getPublishStatus())) {
                        if ("1".equals(noticeList.get(position).getType())) {
                            CjNoticeDetailActivity.startCjNoticeDetailActivity(CjNoticeActivity.this, noticeList.get(position).getId());
                        } else {
                            InviteTendersPublicityDetailActivity.startInviteTendersPublicityDetailActivity(CjNoticeActivity.this, noticeList.get(position).getId());
                        }
                    } else {
                        ToastUtil.showLongToast("未在公示期，无法查看");
                    }
                }
            }
        });
        // typelist must be filled before setView, because setView hands it to the type adapter.
        initTypeList();
        initListener();
        setView();
        // First request shows the loading dialog, with page 0 and all filters empty.
        SetNoticeData(true);
    }

    /**
     * Appends to typelist, so it is meant to run once. When no cached type JSON exists, the names
     * and ids come from DataUtils.getHomeBfList.
     */
    private void initTypeList() {
        if (SpManager.getWtType() == null || "".equals(SpManager.getWtType())) {
            for (int i = 0; i < DataUtils.getHomeBfList().size(); i++) {
                MyIconModel model = new MyIconModel(CjNoticeActivity.this);
                model.setName(DataUtils.getHomeBfList().get(i).getName());
                model.setId(DataUtils.getHomeBfList().get(i).getId());
                typelist.add(model);
            }
        } else {
            // The cached JSON is parsed into WtTypeBean entries. standardName becomes the label
            // and standardNum becomes the id later sent as standardType.
            List<WtTypeBean> wtlist = JsonUtil.parseJsonToList(SpManager.getWtType(), new TypeToken<List<WtTypeBean>>() {
            }.getType());
            for (int i = 0; i < wtlist.size(); i++) {
                MyIconModel model = new MyIconModel(CjNoticeActivity.this);
                model.setName(wtlist.get(i).getStandardName());
                model.setId(wtlist.get(i).getStandardNum());
                typelist.add(model);
            }
        }
    }

    /**
     * 获取数据
     *
     * @param isShowDialog
     */
    private void SetNoticeData(Boolean isShowDialog) {
        // A fresh map is built from the current fields on every call. "count" is fixed at "10",
        // which matches the under-10 check in GetNoticeListSuccess. Example: after searching "abc"
        // and two load-mores, the map holds start=2 and filterContent="abc".
        Map<String, Object> map = new HashMap<>();
        map.put("filterContent", searchname);
        map.put("start", page);
        map.put("count", "10");
        map.put("standardType", standardType);
        map.put("startPublishTime", startTimeStamp);//起始公示时间（long）
        map.put("endPublishTime", endTimeStamp);//公示结束时间（long）
        getPresenter().GetNoticeListData(map, isShowDialog, true);
    }

    /**
     * 添加点击事件
     */
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box has text.
                if (TextUtils.isEmpty(editable.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the box does not search again. searchname keeps its old value until the
                // next search action.
                et_search.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
        //搜索键监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Other actions return false,
                // so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchNoticeList();
                    return true;
                }
                return false;
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏软键盘
                ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchNoticeList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // Load-more requests the next page without a dialog, using the same filters.
                page++;
                SetNoticeData(false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Refresh empties the list before requesting, so page 0 of the reply replaces the
                // old contents.
                page = 0;
                noticeList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(false);
            }
        });
    }

    /**
     * 搜索公示列表
     */
    private void searchNoticeList() {
        // Takes the box text at the moment of search, then restarts paging from an empty list.
        searchname = et_search.getText().toString();
        noticeList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 0;
        SetNoticeData(false);
    }

    /**
     * 设置DropMenu View
     */
    private void setView() {
        View category_view = LayoutInflater.from(this).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView category_rcv = category_view.findViewById(R.id.assets_drop_rcv);
        // Three-column grid; the spacing is SizeUtils.dp2px(12f) with edges excluded, matching the
        // GridLayoutManager span of 3.
        category_rcv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12f), false));
        category_rcv.setLayoutManager(new GridLayoutManager(this, 3));
        UnderlyTypeAdapter categoryAdapter = new UnderlyTypeAdapter(typelist, this);
        category_rcv.setAdapter(categoryAdapter);
        // Preselects the first entry in the grid.
        categoryAdapter.setIsCheck(0);
        categoryAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "全部" restores the default tab label and clears the type filter. Any other name
                // becomes the label, with names of four or more characters cut to their first
                // three plus "...". For example, a five-character name shows its first three
                // characters followed by "...".
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setFirstViewText("公示类型");
                    standardType = "";
                } else {
                    if (typelist.get(position).getName().length() >= 4) {
                        dropDownMenu.setFirstViewText(typelist.get(position).getName().substring(0, 3) + "...");
                    } else {
                        dropDownMenu.setFirstViewText(typelist.get(position).getName());
                    }
                    standardType = typelist.get(position).getId();
                }
                // Any type choice restarts from page 0 with the loading dialog, then closes the
                // menu.
                page = 0;
                noticeList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(true);
                dropDownMenu.closeMenu();
            }
        });
        View sort_view = LayoutInflater.from(this).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView sort_rcv = sort_view.findViewById(R.id.assets_drop_rcv);
        sort_rcv.setLayoutManager(new LinearLayoutManager(this));
        // DataUtils.getNoticeTimeList is called again on each access inside the click handler, and
        // the same positions are indexed there.
        JudicialUnderlyTypeAdapter sortAdapter = new JudicialUnderlyTypeAdapter(DataUtils.getNoticeTimeList(), this);
        sort_rcv.setAdapter(sortAdapter);
        sortAdapter.setIsCheck(0);
        sortAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("全部".equals(DataUtils.getNoticeTimeList().get(position).getName())) {
                    dropDownMenu.setSecondViewText("公示时间");
                } else {
                    if (DataUtils.getNoticeTimeList().get(position).getName().length() >= 4) {
                        dropDownMenu.setSecondViewText(DataUtils.getNoticeTimeList().get(position).getName().substring(0, 3) + "...");
                    } else {
                        dropDownMenu.setSecondViewText(DataUtils.getNoticeTimeList().get(position).getName());
                    }
                }
                // An empty id clears both bounds. Id "1" starts at midnight of the current day, id
                // "3" at midnight of the day from getStartTime(2), and any other id at midnight of
                // the day from getStartTime(6). Every non-empty id ends at the current time.
                if ("".equals(DataUtils.getNoticeTimeList().get(position).getId())) {
                    startTimeStamp = "";
                    endTimeStamp = "";
                } else if ("1".equals(DataUtils.getNoticeTimeList().get(position).getId())) {
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.millis()) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                } else if ("3".equals(DataUtils.getNoticeTimeList().get(position).getId())) {
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(2)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                } else {
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(6)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }
                page = 0;
                noticeList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(true);
                dropDownMenu.closeMenu();
            }
        });
        // Tab titles come from getPublicityTitleList. Only two content views are supplied; the
        // last two slots are null.
        dropDownMenu.tabList(DataUtils.getPublicityTitleList()).setMaskView(mask).targetContentView(category_view, sort_view, null, null);
    }

    /**
     * 获取公示列表成功
     *
     * @param responseBeanBaseObjectBean
     */
    @Override
    public void GetNoticeListSuccess(BaseObjectBean<BaseResponse<List<CjNoticeBean>>> responseBeanBaseObjectBean) {
        // Both spinners are stopped before the data is checked, so they stop even when the reply
        // is null or has no data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (responseBeanBaseObjectBean != null && responseBeanBaseObjectBean.getData() != null
                && responseBeanBaseObjectBean.getData().getData() != null) {
            // Page 0 replaces the list. An empty first page only shows the no-data view and leaves
            // noticeList as the callers left it (cleared). Later pages append.
            if (page == 0) {
                if (responseBeanBaseObjectBean.getData().getData().size() > 0) {//有数据
                    li_no.setVisibility(View.GONE);
                    noticeList.clear();
                    noticeList.addAll(responseBeanBaseObjectBean.getData().getData());
                } else {
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                noticeList.addAll(responseBeanBaseObjectBean.getData().getData());
            }
            adapter.notifyDataSetChanged();
            //设置是否启用加载更多
            if ((responseBeanBaseObjectBean.getData().getData().size()) < 10) {
                refreshLayout.setEnableLoadMore(false);//禁用加载更多
            } else {
                refreshLayout.setEnableLoadMore(true);//启用加载更多
            }
        }
    }

    @Override
    public CjNoticeContract.Presenter createPresenter() {
        return new CjNoticePresenter(this);
    }

    @Override
    public CjNoticeContract.View createView() {
        return this;
    }

    /**
     * With rxlifecycle, streams composed with this transformer end when the activity reaches
     * PAUSE, so replies arriving after a pause are not delivered to this view.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.PAUSE);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * The tracing calls wrap super.onCreate so that the traced span covers the base class setup.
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
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }
}
