/*
 * Lists HistoricalBxBean items fetched through the presenter with invoiceStatus "0", in pages of
 * ten, with pull-to-refresh and load-more. onLazyLoad sends a request only when
 * SpManager.getUserType() is not 0; for type 0 it shows a notice in tv_no. Refresh empties mlist
 * and restarts at page 0, while load-more works out the page from the size of mlist.
 * GetMyPolicyListSuccess appends each reply to mlist, which the adapter shares. Tapping a row
 * opens InvoiceMsgActivity with that item's policy id and approval fee.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.My.Activity.InvoiceMsgActivity;
import cn.org.alroria.auction.My.Adapter.KpBxAdapter;
import cn.org.alroria.auction.My.Bean.HistoricalBxBean;
import cn.org.alroria.auction.My.Contract.KpBxContract;
import cn.org.alroria.auction.My.Presenter.KpBxPresenter;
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

public class KpBxFragment extends BaseFragment<KpBxContract.View, KpBxContract.Presenter> implements KpBxContract.View {

    @BindView(R.id.kpbx_srl)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.kpbx_rcv)
    RecyclerView rcv;

    @BindView(R.id.kpbx_tvno)
    TextView tv_no;

    private KpBxAdapter adapter;
    private int page = 0;
    /**
     * KpBxAdapter receives this same list object in init, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<HistoricalBxBean.DataBean.ItemBean> mlist = new ArrayList<>();

    /**
     * start is the zero-based page index and count is the fixed string "10"; invoiceStatus is
     * always "0" here.
     */
    private void initData(Boolean loading) {
        Map<String,Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("invoiceStatus","0");
        getPresenter().GetMyPolicyListData(map,loading,true);
    }

    public static KpBxFragment newInstance(String type) {
        KpBxFragment fragment = new KpBxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void GetMyPolicyListSuccess(HistoricalBxBean bean) {
        // If bean or its data is null, neither spinner is finished.
        if (bean != null && bean.getData() != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (page == 0){
                // Each first-page reply clears the no-more-data state before the size check below
                // may set it again.
                refreshLayout.resetNoMoreData();
                if (bean.getData().getItems().size() > 0){
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(bean.getData().getItems());
                    adapter.notifyDataSetChanged();
                    // For example, a first page of 3 items is shown, and load-more is then marked
                    // as having no more data.
                    if (bean.getData().getItems().size() < 10){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                // A later page of fewer than ten items, including an empty one, ends load-more; an
                // empty page adds nothing.
                if (bean.getData().getItems().size() < 10){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mlist.addAll(bean.getData().getItems());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests tied to this transformer are cut off when the fragment pauses.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new KpBxAdapter(mlist,mContext);
        rcv.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is taken from the items already shown, so a failed load-more asks
                // for the same page on the next attempt.
                page = mlist.size() / 10;
                // With 20 rows shown the page is 2; with 25 rows it is still 2, because the
                // division truncates.
                initData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=0;
                // The list is cleared before the request, so it stays empty until the reply
                // arrives.
                mlist.clear();
                adapter.notifyDataSetChanged();
                initData(false);
            }
        });

        adapter.setOnItemClickListener(new KpBxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends getInsPolicyId as "id" and getApprovalFee as "money" for the tapped row of
                // mlist.
                startActivity(new Intent(mContext, InvoiceMsgActivity.class)
                        .putExtra("id",mlist.get(position).getInsPolicyId())
                .putExtra("money",mlist.get(position).getApprovalFee()));
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // For user type 0 no initial request is sent, and the notice replaces any empty-state text
        // in tv_no.
        if (SpManager.getUserType() == 0){
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            tv_no.setText("保险服务相关功能针对竞买个人暂未开放！");
        }else {
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            initData(true);
        }
    }

    @Override
    public KpBxContract.Presenter createPresenter() {
        return new KpBxPresenter(mContext);
    }

    @Override
    public KpBxContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.kpbx_layout;
    }
}
