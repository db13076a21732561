/*
 * Lists the user's limit history page by page, with pull-to-refresh and load-more. init attaches
 * the adapter to mlist and starts the first request. initData sends the page index in start and a
 * page size of 10 to the presenter. The presenter answers through GetMyLimitSuccess, which appends
 * the results and switches between the list and the empty-state text. start is the only paging
 * state: a refresh resets it to 0 and empties mlist, and load-more adds 1 to it.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Adapter.MyLimitHistoryAdapter;
import cn.org.alroria.auction.My.Bean.MylimitHistoryBean;
import cn.org.alroria.auction.My.Contract.MyLiMitHistoryContract;
import cn.org.alroria.auction.My.Presenter.MyLiMitHistoryPresenter;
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

public class HistoryActivity extends BaseActivity<MyLiMitHistoryContract.View, MyLiMitHistoryContract.Presenter> implements MyLiMitHistoryContract.View {


    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.history_rcv)
    RecyclerView rcv;
    @BindView(R.id.history_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.history_tvno)
    TextView tv_no;
    private MyLimitHistoryAdapter adapter;
    /**
     * A page index, not an item offset. It rises by 1 on each load-more, so the third page sends
     * start 2 with count 10.
     */
    private int start = 0;
    /**
     * The adapter holds this same list instance. It is only changed in place and never replaced,
     * so the adapter always sees the current rows.
     */
    private List<MylimitHistoryBean.DataBean> mlist = new ArrayList<>();

    @Override
    public MyLiMitHistoryContract.Presenter createPresenter() {
        // The presenter receives this activity as its view, and createView returns the same
        // object.
        return new MyLiMitHistoryPresenter(this);
    }

    @Override
    public MyLiMitHistoryContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.history_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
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
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Exposes bindToLifecycle so that Observables can be tied to this activity's lifecycle.
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("历史记录");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rcv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MyLimitHistoryAdapter(mlist, this);

        rcv.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets start so the reply is handled as a first page, which shows the
                // empty-state text if that page has no rows.
                start = 0;

                mlist.clear();
                // Notifies right after clearing, so the RecyclerView does not keep drawing the
                // removed rows while the request is pending.
                adapter.notifyDataSetChanged();

                initData(false);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, because initData reads start when it builds the
                // parameters.
                start++;
                initData(false);
            }
        });

        // Only this first load passes true for isLoading. Refresh and load-more pass false.
        initData(true);
    }

    private void initData(Boolean isLoading) {

        Map<String, Object> map = new HashMap<>();

        map.put("start", start);

        // start goes in as an int and count as the String "10". Both fit because the map values
        // are typed Object.
        map.put("count", "10");

        getPresenter().GetMyLimitData(map, isLoading, true);
    }

    @Override
    public void GetMyLimitSuccess(MylimitHistoryBean bean) {
        // Both finish calls run because this one handler answers refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // When data is null, the list and both visibilities stay as they were, and only the
        // indicators stop.
        if (bean.getData() != null) {
            // start 0 means a first page: an empty first page hides the list and shows tv_no
            // instead.
            if (start == 0) {
                if (bean.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);

                    tv_no.setVisibility(View.GONE);

                    mlist.addAll(bean.getData());

                    adapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                // A later page always keeps the list visible. An empty page adds nothing, and the
                // rows already loaded stay.
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // append the next page to the list
                mlist.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
