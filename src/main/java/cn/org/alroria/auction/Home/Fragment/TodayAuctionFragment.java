/*
 * Shows a paged list of auctions from GetHotToData, queried ten at a time with the current time as
 * "date" and empty filters, and loaded further only by load-more since pull-to-refresh is off. A
 * "refresh" event reloads from page 0, and a "top" event scrolls to the first item. page is
 * stepped up before a load-more request, and loadingMore records that a page above 0 is in flight.
 * GetHotToFail and onPause then step page back if that request fails or is dropped, while
 * GetHotToSuccess clears the flag. A tap logs an analytics event and opens AuctionHallActivity.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Adapter.HomeTabAdapter;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.MessageEvent;
import cn.org.alroria.auction.Home.Contract.HotToFgContract;
import cn.org.alroria.auction.Home.Presenter.HotToFgPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.DateUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TodayAuctionFragment extends BaseFragment<HotToFgContract.View, HotToFgContract.Presenter> implements OnLoadMoreListener, HotToFgContract.View{

    @BindView(R.id.home_tab_rcv)
    RecyclerView recyclerView;

    @BindView(R.id.home_tab_srl)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.home_tab_nodata)
    TextView tv_nodata;

    private HomeTabAdapter adapter;

    /**
     * Index of the last page requested, sent as "start". It is a page number, not an item offset.
     */
    private int page = 0;

    /**
     * Whether the request in flight is a load-more, whose page is stepped back if it fails or is
     * dropped at pause.
     */
    private boolean loadingMore = false;

    /**
     * HomeTabAdapter displays this same list, so changes are followed by notifyDataSetChanged.
     */
    private List<HotToBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.home_tabview_layout;
    }

    @Override
    public void GetHotToFail() {
        // Only a load-more is undone: with page 3 in flight, a failure returns page to 2 so the
        // next load-more asks for 3 again. A failed page-0 request leaves page at 0.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A load-more still in flight is dropped here (see bindLifecycle), as if it had failed.
        GetHotToFail();
    }

    @Override
    public HotToFgContract.Presenter createPresenter() {
        return new HotToFgPresenter(mContext);
    }

    @Override
    public HotToFgContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // Pull-to-refresh is off; a full reload comes only from the "refresh" event.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeTabAdapter(mlist,getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a tap arriving after the list was cleared by a refresh.
                if (mlist != null && mlist.size() > 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Auction_Name", mlist.get(position).getName());
                    // Reports the tapped auction's name under the "Auction_Click" event before
                    // opening it.
                    MobclickAgent.onEventObject(mContext, "Auction_Click", map);
                    startActivity(new Intent(mContext, AuctionHallActivity.class).
                            putExtra("id",mlist.get(position).getId()));
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Without a thread mode, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if("refresh".equals(messageEvent.getMessage())){
            // The list is cleared before requesting page 0, because GetHotToSuccess appends page-0
            // data instead of replacing it.
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setData(false);
        }else if("top".equals(messageEvent.getMessage())){
            recyclerView.scrollToPosition(0);
        }

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // page is reset but mlist is not cleared, so page-0 data is appended to whatever mlist
        // already holds.
        page = 0;
        setData(true);
    }

    public void scrollTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Unlike SwNoticeFragment, page is incremented before the request, and stepped back in
     * GetHotToFail if the request fails or is dropped at pause; the load-more indicator is
     * finished at once without waiting for the response.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        setData(false);
        refreshLayout.finishLoadMore();
    }


    private void setData(boolean show){
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        // Each request carries the time at which it was sent, so each page is queried with its own
        // timestamp.
        map.put("date", DateUtil.millis());
        map.put("mode", "");
        map.put("statusArray", "");
        map.put("attributeArray", "");
        map.put("type", "");
        // For example, a load-more from page 0 sends start 1 and sets loadingMore, while a page-0
        // request clears it.
        loadingMore = page > 0;
        getPresenter().GetHotToData(map, show, true);
    }

    @Override
    public void GetHotToSuccess(BaseResponse<List<HotToBean>> hotToBeanBase) {
        // Cleared first so a later pause does not step back a page that has already arrived.
        loadingMore = false;
        if (hotToBeanBase != null) {
            // A page-0 response is appended, which relies on callers having cleared mlist. An
            // empty or null page-0 response shows the no-data text.
            if (page == 0) {
                if (hotToBeanBase.getData() != null && hotToBeanBase.getData().size() > 0) {
                    tv_nodata.setVisibility(View.GONE);
                    mlist.addAll(hotToBeanBase.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_nodata.setVisibility(View.VISIBLE);
                }
            } else if (hotToBeanBase.getData() != null) {
                mlist.addAll(hotToBeanBase.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Responses arriving after pause are dropped. onPause treats that drop like a failure for
        // a pending load-more.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }
}
