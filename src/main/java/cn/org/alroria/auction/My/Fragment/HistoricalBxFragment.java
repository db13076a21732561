/*
 * Shows a paged history of insurance invoice records, always requested with invoiceStatus "1" and
 * 10 items per page. All setup happens in onLazyLoad rather than init: the layout manager,
 * adapter, click handling and refresh listeners. User type 0 gets a notice with an image instead
 * of the list and never sends a request. When a page returns fewer than 10 items, load-more is
 * switched off with no-more-data, and a refresh switches it back on.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.My.Activity.BxInvoiceDeActivity;
import cn.org.alroria.auction.My.Adapter.HistoricalBxAdapter;
import cn.org.alroria.auction.My.Bean.HistoricalBxBean;
import cn.org.alroria.auction.My.Contract.HistoricalBxContract;
import cn.org.alroria.auction.My.Presenter.HistoricalBxPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;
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

/**
 * 历史保险
 */
public class HistoricalBxFragment extends BaseFragment<HistoricalBxContract.View, HistoricalBxContract.Presenter> implements HistoricalBxContract.View {

    @BindView(R.id.historical_rcv)
    RecyclerView rcv;
    @BindView(R.id.historical_tvno)
    TextView tv_no;
    @BindView(R.id.historical_srl)
    SmartRefreshLayout refreshLayout;
    private HistoricalBxAdapter adapter;
    /**
     * Shared with the adapter and only changed in place.
     */
    private  List<HistoricalBxBean.DataBean.ItemBean> mlist = new ArrayList<>();
    /**
     * Zero-based page; while it is 0, responses go through the first-page branch.
     */
    private int page = 0;

    public static HistoricalBxFragment newInstance(String type) {
        HistoricalBxFragment fragment = new HistoricalBxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init() {

    }

    /**
     * Every call shows the loading indicator, including refresh and load-more.
     */
    private void setData(){
        Map<String, Object> params = new HashMap<>();
        params.put("invoiceStatus", "1");
        params.put("start", page);
        params.put("count", 10 + "");
        getPresenter().GetKpBxData(params, true, true);
    }
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The adapter is created here, so adapter is still null until the first lazy load runs.
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new HistoricalBxAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HistoricalBxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the invoice detail with the row's policy id and invoice URL.
                startActivity(new Intent(mContext, BxInvoiceDeActivity.class).putExtra("id",mlist.get(position).getInsPolicyId()).putExtra("url",mlist.get(position).getInvoiceUrl()));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more after an earlier short page marked the list as finished.
                refreshLayout.resetNoMoreData();
                page = 0;
                // Cleared before the request because the page-0 branch appends without clearing.
                mlist.clear();
                adapter.notifyDataSetChanged();
                setData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                setData();
            }
        });

//        0：个人用户
        if (SpManager.getUserType() == 0){
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            tv_no.setText("保险服务相关功能针对竞买个人暂未开放！");
            // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to
            // the drawable's size first; without them the image would have no size.
            Drawable drawable = getResources().getDrawable(R.drawable.img_bx_no_open);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_no.setCompoundDrawables(null,drawable,null,null);
        }else{
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            // Only non-personal user types load data.
            setData();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.basehistorical_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests stop when the fragment pauses.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public HistoricalBxContract.Presenter createPresenter() {
        return new HistoricalBxPresenter(mContext);
    }

    @Override
    public HistoricalBxContract.View createView() {
        return this;
    }

    @Override
    public void GetKpBxSuccess(HistoricalBxBean responseBean) {

        // A null response or null data leaves the refresh indicators running.
        if (responseBean != null && responseBean.getData() != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();


            if (page == 0){
                if(responseBean.getData().getItems().size()>0){
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    // Example: a first page of 7 items is fewer than 10, so load-more ends;
                    // exactly 10 keeps it on, and the next page, even an empty one, then ends it.
                    if (responseBean.getData().getItems().size()<10){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Appends onto a list that refresh has already cleared.
                    mlist.addAll(responseBean.getData().getItems());
                    adapter.notifyDataSetChanged();
                }else{
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else{
                // Later pages always show the list, even when the page adds nothing.
                tv_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                if (responseBean.getData().getItems().size()<10){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                mlist.addAll(responseBean.getData().getItems());
                adapter.notifyDataSetChanged();
            }

        }
    }
}
