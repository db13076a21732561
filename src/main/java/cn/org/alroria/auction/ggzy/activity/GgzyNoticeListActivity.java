/*
 * Shows a searchable, paged list of notices for the channel passed in the intent, and opens
 * NoticeDetailsActivity for a tapped row. init() sets up the list and adapter over noticeList,
 * installs the listeners and fetches the first page. SetNoticeData() sends page, the current
 * search text and channelUuid to GgzyNoticePresenter, whose result arrives in
 * GetNoticeListSuccess. A search resets page to 0 and clears the list, load-more reuses the
 * current values, and each non-null result advances page.
 */
package cn.org.alroria.auction.ggzy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.SearchNoticeAdapter;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.ggzy.contract.GgzyNoticeContract;
import cn.org.alroria.auction.ggzy.presenter.GgzyNoticePresenter;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GgzyNoticeListActivity extends BaseActivity<GgzyNoticeContract.View, GgzyNoticeContract.Presenter>
        implements GgzyNoticeContract.View {


    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_no_data) TextView tv_no;
    @BindView(R.id.noticefg_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_title_ret)
    EditText ret;
    @BindView(R.id.iv_clear)
    ImageButton iv_clear;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    /**
     * Index of the next page to request. It starts at 0, goes back to 0 on each new search, and
     * rises by one in GetNoticeListSuccess after every non-null response.
     */
    private int page = 0;
    private List<NoticeBean> noticeList = new ArrayList<>();
    private SearchNoticeAdapter adapter;

    /**
     * Search term sent with each request. It changes only when a search is submitted, so typing in
     * or clearing the box does not change the loaded query.
     */
    private String et_name = "";
    private String channelUuid = "";

    /**
     * Each request asks for 10 items starting at the current page value. Example: the first load
     * sends start 0; once it succeeds page is 1, so the next load-more sends start 1 with the same
     * name and channelUuid.
     */
    private void SetNoticeData(Boolean showLoading) {
        Map<String,Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("name",et_name);
        map.put("channelUuid",channelUuid);

        getPresenter().GetNoticeListData(map,showLoading,true);

    }

    private void initListener() {
        // Load-more passes false for showLoading and uses the current page and et_name. Refresh is
        // switched off in init(), so this is the only gesture that requests more rows.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                SetNoticeData(false);

            }
        });

        iv_back.setOnClickListener(view -> finish());

        // Hides the keyboard, captures the text, then resets page and noticeList before the
        // request. Clearing and notifying first removes stale rows at once, and page 0 sends the
        // response down the replace branch of GetNoticeListSuccess.
        tv_search.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            et_name = ret.getText().toString();
            page = 0;
            noticeList.clear();
            adapter.notifyDataSetChanged();
            SetNoticeData(true);
        });
        StringUtils.setEditTextInputSpace(ret);

        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs the same reset-and-load steps as the
                // search button and returns true to consume the event. Any other action returns
                // false, so default handling continues.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    et_name = ret.getText().toString();
                    page = 0;
                    noticeList.clear();
                    adapter.notifyDataSetChanged();
                    SetNoticeData(true);
                    return true;
                }

                return false;
            }
        });

        ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_clear.setOnClickListener(view -> {
            // Setting empty text also fires afterTextChanged, which hides the button too. No
            // request is sent, so the current results and et_name stay as they were.
            ret.setText("");
            iv_clear.setVisibility(View.GONE);
        });




    }



    @Override
    public void GetNoticeListSuccess(BaseObjectBean<BaseResponse<List<NoticeBean>>> dataBaseObjectBean) {
        // Both indicators are stopped first, whatever the response holds.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (dataBaseObjectBean != null && dataBaseObjectBean.getData() != null &&
                dataBaseObjectBean.getData().getData() != null) {
            // On page 0, a non-empty result replaces noticeList and an empty one shows the no-data
            // text. Later pages append, so an empty later page adds nothing.
            if (page == 0) {
                if (dataBaseObjectBean.getData().getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    noticeList.clear();
                    noticeList.addAll(dataBaseObjectBean.getData().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                noticeList.addAll(dataBaseObjectBean.getData().getData());
                adapter.notifyDataSetChanged();
            }
            // page advances for any non-null response, including an empty one. A null response or
            // null data leaves page and the list unchanged, so the next load-more repeats the same
            // start.
            page++;

        }
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        ret.setHint("搜索公告");
        channelUuid = getIntent().getStringExtra("channelUuid");

        // With refresh off, a new first page comes only from a new search.
        refreshLayout.setEnableRefresh(false);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchNoticeAdapter(noticeList,this);
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new SearchNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position reported by the adapter indexes noticeList, and the notice id is
                // passed as a String extra named id.
                startActivity(new Intent(GgzyNoticeListActivity.this, NoticeDetailsActivity.class)
                        .putExtra("id", String.valueOf(noticeList.get(position).getId())));
            }
        });


        // Listeners are installed before the first request, and the adapter already exists, so the
        // success callback can notify it.
        initListener();
        SetNoticeData(true);
    }

    @Override
    public GgzyNoticeContract.Presenter createPresenter() {
        return new GgzyNoticePresenter(this);
    }

    @Override
    public GgzyNoticeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_list_ggzy_layout;
    }

    @Override
    protected void onCreate(Bundle bundle) {

        // Same tracing pattern as the other hooks: a LaunchManager marker, then a PageManger
        // begin/end pair around the superclass call.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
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

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);

        super.onStop();
    }
}
