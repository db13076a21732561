/*
 * Shows a paged list of notices matching the search text given to newInstance. init wires
 * noticeList into SearchNoticeAdapter and turns off pull-to-refresh. onLazyLoad requests page 0,
 * and pull-up load-more requests the following pages, both through SetNoticeData.
 * GetNoticeListSuccess fills or appends rows and advances page. An EventBus "refresh_viechle"
 * message, or becoming visible with search text after a page has loaded, restarts from page 0.
 * Tapping a row opens NoticeDetailsActivity with that row's id.
 */
package cn.org.alroria.auction.Vehicles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.SearchNoticeAdapter;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Vehicles.contract.ViechleNoticeContract;
import cn.org.alroria.auction.Vehicles.presenter.ViechleNoticePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViechleNoticeFragment extends BaseFragment<ViechleNoticeContract.View, ViechleNoticeContract.Presenter> implements ViechleNoticeContract.View {

    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.noticefg_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tv_no;
    /**
     * Zero-based page index sent as "start". It goes up after every non-null success response,
     * empty ones included.
     */
    private int page=0;
    private String searchContent;

    private SearchNoticeAdapter adapter;
    private List<NoticeBean> noticeList=new ArrayList<>();

    /**
     * Sends page, a fixed count of "10", a fixed "standardType" and the search text, which may be
     * null.
     */
    private void SetNoticeData(Boolean ishowLoading) {
        Map<String,Object> params=new HashMap<>();
        params.put("start", page);
        params.put("count", "10");
        params.put("standardType","5");
        params.put("name",searchContent);
        getPresenter().GetNoticeListData(params,false,true);
    }

    /**
     * Must run after init creates adapter, because it registers the row click listener on it.
     */
    private void initListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                SetNoticeData(false);
            }
        });
        adapter.setOnItemClickListener(new SearchNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The id is converted with String.valueOf because the detail screen receives it as
                // a string extra.
                startActivity(new Intent(mContext,NoticeDetailsActivity.class).putExtra("id",String.valueOf(noticeList.get(position).getId())));
            }
        });
    }

    public static ViechleNoticeFragment newInstance(String content) {
        ViechleNoticeFragment fragment = new ViechleNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both finishLoadMore and finishRefresh are called, and page 0 with data replaces the list.
     * For example, a first reply of 4 rows leaves 4 rows and page 1. A later empty reply leaves
     * the rows unchanged and sets page to 2.
     */
    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (response != null) {
            if (page == 0) {
                if (response.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    noticeList.clear();
                    noticeList.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                noticeList.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
            page ++;
        }
    }

    /**
     * With RxLifecycle, streams composed with this transformer end when the fragment pauses.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
        }
        // Only load-more stays active, so new pages come from pulling up, lazy load, the refresh
        // event or becoming visible.
        refreshLayout.setEnableRefresh(false);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchNoticeAdapter(noticeList, mContext);
        rcv.setAdapter(adapter);

        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_viechle_notice;
    }

    @Override
    public ViechleNoticeContract.Presenter createPresenter() {
        return new ViechleNoticePresenter(mContext);
    }

    @Override
    public ViechleNoticeContract.View createView() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets to page 0 and clears the rows before requesting, so the success handler rebuilds the
     * list from the first page.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if ("refresh_viechle".equals(event.getMessage())) {
            page = 0;
            noticeList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            SetNoticeData(false);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        SetNoticeData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only after a page has arrived and only when search text is present. The same
        // reset steps run as for the refresh event.
        if (isVisibleToUser && page > 0 && !TextUtils.isEmpty(searchContent)) {
            page = 0;
            noticeList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            SetNoticeData(true);
        }

    }
}
