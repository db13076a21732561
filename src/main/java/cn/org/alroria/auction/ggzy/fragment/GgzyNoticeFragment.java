/*
 * Shows a paged list of notices filtered by a search text and a channel id, both read from the
 * arguments that newInstance stores. init sets up the list, adapter and listeners. onLazyLoad asks
 * for the first page, and each load-more gesture asks for the next one. The presenter then calls
 * GetNoticeListSuccess, which fills noticeList and advances page. The page counter links request
 * and response: it is sent as "start" and only moves forward after a response whose list is
 * non-null.
 */
package cn.org.alroria.auction.ggzy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.SearchNoticeAdapter;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.ggzy.contract.GgzyNoticeContract;
import cn.org.alroria.auction.ggzy.presenter.GgzyNoticePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GgzyNoticeFragment extends BaseFragment<GgzyNoticeContract.View, GgzyNoticeContract.Presenter> implements GgzyNoticeContract.View {
    @BindView(R.id.noticefg_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_no_data)
    TextView tv_no;
    private String searchContent;
    /**
     * Index of the next page to request; while it is 0, the next response replaces the list
     * instead of appending to it.
     */
    private int page = 0;
    private List<NoticeBean> noticeList = new ArrayList<>();
    private SearchNoticeAdapter adapter;
    /**
     * init overwrites this default with the argument value, which Bundle.getString returns as null
     * when the key is absent.
     */
    private String channelUuid = "";

    private void SetNoticeData(Boolean isRefresh) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The page index goes out as "start", with a fixed page size of 10 sent as a string.
        map.put("start", page);
        map.put("count", "10");
        map.put("name", searchContent);
        map.put("channelUuid", channelUuid);
        getPresenter().GetNoticeListData(map, isRefresh, true);
    }

    private void initListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多
                SetNoticeData(false);
            }
        });
        // The clicked position is looked up in noticeList, so it must match the row order the
        // adapter shows; the id is passed on as a string extra.
        adapter.setOnItemClickListener(new SearchNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, NoticeDetailsActivity.class).putExtra("id", String.valueOf(noticeList.get(position).getId())));
            }
        });
    }

    public static GgzyNoticeFragment newInstance(String searchContent, String channelUuid) {
        GgzyNoticeFragment fragment = new GgzyNoticeFragment();
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        args.putString("channelUuid", channelUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void GetNoticeListSuccess(BaseObjectBean<BaseResponse<List<NoticeBean>>> list) {
        // Both indicators stop before the null checks, so loading ends even when the response has
        // no data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A response missing any level of data leaves page unchanged, so the next load-more asks
        // for the same page again.
        if (list != null && list.getData() != null && list.getData().getData() != null) {
            // First page: a non-empty result replaces the list and shows it; an empty one shows
            // the no-data text and hides the list.
            if (page == 0) {
                if (list.getData().getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    noticeList.clear();
                    noticeList.addAll(list.getData().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                noticeList.addAll(list.getData().getData());
                adapter.notifyDataSetChanged();
            }
            // This also advances after an empty first page, so a later load-more asks for page 1.
            page++;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end at the fragment's PAUSE event.
        return this.bindUntilEvent((FragmentEvent.PAUSE));
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
            channelUuid = getArguments().getString("channelUuid");
        }

        // Pull-to-refresh is off, so after the first fetch only load-more at the bottom triggers
        // requests.
        refreshLayout.setEnableRefresh(false);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchNoticeAdapter(noticeList, mContext);
        rcv.setAdapter(adapter);
        initListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first request is made here on lazy load, not in init.
        SetNoticeData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible again after at least one page has loaded, it reloads from
        // page 0, but only for a non-empty search text; adapter may still be null if this runs
        // before init.
        if (isVisibleToUser && page > 0) {
            if (!TextUtils.isEmpty(searchContent)) {
                page = 0;
                noticeList.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                SetNoticeData(true);
            }
        }
    }

    @Override
    public GgzyNoticeContract.Presenter createPresenter() {
        return new GgzyNoticePresenter(mContext);
    }

    @Override
    public GgzyNoticeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ggzy_notice;
    }
}
