/*
 * Shows a paged list of LsFwfBean records fetched through the presenter, with pull-to-refresh and
 * load-more. onLazyLoad asks for page 0. Refresh resets the page and empties mlist, load-more
 * raises the page, and both go through setData. Each reply arrives in GetKpFwfSuccess, which
 * appends to mlist, the list the adapter also holds. A reply of fewer than ten rows ends
 * load-more, an empty first page swaps the list for tv_no, and tapping a row opens
 * InvoiceDeActivity with that row's id.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.LsFwfBean;
import cn.org.alroria.auction.My.Activity.InvoiceDeActivity;
import cn.org.alroria.auction.My.Adapter.HistoricalSyfAdapter;
import cn.org.alroria.auction.My.Contract.HistoricalSyfContract;
import cn.org.alroria.auction.My.Presenter.HistoricalSyfPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoricalSyfFragment extends BaseFragment<HistoricalSyfContract.View, HistoricalSyfContract.Presenter> implements HistoricalSyfContract.View {

    @BindView(R.id.historical_srl)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.historical_rcv)
    RecyclerView rcv;
    @BindView(R.id.historical_tvno)
    TextView tv_no;
    private HistoricalSyfAdapter adapter;
    /**
     * The adapter receives this same list in init and again through setMap, so rows are added or
     * cleared here and then announced with notifyDataSetChanged.
     */
    private List<LsFwfBean> mlist = new ArrayList<>();
    /**
     * Zero-based page index sent as "start"; onRefresh sets it to 0 and onLoadMore adds one.
     */
    private int page = 0;

    /**
     * start goes in as an int and count as the string "10". loading is true only on the first lazy
     * load; the third argument is always true in this class.
     */
    private void setData(Boolean loading) {
        Map<String,Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        getPresenter().GetKpFwfData(map,loading,true);
    }

    @Override
    public void GetKpFwfSuccess(BaseObjectBean<BaseResponse<List<LsFwfBean>>> bean) {
        // Both finish calls sit inside this check, so a null bean or null inner data leaves a
        // running refresh or load-more spinner unfinished.
        if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // On page 0 with, say, 7 rows, the rows are appended, the list is shown, and since 7 <
            // 10 load-more is marked as having no more data. On page 0 with no rows, only tv_no is
            // shown.
            if (page == 0){
                if (bean.getData().getData().size() > 0){
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(bean.getData().getData());
                    adapter.setMap(mlist);
                    adapter.notifyDataSetChanged();
                    if (bean.getData().getData().size() < 10){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                // A later page of, say, 4 rows ends load-more. An empty later page leaves the list
                // visible and unchanged.
                if (bean.getData().getData().size() < 10){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mlist.addAll(bean.getData().getData());
                adapter.setMap(mlist);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Puts type into the arguments Bundle under the key "type".
     */
    public static HistoricalSyfFragment newInstance(String type) {
        HistoricalSyfFragment fragment = new HistoricalSyfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests tied to this transformer are cut off when the fragment pauses.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        tv_tip.setVisibility(View.VISIBLE);
        tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new HistoricalSyfAdapter(mlist, mContext);
        rcv.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and nothing in this class lowers it
                // again. So after a failed load-more, the next attempt asks for the page after it.
                page += 1;
                setData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears a no-more-data state left by an earlier short page, so load-more works
                // again after a refresh.
                HistoricalSyfFragment.this.refreshLayout.resetNoMoreData();
                page = 0;
                // Cleared before the request, so until the reply arrives the list shows no rows.
                mlist.clear();
                adapter.notifyDataSetChanged();
                setData(false);
            }
        });

        adapter.setOnItemAllClickListener(new HistoricalSyfAdapter.OnItemAllClickListener() {
            @Override
            public void onItemAllClick(View view, int position) {

            }
        });

        adapter.setOnItemClickListener(new HistoricalSyfAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mlist, the same list the adapter displays, so it points at the
                // tapped row.
                startActivity(new Intent(mContext, InvoiceDeActivity.class).putExtra("id",mlist.get(position).getId()));
            }
        });

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Only this first fetch passes loading as true; refresh and load-more pass false.
        setData(true);
    }

    @Override
    public HistoricalSyfContract.Presenter createPresenter() {
        return new HistoricalSyfPresenter(mContext);
    }

    @Override
    public HistoricalSyfContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basehistorical_layout;
    }
}
