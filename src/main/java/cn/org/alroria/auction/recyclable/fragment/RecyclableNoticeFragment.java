/*
 * Shows notice search results as a paged list whose data comes from the presenter. The first
 * request goes out on lazy load, and each load-more swipe asks for the next page.
 * GetNoticeListSuccess then either replaces the list (first page) or appends to it, and advances
 * the page counter. When the fragment becomes visible again with a search term, the list is reset
 * and the first page is fetched again. Requests are tied to the fragment lifecycle until it
 * pauses.
 */
package cn.org.alroria.auction.recyclable.fragment;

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
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.recyclable.contract.RecyclableNoticeContract;
import cn.org.alroria.auction.recyclable.present.RecyclableNoticePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclableNoticeFragment extends BaseFragment<RecyclableNoticeContract.View, RecyclableNoticeContract.Presenter> implements RecyclableNoticeContract.View {
    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.noticefg_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tv_no;
    private SearchNoticeAdapter adapter;
    private String searchContent;
    /**
     * Sent as "start" and raised by one after each non-null response, so 0 means the first page
     * has not arrived yet.
     */
    private int page = 0;
    /**
     * The adapter is built on this same list object, so it is only cleared or appended to in place
     * and never reassigned.
     */
    private List<NoticeBean> noticeList = new ArrayList<>();


    /**
     * isShow is true for the first load and for reloads, and false for load-more; name may be null
     * when no arguments were set.
     */
    private void SetNoticeData(Boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        //页面数量
        map.put("count", "10");
        map.put("standardType", "20");
        map.put("name", searchContent);
        getPresenter().GetNoticeListData(map, isShow, true);
    }


    private void initListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more footer keeps spinning until GetNoticeListSuccess calls
                // finishLoadMore.
                SetNoticeData(false);
            }
        });
        adapter.setOnItemClickListener(new SearchNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //公告详情
                startActivity(new Intent(mContext, NoticeDetailsActivity.class).putExtra("id", String.valueOf(noticeList.get(position).getId())));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_viechle_notice;
    }

    public static RecyclableNoticeFragment newInstance(String search) {
        RecyclableNoticeFragment fragment = new RecyclableNoticeFragment();
        Bundle args = new Bundle();
        args.putString("search_content", search);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response) {
        // Both indicators stop before the null check, so a null response still ends the spinner
        // but leaves page unchanged, and the next swipe asks for the same page again.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (response != null) {
            // An empty first page shows the no-data text and hides the list, yet page still
            // becomes 1, so a later swipe asks for start 1.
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
                // Later pages are appended; an empty page adds nothing but still advances page.
                noticeList.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
            page++;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound with this transformer are disposed once the fragment pauses.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
        }
        // Pull-down refresh is off; new data comes only from lazy load, load-more and the
        // visibility reload.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchNoticeAdapter(noticeList, mContext);
        rcv.setAdapter(adapter);
        initListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        SetNoticeData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reload only after a first page has arrived and only with a non-empty search term. For
        // example, after two pages page is 2; becoming visible sets it to 0, empties the list and
        // asks again with start 0. The adapter null check covers this hint arriving before init
        // has created it.
        if (isVisibleToUser && page > 0) {
            if (!TextUtils.isEmpty(searchContent)) {
                page = 0;
                noticeList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                SetNoticeData(true);
            }
        }
    }

    @Override
    public RecyclableNoticeContract.Presenter createPresenter() {
        return new RecyclableNoticePresenter(mContext);
    }

    @Override
    public RecyclableNoticeContract.View createView() {
        return this;
    }
}
