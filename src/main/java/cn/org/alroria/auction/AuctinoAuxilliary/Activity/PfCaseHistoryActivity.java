/*
 * Shows the history records for the id passed in the intent extra "id". init wires the views and
 * the adapter, then asks the presenter for the first page. The presenter answers through
 * GetHistoryListSuccess, which appends into mlist, the same list the adapter draws from.
 * Pull-to-refresh empties that list and asks again, and load-more is turned off. Each lifecycle
 * override wraps its super call in page-trace calls.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfCaseHistoryAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseHistoryBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfCaseHistoryContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfCaseHistoryPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class PfCaseHistoryActivity extends BaseActivity<PfCaseHistoryContract.View, PfCaseHistoryContract.Presenter> implements OnRefreshListener, PfCaseHistoryContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pf_case_history_rl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pf_case_history_rcv)
    RecyclerView rcv;
    private PfCaseHistoryAdapter adapter;
    /**
     * The adapter keeps this exact list instance, so it must only be changed in place
     * (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<PfCaseHistoryBean> mlist = new ArrayList<>();
    @BindView(R.id.pf_case_history_tvno)
    TextView tv_no;
    /**
     * init overwrites this default with the intent extra, which is null when the extra is absent.
     */
    private String id = "";

    /**
     * init passes true and onRefresh passes false as the first flag; the presenter decides what
     * both flags mean.
     */
    private void setHistoryData(Boolean intits){
        getPresenter().GetHistoryListSuccess(id, intits,true);
    }

    /**
     * The result is appended, not swapped in, so any caller wanting a fresh list must clear mlist
     * first, as onRefresh does; a null list is ignored entirely, leaving the views unchanged.
     */
    @Override
    public void GetHistoryListSuccess(List<PfCaseHistoryBean> beanlist) {
        if (beanlist != null){
            if (beanlist.size() > 0){
                mlist.addAll(beanlist);
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the transformer from bindToLifecycle so it can tie its observables
        // to this activity's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        tv_title.setText("记录历史");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only pull-down refresh is offered, and every result is appended to whatever is in mlist.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter must exist before setHistoryData runs, because the success callback calls
        // adapter.notifyDataSetChanged.
        adapter = new PfCaseHistoryAdapter(mlist,this);
        rcv.setAdapter(adapter);
        setHistoryData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pfcase_history_layout;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing and notifying before the request removes stale rows at once; for example, 5 old
        // rows drop to 0, then a 3-item reply leaves exactly 3.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setHistoryData(false);
        // Stops the refresh animation right after the request is issued, without waiting for the
        // reply.
        this.refreshLayout.finishRefresh();
    }

    @NonNull
    @Override
    public PfCaseHistoryContract.Presenter createPresenter() {
        // The presenter gets this activity as its view, so results come back through
        // GetHistoryListSuccess.
        return new PfCaseHistoryPresenter(this);
    }

    @NonNull
    @Override
    public PfCaseHistoryContract.View createView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each hook brackets its super call with PageManger begin/end traces, and LaunchManager
        // records a page event for most hooks.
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
        // Unlike the other hooks, the LaunchManager call here comes after the super call and
        // passes false.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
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
}
