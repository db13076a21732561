/*
 * Lists a company's publicity notices in a paged, pull-to-refresh RecyclerView, with a search box
 * and two drop-down filters for notice type and publish period. Search, filter clicks, refresh and
 * load-more each update some of the shared fields searchname, standardType, startTimeStamp,
 * endTimeStamp and page. Each then calls SetNoticeData, which sends these values with companyId to
 * CjNoticePresenter, and GetNoticeListSuccess merges the reply into noticeList. init reads
 * companyId and fills typelist before setView gives typelist to the type menu. The first request
 * comes from onLazyLoad.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.CjNoticeDetailActivity;
import cn.org.alroria.auction.Home.Activity.InviteTendersPublicityDetailActivity;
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
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.CustomDropMenuView;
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

public class CompanyPublicityFragment extends BaseFragment<CjNoticeContract.View, CjNoticeContract.Presenter> implements CjNoticeContract.View {

    @BindView(R.id.dropDownMenu_investment)
    CustomDropMenuView dropDownMenu;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.search_title_ret)
    EditText et_search;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.underly_list_fg_rcv)
    RecyclerView rcv;

    /**
     * 无搜索结果
     */
    @BindView(R.id.underly_list_no_data_li)
    View li_no;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Zero-based page index sent as start, with a fixed count of 10. It is reset to 0 whenever the
     * query or filters change.
     */
    private int page = 0;
    private List<CjNoticeBean> noticeList = new ArrayList<>();
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * Taken from et_search only when a search is submitted. Text that is typed but not submitted
     * is not applied by refresh or load-more.
     */
    private String searchname = "";
    /**
     * An empty string means no type filter, which is what the 全部 entry sets.
     */
    private String standardType = "";
    /**
     * Period bounds kept as strings of DateUtil values. Both are empty for no limit; otherwise the
     * end is the moment the period was picked.
     */
    private String endTimeStamp = "";
    private String startTimeStamp = "";
    private CjNoticeAdapter adapter;
    private String companyId="";

    @Override
    public CjNoticeContract.Presenter createPresenter() {
        return new CjNoticePresenter(mContext);
    }

    @Override
    public CjNoticeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_publicity;
    }

    @Override
    public void init() {
        tv_no_data.setText("抱歉~暂无信息公示");
        companyId=getArguments().getString("companyid");
        rl_search.setBackgroundResource(R.drawable.shape_notice_search_f5f5f5_bg);
        et_search.setHint("搜索公示标题");
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CjNoticeAdapter(noticeList, getContext());
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CjNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A notice opens only when publishStatus is "2". Type "1" goes to
                // CjNoticeDetailActivity, and any other type, including null, goes to the tender
                // publicity screen. Any other status only shows a toast.
                if (noticeList.get(position) != null && noticeList.get(position).getPublishStatus() != null) {
                    if ("2".equals(noticeList.get(position).getPublishStatus())) {
                        if ("1".equals(noticeList.get(position).getType())) {
                            CjNoticeDetailActivity.startCjNoticeDetailActivity(getContext(), noticeList.get(position).getId());
                        }else {
                            InviteTendersPublicityDetailActivity.startInviteTendersPublicityDetailActivity(getContext(),noticeList.get(position).getId());
                        }

                    } else {
                        ToastUtil.showLongToast("未在公示期，无法查看");
                    }

                }


            }
        });


        // typelist is filled before setView builds the type menu from it.
        initTypeList();
        initListener();
        setView();

    }


    @Override
    public void GetNoticeListSuccess(BaseObjectBean<BaseResponse<List<CjNoticeBean>>> bean) {

        // Both indicators are closed whichever action started the request, even when the reply
        // carries no data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
            // On page 0 the list is replaced only when results exist; an empty first page just
            // shows li_no. The refresh, search and filter paths clear noticeList before requesting
            // page 0, so no stale rows remain. Later pages append, and an empty later page changes
            // nothing on screen.
            if (page == 0){
                if (bean.getData().getData().size() > 0){
                    li_no.setVisibility(View.GONE);
                    noticeList.clear();
                    noticeList.addAll(bean.getData().getData());
                }else {
                    li_no.setVisibility(View.VISIBLE);
                }
            }else {
                noticeList.addAll(bean.getData().getData());
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取标准类型
     *
     * */
    private void initTypeList() {
        // When no type JSON is stored, the menu uses the built-in DataUtils.getHomeBfList entries.
        // Otherwise the stored JSON is parsed into WtTypeBean items, with standardName as the
        // label and standardNum as the id.
        if (SpManager.getWtType() == null || "".equals(SpManager.getWtType())) {
            for (int i =0;i<DataUtils.getHomeBfList().size();i++){
                MyIconModel myIconModel = new MyIconModel(getContext());
                myIconModel.setName(DataUtils.getHomeBfList().get(i).getName());
                myIconModel.setId(DataUtils.getHomeBfList().get(i).getId());
                typelist.add(myIconModel);
            }


        }else {
            List<WtTypeBean> wtTypeList = JsonUtil.parseJsonToList(SpManager.getWtType(), new TypeToken<List<WtTypeBean>>() {}.getType());
            for (int i = 0; i < wtTypeList.size(); i++) {
                MyIconModel myIconModel = new MyIconModel(getContext());
                myIconModel.setName(wtTypeList.get(i).getStandardName());
                myIconModel.setId(wtTypeList.get(i).getStandardNum());
                typelist.add(myIconModel);
            }
        }

    }

    private void initListener() {


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text does not rerun the search; searchname keeps the last submitted
                // value until the next search.
                et_search.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {

                // Only the keyboard's search action is consumed. Other actions return false so
                // their default handling still runs.
                if ( actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_search.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before searching so the results are not covered.
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchNoticeList();
                    return true;

                }

                return false;

            }

        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) et_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchNoticeList();


            }
        });

        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page with the filters unchanged, so the new rows match the
                // list already shown.
                page += 1;
                SetNoticeData(false);
            }
        });

        refreshLayout.setOnRefreshListener((OnRefreshListener) new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 0 and empties the list first, because
                // GetNoticeListSuccess keeps old rows when the first page comes back empty.
                page = 0;
                noticeList.clear();
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(false);
            }
        });

    }


    /**
     * 搜索
     */
    private void searchNoticeList() {
        // The text is copied into searchname and then applies to every later request, including
        // refresh and load-more.
        searchname = et_search.getText().toString();

        noticeList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 0;
        SetNoticeData(false);

    }

    /**
     * 筛选部分
     */
    private void setView() {

        // init category menu
        final View categoryView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_category_list_view, null);
        RecyclerView RvDcrather = categoryView.findViewById(R.id.assets_drop_rcv);
        RvDcrather.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12.0F), false));
        RvDcrather.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final UnderlyTypeAdapter categoryRvdecoration = new UnderlyTypeAdapter(typelist, getContext());
        RvDcrather.setAdapter(categoryRvdecoration);
        categoryRvdecoration.setIsCheck(0);
        /*
         * item点击事件
         * */
        categoryRvdecoration.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 全部 clears the type filter and restores the menu title. Any other type sends its
                // id as standardType.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setFirstViewText("公示类型");
                    standardType = "";
                } else {
                    // Names of four or more characters are cut to their first three plus "...", so
                    // a five-character name shows as three characters and "...". Shorter names are
                    // shown whole.
                    if (typelist.get(position).getName().length() >= 4) {
                        dropDownMenu.setFirstViewText(typelist.get(position).getName().substring(0, 3) + "...");
                    } else {
                        dropDownMenu.setFirstViewText(typelist.get(position).getName());
                    }
                    standardType = typelist.get(position).getId();
                }
                // Any filter change restarts at page 0 with an empty list, then closes the menu.
                page = 0;
                noticeList.clear();
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(true);
                dropDownMenu.closeMenu();
            }
        });

        //公示期筛选
        final View sortView = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort_list_view, null);
        RecyclerView RvDcSort = sortView.findViewById(R.id.assets_drop_rcv);
        RvDcSort.setLayoutManager(new LinearLayoutManager(getContext()));
        final JudicialUnderlyTypeAdapter sortRvdecoration = new JudicialUnderlyTypeAdapter(DataUtils.getNoticeTimeList(), getContext());
        RvDcSort.setAdapter(sortRvdecoration);
        sortRvdecoration.setIsCheck(0);
        /*
         * item点击事件
         * */
        sortRvdecoration.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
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
                // Period ids map to ranges ending now. "" clears both bounds, and "1" starts at
                // today's 00:00:00. "3" starts at 00:00:00 of the day given by
                // DateUtil.getStartTime(2), and any other id does the same with
                // DateUtil.getStartTime(6).
                if ("".equals(DataUtils.getNoticeTimeList().get(position).getId())) {//全部
                    startTimeStamp = "";
                    endTimeStamp = "";
                } else if ("1".equals(DataUtils.getNoticeTimeList().get(position).getId())) {//当天
                    // The start is built by formatting the time with DateUtil.getYMillon,
                    // appending 00:00:00 and parsing the result back with DateUtil.getLong.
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
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(true);
                dropDownMenu.closeMenu();
            }
        });


        // Only the first two tabs get content views; the other two slots are passed as null.
        dropDownMenu.tabList(DataUtils.getPublicityTitleList())
                .setMaskView(mask)
                .targetContentView(categoryView, sortView, null, null);


    }



    /**
     * 信息公告列表请求
     */
    private void SetNoticeData(Boolean isVisible) {
        // Each request sends every filter together, with empty strings meaning unfiltered and
        // count fixed at "10". isVisible goes to the presenter unchanged: the first load and
        // filter clicks pass true, while search, refresh and load-more pass false.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("title", searchname);
        map.put("companyId", companyId);
        map.put("start", page);
        map.put("count", "10");
        map.put("standardType", standardType);
        map.put("startPublishTime", startTimeStamp);
        map.put("endPublishTime", endTimeStamp);

        getPresenter().GetNoticeListData(map, isVisible, true);

    }

    @Override
    protected void onLazyLoad() {
        // The first load happens here rather than in init, using whatever filters are currently
        // set.
        super.onLazyLoad();
        //加载数据
        SetNoticeData(true);
    }
}
