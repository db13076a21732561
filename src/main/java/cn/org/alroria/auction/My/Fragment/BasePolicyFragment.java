/*
 * Shows a paged list of insurance policies for one status, which is passed in through newInstance
 * and sent as insPolicyStatus. Each request goes through initData to the presenter, asking for 10
 * items with the current page as start. The answer comes back in GetMyPolicyListSuccess, which
 * replaces the list on page 0 and appends on later pages. Pull-to-refresh resets page to 0 and
 * clears the list, and load-more moves page forward. The first load runs from onLazyLoad, and
 * every resume after the first reloads from page 0.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Activity.WebPayActivity;
import cn.org.alroria.auction.My.Activity.InsuranceDeActivity;
import cn.org.alroria.auction.My.Adapter.BasePolicyAdapter;
import cn.org.alroria.auction.My.Bean.MyPolicyListBean;
import cn.org.alroria.auction.My.Contract.MyPolicyListContract;
import cn.org.alroria.auction.My.Presenter.MyPolicyListPresenter;
import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保单列表
 */
public class BasePolicyFragment extends BaseFragment<MyPolicyListContract.View, MyPolicyListContract.Presenter> implements MyPolicyListContract.View {

    @BindView(R.id.mypolicy_rcv)
    RecyclerView rcv;
    @BindView(R.id.mypolicy_tvno)
    TextView tv_no;
    @BindView(R.id.mypolicy_srl)
    RefreshLayout re;
    private BasePolicyAdapter adapter;
    /**
     * Status filter read from the arguments in init and sent with every request as
     * insPolicyStatus.
     */
    private String type = "";
    /**
     * Zero-based page counter; while it is 0 the next response replaces the list instead of
     * extending it.
     */
    private int page = 0;
    /**
     * Counts onResume calls; the first resume sees 0 (then 1) and skips the reload, and every
     * later one sees 1 or more and reloads.
     */
    private int isp = 0;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<MyPolicyListBean.DataBean.ItemBean> mlist = new ArrayList<>();

    /**
     * Stores the status under "type", the key init reads back with getArguments().
     */
    public static BasePolicyFragment newInstance(String type) {
        BasePolicyFragment fragment = new BasePolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sends start as the int page and count as the string "10"; isShowLoading only controls the
     * presenter's loading indicator.
     */
    private void initData(Boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", 10 + "");
        map.put("insPolicyStatus", type);
        getPresenter().GetMyPolicyListData(map, isShowLoading, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_policy_layout;
    }

    @Override
    public void init() {
        type = getArguments().getString("type");
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter renders mlist directly, so every later change to mlist shows up after a
        // notify call.
        adapter = new BasePolicyAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        re.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request removes stale rows at once, and page 0
                // makes the response replace the list.
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                initData(false);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the response arrives with page above 0 and is
                // appended.
                page++;
                initData(false);
            }
        });
        adapter.setOnItemClickListener(new BasePolicyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the policy detail for the tapped row, passing its lot id, policy id and
                // policy status as extras.
                startActivity(new Intent(mContext, InsuranceDeActivity.class).putExtra("lotid", mlist.get(position).getLotId()).putExtra("id", mlist.get(position).getInsPolicyId()).putExtra("status", mlist.get(position).getInsPolicyStatus()));
            }

            @Override
            public void onItemZfClick(View view, int position) {
                // The pay action opens the row's payUrl in the web payment screen.
                startActivity(new Intent(mContext, WebPayActivity.class).putExtra("url", mlist.get(position).getPayUrl()));
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Initial load, with the loading indicator shown.
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Post-increment: the comparison uses the old count, so the reload starts on the second
        // resume.
        if (isp++>0){
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            initData(true);
        }
    }

    @Override
    public void GetMyPolicyListSuccess(MyPolicyListBean bean) {
        if (bean != null) {
            // Both indicators are stopped because the response does not tell whether a refresh or
            // a load-more started it.
            re.finishLoadMore();
            re.finishRefresh();
            if (page == 0) {
                // On page 0 an empty item list hides the RecyclerView and shows the placeholder;
                // mlist was already cleared by refresh or resume.
                if (bean.getData().getItems().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.clear();
                    mlist.addAll(bean.getData().getItems());
                    adapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages always show the list, even when they bring no new items.
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                mlist.addAll(bean.getData().getItems());
                adapter.notifyDataSetChanged();

            }


        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are cut off when the fragment pauses; onResume's reload starts the list again
        // from page 0.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public MyPolicyListContract.Presenter createPresenter() {
        return new MyPolicyListPresenter(mContext);
    }

    @Override
    public MyPolicyListContract.View createView() {
        return this;
    }

}
