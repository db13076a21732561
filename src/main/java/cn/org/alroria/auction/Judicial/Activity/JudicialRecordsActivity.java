/*
 * Shows a paged list of records for the lot given by the launching Intent, reading its id, a type
 * and a lot status from the extras. The type picks one of two request builders, and onLoadMore and
 * onRefresh take the same branch, so a screen stays on one source for its lifetime. Results arrive
 * in GetJudicialRecordsSuccess, which appends them to recordsList. page and recordsList are shared
 * by the handlers: load-more advances page, while refresh resets it and empties the list first.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Judicial.Adapter.JudicialRecordAdapter;
import cn.org.alroria.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.alroria.auction.Judicial.Contract.JudicialRecordContract;
import cn.org.alroria.auction.Judicial.Presenter.JudicialRecordsPresenter;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JudicialRecordsActivity extends BaseActivity<JudicialRecordContract.View, JudicialRecordContract.Presenter> implements JudicialRecordContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.tradingrecord_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tradingrecord_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    private JudicialRecordAdapter adapter;
    /**
     * Selects the request path: only the exact text zz chooses getZzRecordsData, and any other
     * value, null included, falls to getSfPriceLot.
     */
    private String pageType;
    private List<JudicialRecordsBean> recordsList = new ArrayList<>();
    /**
     * Overwritten in init by the id extra; if the extra is absent, the field becomes null and
     * String.valueOf sends the text null.
     */
    private String id = "";
    private int page = 0;
    private String status = "";

    @Override
    public int getLayoutId() {
        return R.layout.tradingrecord_layout;
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
        id = getIntent().getStringExtra("id");
        pageType = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("lotStatus");
        tv_title.setText("\u7ade\u4ef7\u8bb0\u5f55");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        // status is read from the Intent before this line, so the adapter receives the extra's
        // value rather than the empty default.
        adapter = new JudicialRecordAdapter(status, recordsList, this);
        rcv.setAdapter(adapter);
        if ("zz".equals(pageType)) {
            getZzRecordsData();
        } else {
            getSfPriceLot();
        }
    }

    /**
     * Sends the id as a separate argument and the paging fields in the map, asking for 50 rows per
     * page starting at page.
     */
    private void getSfPriceLot() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "50");
        getPresenter().GetJudicialRecordsData(String.valueOf(id), map, true, true);
    }

    /**
     * Unlike getSfPriceLot, this path puts the id inside the map under lotId and passes false as
     * the first flag to the presenter.
     */
    private void getZzRecordsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", String.valueOf(id));
        map.put("start", page);
        map.put("count", "50");
        getPresenter().GetZzRecordsData(map, false, true);
    }

    @Override
    public void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> result) {
        if (result != null) {
            // Only non-empty pages are appended; an empty page or a null result leaves the list as
            // it is, and this screen has no empty-state view.
            if (result.getData().size() > 0) {
                recordsList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, e.g. from 0 to 1; the load indicator is closed
        // right away rather than when the rows arrive.
        ++page;
        if ("zz".equals(pageType)) {
            getZzRecordsData();
        } else {
            getSfPriceLot();
        }
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and clearing the list first keeps refreshed rows from joining the old
        // ones.
        page = 0;
        recordsList.clear();
        adapter.notifyDataSetChanged();
        if ("zz".equals(pageType)) {
            getZzRecordsData();
        } else {
            getSfPriceLot();
        }
        this.refreshLayout.finishRefresh();
    }

    @Override
    public JudicialRecordContract.Presenter createPresenter() {
        return new JudicialRecordsPresenter(this);
    }

    @Override
    public JudicialRecordContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page-trace begin and end calls bracket super.onCreate so the span covers the
        // superclass work, with the launch trace recorded first.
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
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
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
}
