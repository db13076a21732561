/*
 * Shows the auction items of one meeting as a paged list that grows by appending, with no
 * pull-to-refresh. The first page loads lazily; each later page comes from the load-more gesture;
 * a "hallrefresh" bus event clears everything and starts again from page 0. Each request goes to
 * the presenter, which answers through GetUnderListSuccess or GetUnderListFail. The fields page
 * and mlist are shared by those callbacks, the request builder and the event handler, and the
 * adapter renders mlist directly.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.UnderlyingListFgAdapter;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.UnderlyingListBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingListFgContract;
import cn.org.alroria.auction.Home.Presenter.UnderlyingListFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UnderlyingListFragment extends BaseFragment<UnderlyingListFgContract.View, UnderlyingListFgContract.Presenter> implements UnderlyingListFgContract.View
        , OnLoadMoreListener {
    @BindView(R.id.underlyiniglist_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underlyiniglist_fg_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.underlyiniglist_fg_tvno)
    TextView tv_no;
    /**
     * Backing list owned by this fragment and shared by reference with the adapter, so it is
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<UnderlyingListBean> mlist = new ArrayList<>();
    private UnderlyingListFgAdapter adapter;
    private String meetid = "";
    /**
     * Page index sent as "start", not an item offset; it only advances after a successful
     * response.
     */
    private int page = 0;

    @BindView(R.id.cl_root)
    View cl_root;

    @Override
    public void GetUnderListSuccess(BaseResponse<List<UnderlyingListBean>> response) {
        refreshLayout.finishLoadMore();
        if (response != null && response.getData() != null) {
            if (page == 0) {
                if (response.getData().size() > 0) {
                    this.rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    this.rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                mlist.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
            page++;
        }
    }

    @Override
    public void GetUnderListFail() {
        // Only stops the load-more spinner; page is left unchanged, so the next load-more asks for
        // the same page again.
        refreshLayout.finishLoadMore();
    }

    /**
     * Example: after two successful pages the map is start=2, count=10 plus the meeting id.
     */
    private void setListData(boolean isrefresh) {
        Map<String, String> request = new HashMap<>();
        request.put("start", String.valueOf(page));
        request.put("count", "10");
        request.put("meetId", meetid);
        getPresenter().GetUnderListData(request, isrefresh, true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.underlyinglistfg_layout;
    }

    @Override
    public void init() {
        // Needs an arguments bundle holding "meetid" before this runs, since getArguments() is
        // read without a null check.
        cl_root.setBackgroundResource(R.color.white);
        // Registration here is paired with unregister in onDestroyView; registering again without
        // that would make EventBus throw.
        EventBus.getDefault().register(this);
        meetid = getArguments().getString("meetid");
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new UnderlyingListFgAdapter(mlist, getActivity());
        rcv.setAdapter(adapter);
        // The detail screen gets the item's id and status plus the meeting id.
        adapter.setOnItemClickListener(new UnderlyingListFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mlist != null && mlist.size() > 0) {
                    startActivity(new Intent(getActivity(), UnderlyingDetailsActivity.class)
                            .putExtra("id", mlist.get(position).getId())
                            .putExtra("meetid", meetid)
                            .putExtra("status", mlist.get(position).getStatus()));
                }
            }
        });
    }

    @Override
    public UnderlyingListFgContract.Presenter createPresenter() {
        return new UnderlyingListFgPresenter(mContext);
    }

    @Override
    public UnderlyingListFgContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound through this transformer are cut off at PAUSE, not at destroy.
        return super.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Only this first load passes isrefresh as true.
        setListData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Resetting page and clearing mlist before the request makes the reload start from page 0
        // and show the empty state again if nothing comes back.
        if ("hallrefresh".equals(event.getMessage())) {
            //更新大厅列表
            page = 0;
            mlist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            setListData(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        setListData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // If a request is cut off by the PAUSE binding, no callback arrives to end the spinner, so
        // it is stopped here.
        refreshLayout.finishLoadMore();
    }

}
