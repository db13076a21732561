/*
 * Shows a paged list of court notices with pull-to-refresh and load-more, and opens the detail
 * screen for a tapped row. init wires the title bar, list and refresh listener, then requests page
 * 0 through the presenter; GetCourtNoticeSuccess appends each returned page to mlist and toggles
 * the empty-state panel. page and mlist are shared by the handlers: onLoadMore advances page
 * before asking again, and onRefresh resets page to 0 and empties mlist first.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.alroria.auction.Judicial.Adapter.CourtNoticeAdapter;
import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.Judicial.Contract.CourtNoticeContract;
import cn.org.alroria.auction.Judicial.Presenter.CourtNoticePresenter;
import cn.org.alroria.auction.R;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourtNoticeActivity extends BaseActivity<CourtNoticeContract.View, CourtNoticeContract.Presenter> implements CourtNoticeContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.courtnotice_rfl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.courtnotice_rcv)
    RecyclerView rcv;
    private int page = 0;
    /**
     * Item clicks look entries up by adapter position, so the order of this list must match the
     * displayed rows.
     */
    private List<CourtNoticeBean> mlist = new ArrayList<>();
    private CourtNoticeAdapter adapter;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.courtnotice_no_data_li)
    LinearLayout li_no;

    @Override
    public int getLayoutId() {
        return R.layout.courtnotice_layout;
    }

    @Override
    public void init() {
        tv_title.setText("\u6cd5\u9662\u516c\u544a");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
        // Created before the first request so the success callback has an adapter to notify.
        adapter = new CourtNoticeAdapter(mlist, this);
        rcv.setAdapter(adapter);
        setCourtNoticeData();
        adapter.setOnItemClickListener(new CourtNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The notice id goes to the detail screen as a string extra under the key id.
                startActivity(new Intent(CourtNoticeActivity.this, JudicialNoticeDeActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });
    }

    /**
     * start carries the page counter, count asks for 10 rows, and both sort fields are sent empty.
     */
    private void setCourtNoticeData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("sortname", "");
        map.put("sortorder", "");
        getPresenter().GetCourtNoticeData(map, true, true);
    }

    @Override
    public void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> response) {
        if (response != null) {
            // The empty panel shows only when the first page is empty: after a refresh, page 0
            // with 0 rows hides the list, while load-more at page 3 with 0 rows keeps the existing
            // rows and appends nothing. A null response changes nothing.
            if (page == 0 && response.getData().size() == 0) {
                li_no.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            } else {
                li_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
            }
            mlist.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advancing first makes the query ask for the next page, e.g. 0 becomes 1; the indicator
        // is closed as soon as the request is issued, and the rows arrive later in
        // GetCourtNoticeSuccess.
        ++page;
        setCourtNoticeData();
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the request keeps old rows out of the fresh first page and lets the
        // page == 0 empty check apply.
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        setCourtNoticeData();
        this.refreshLayout.finishRefresh();
    }

    @Override
    public CourtNoticeContract.Presenter createPresenter() {
        return new CourtNoticePresenter(this);
    }

    @Override
    public CourtNoticeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch trace comes first, then the page-trace begin and end calls bracket
        // super.onCreate so the span covers the superclass work; the other lifecycle methods
        // follow the same bracketing.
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
        // Here the launch trace follows the page trace and passes false.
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
