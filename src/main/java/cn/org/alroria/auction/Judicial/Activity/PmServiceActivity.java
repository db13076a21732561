/*
 * Lists service entries page by page. init reads the two intent extras, wires the list and the
 * refresh layout, and makes the first request. Each request goes through PmServicePresenter and
 * comes back in GetPmServiceListSuccess, which appends to mlist. page and mlist are the shared
 * state: refresh resets both, and load more advances page. Every change to mlist is followed by
 * notifyDataSetChanged on the adapter built over it.
 */
package cn.org.alroria.auction.Judicial.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Judicial.Adapter.PmServiceAdapter;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Contract.PmServiceContract;
import cn.org.alroria.auction.Judicial.Presenter.PmServicePresenter;
import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拍卖服务列表：按标的所在省份("id")分页加载服务商，点击进入服务详情(意向/贷款)，并带上标的id("lotid")。
 */
public class PmServiceActivity extends BaseActivity<PmServiceContract.View, PmServiceContract.Presenter> implements PmServiceContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pmservice_rfl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pmservice_rcv)
    RecyclerView rcv;
    @BindView(R.id.pmservice_no_data_li)
    LinearLayout li_no;

    /**
     * Both extras can be null after init if the intent lacks them. setData sends an empty string
     * for a null provinceId, while lotid is forwarded to the detail screen as it is.
     */
    private String provinceId = "";
    private String lotid = "";
    /**
     * This zero-based index is sent as "start" and grows by one per load more, e.g. the third page
     * sends start=2 with count 10.
     */
    private int page = 0;
    /**
     * The same list object is given to the adapter and read by the item click listener, so it is
     * cleared and appended to rather than replaced.
     */
    private List<PmServiceBean.ItemBean> mlist = new ArrayList<>();
    private PmServiceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.pmservice_layout;
    }

    @Override
    public void init() {
        provinceId = getIntent().getStringExtra("id");
        lotid = getIntent().getStringExtra("lotid");
        tv_title.setText("拍卖服务");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PmServiceAdapter(mlist, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PmServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click reads mlist at the clicked position. A null type becomes an empty
                // string, so the detail screen always gets a non-null "type" extra.
                startActivity(new Intent(PmServiceActivity.this, PmServiceDeActivity.class)
                        .putExtra("id", mlist.get(position).getId())
                        .putExtra("type", mlist.get(position).getType() == null ? "" : mlist.get(position).getType())
                        .putExtra("lotid", lotid));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first request goes out with page still 0.
        setData();
    }

    private void setData() {
        Map<String, Object> param = new HashMap<>();
        param.put("start", page);
        // count is sent as the string "10". It has to agree with the 10 in GetPmServiceListSuccess
        // that detects the last page. type is always sent empty.
        param.put("count", "10");
        param.put("type", "");
        param.put("provinceId", provinceId == null ? "" : provinceId);
        getPresenter().GetPmServiceListData(param, true, true);
    }

    @Override
    public void GetPmServiceListSuccess(PmServiceBean data) {
        // A null response or item list leaves mlist untouched but still updates the empty-state
        // views below.
        if (data != null && data.getItem() != null) {
            // Fewer than 10 items marks the last page, e.g. 7 items stop further load more.
            // Exactly 10 leaves it open, so the next request may return 0 items and end it through
            // this branch.
            if (data.getItem().size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            mlist.addAll(data.getItem());
            adapter.notifyDataSetChanged();
        }
        // The empty view and the list are toggled opposite each other from the total size, not
        // this page's size, so an empty later page keeps the list visible.
        li_no.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
        rcv.setVisibility(mlist.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // The order is: reset page, empty and redraw the list, re-enable load more after an
        // earlier no-more-data state, then request page 0.
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        refreshLayout.resetNoMoreData();
        setData();
        // finishRefresh runs right after the request is issued, not when GetPmServiceListSuccess
        // arrives; the same holds for finishLoadMore below.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // page is increased before the request, so the first load more asks for start=1.
        ++page;
        setData();
        refreshLayout.finishLoadMore();
    }

    @Override
    public PmServiceContract.Presenter createPresenter() {
        return new PmServicePresenter(this);
    }

    @Override
    public PmServiceContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands presenters the transformer from bindToLifecycle, which they pass to the models
        // with each request started from this screen.
        return bindToLifecycle();
    }
}
