/*
 * Lists a lot's work records and rebuilds the whole list from the presenter at start, on
 * pull-to-refresh, and whenever PfAddCaseActivity returns RESULT_OK. That one screen serves both
 * cases: type "1" with only the lot id adds a record, and type "2" with the tapped record as
 * "bean" edits it. Each answer is copied into mlist, which the adapter shares, and an empty result
 * switches to the tv_no message. The history button passes the same id to PfCaseHistoryActivity.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfCaseDetailsAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfCaseDetailsContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfCaseDetailsPresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Work records (case progress) of one lot, whose id arrives as the "id" extra: add a record, edit one
 * by tapping it, or open the change history.
 */
public class PfCaseDetailsActivity extends BaseActivity<PfCaseDetailsContract.View, PfCaseDetailsContract.Presenter> implements OnRefreshListener, PfCaseDetailsContract.View {
    /**
     * The add and edit screens use this same request code, so a successful return from either
     * triggers the same full reload.
     */
    private static final int CASE_CODE = 1555;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rcv;
    private TextView tv_no;
    private PfCaseDetailsAdapter adapter;
    /**
     * This list is handed to the adapter in init and never reassigned. Replacing it instead of
     * clearing and refilling it would leave the adapter showing the old rows.
     */
    private List<PfCaseDeBean> mlist = new ArrayList<>();
    /**
     * This is overwritten from the "id" extra in init and may become null. It is then passed
     * unchanged to every request and every screen opened from here.
     */
    private String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.pf_casedetails_layout;
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.base_back_title_tvtitle)).setText("工作记录");
        TextView tv_history = findViewById(R.id.base_back_title_tvsave);
        tv_history.setVisibility(View.VISIBLE);
        tv_history.setText("记录历史");
        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PfCaseDetailsActivity.this, PfCaseHistoryActivity.class).putExtra("id", id));
            }
        });
        ((ImageView) findViewById(R.id.base_back_title_ivback)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pf_casedetails_btnadd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PfCaseDetailsActivity.this, PfAddCaseActivity.class).putExtra("type", "1").putExtra("id", id), CASE_CODE);
            }
        });
        tv_no = findViewById(R.id.pf_casedetails_tvno);
        refreshLayout = findViewById(R.id.pf_casedetails_rl);
        rcv = findViewById(R.id.pf_casedetails_rcv);
        // Only pull-to-refresh is enabled because each answer replaces the whole list, so there is
        // nothing to page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PfCaseDetailsAdapter(mlist, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PfCaseDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The record is taken from mlist at the tapped position. This is the adapter's own
                // list, so the index matches the row the user saw.
                startActivityForResult(new Intent(PfCaseDetailsActivity.this, PfAddCaseActivity.class).putExtra("type", "2")
                        .putExtra("id", id).putExtra("bean", mlist.get(position)), CASE_CODE);
            }
        });
        // The first load passes true as the first flag, while a pull-to-refresh passes false.
        getPresenter().GetProgressListSuccess(id, true, true);
    }

    @Override
    public void GetProgressListSuccess(List<PfCaseDeBean> list) {
        // A null answer leaves the previous rows and their visibility unchanged.
        if (list != null) {
            mlist.clear();
            mlist.addAll(list);
            adapter.notifyDataSetChanged();
            // An empty list hides the recycler and shows tv_no, and one or more rows reverse that.
            rcv.setVisibility(mlist.size() > 0 ? View.VISIBLE : View.GONE);
            tv_no.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        getPresenter().GetProgressListSuccess(id, false, true);
        // The refresh animation ends as soon as the request is issued, not when the answer
        // arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CASE_CODE && resultCode == RESULT_OK) {
            getPresenter().GetProgressListSuccess(id, true, true);
        }
    }

    /**
     * Exposes the activity's bindToLifecycle transformer so the presenter can tie its requests to
     * this activity.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @NonNull
    @Override
    public PfCaseDetailsContract.Presenter createPresenter() {
        return new PfCaseDetailsPresenter(this);
    }

    @NonNull
    @Override
    public PfCaseDetailsContract.View createView() {
        return this;
    }
}
