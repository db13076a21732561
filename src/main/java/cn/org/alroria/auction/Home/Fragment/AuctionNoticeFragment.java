/*
 * Shows a paged list of auction items fetched through the presenter, appending each reply's rows
 * to one list that backs the adapter. Pages are requested on the first lazy load and on each
 * load-more swipe. An EventBus "refresh" message clears the list and requests again from page 0,
 * and a "top" message scrolls to the start. The request and its success and failure callbacks
 * share the page counter and the loadingMore flag, so a failed or paused load-more steps the
 * counter back and the next swipe asks for the same page again. Tapping a row logs an analytics
 * event and opens the auction hall with that row's id.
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

public class AuctionNoticeFragment extends BaseFragment<HotToFgContract.View, HotToFgContract.Presenter> implements OnLoadMoreListener, HotToFgContract.View {

    @BindView(R.id.home_tab_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.home_tab_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_tab_nodata)
    TextView tv_nodata;

    /**
     * Rows shown by the adapter; each successful reply adds to it, and only a refresh message
     * empties it.
     */
    private List<HotToBean> mlist = new ArrayList<>();
    private HomeTabAdapter adapter;
    /**
     * Zero-based page index sent as "start"; 0 means a fresh list and anything higher an appended
     * page. Example: after two load-mores it is 2, and a failure then sets it back to 1.
     */
    private int page=0;
    /**
     * Whether the request in flight is a load-more, whose page is stepped back if it fails or is
     * dropped at pause.
     */
    private boolean loadingMore=false;

    @Override
    public int getLayoutId() {
        return R.layout.home_tabview_layout;
    }

    /**
     * Requests the current page with a fixed count of 10 and status "0". Any page above 0 is
     * marked as a load-more, so GetHotToFail knows whether to roll back; isShowDialog goes
     * straight to the presenter.
     */
    private void setData(boolean isShowDialog) {
        //请求列表数据
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("status", "0");
        map.put("name", "");
        loadingMore=page>0;
        getPresenter().GetHotToData(map, isShowDialog, true);
    }

    /**
     * For page 0, an empty reply shows the no-data text in place of the list. For later pages,
     * rows are appended whatever their count, so an empty later page leaves the list unchanged. A
     * null reply or null data changes nothing but still clears loadingMore.
     */
    @Override
    public void GetHotToSuccess(BaseResponse<List<HotToBean>> data) {
        loadingMore=false;
        if(data!=null && data.getData()!=null){
            if(page==0){
                //第0页为刷新
                if(data.getData().size()>0){
                    tv_nodata.setVisibility(View.GONE);
                    mlist.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }else{
                    tv_nodata.setVisibility(View.VISIBLE);
                }
            }else{
                //加载
                mlist.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Page 0 requests never set the flag, so they are never rolled back. Clearing the flag first
     * makes a second call, such as onPause after an earlier failure, change nothing.
     */
    @Override
    public void GetHotToFail() {
        if(loadingMore){
            loadingMore=false;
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
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests stop when the fragment pauses, so a reply arriving after that never reaches
        // GetHotToSuccess; onPause steps a load-more's page back for it.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * Pull-to-refresh is off, so a refresh comes only through the EventBus message. The fragment
     * registers here and unregisters in onDestroyView, so the two calls must stay paired.
     */
    @Override
    public void init() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeTabAdapter(mlist, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The size check keeps a tap from indexing into a list that is empty, for example
                // just after a refresh cleared it.
                if (mlist != null && mlist.size() > 0) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("Auction_Name",mlist.get(position).getName());
                    MobclickAgent.onEventObject(mContext,"Auction_Click",map);
                    //进入拍卖会大厅
                    startActivity(new Intent(mContext, AuctionHallActivity.class)
                            .putExtra("id", mlist.get(position).getId()));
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
     * A refresh resets page to 0 and clears the list before requesting. The reply then takes
     * GetHotToSuccess's first-page branch and refills the list from empty without a dialog.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if ("refresh".equals(event.getMessage())) {
            //刷新
            page=0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setData(false);
        }else if("top".equals(event.getMessage())){
            //置顶
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * The first visible load starts from page 0 and is the only request in this class that asks
     * for the dialog.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        page=0;
        setData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the reply arrives; a failed load, or one dropped at pause, is
        // rolled back in GetHotToFail, while an empty load is not.
        page=page+1;
        setData(false);
        // The load-more indicator closes at once, not when the reply arrives.
        this.refreshLayout.finishLoadMore();
    }

    /**
     * The null check covers calls made while the views are unbound, since unbind sets recyclerView
     * back to null.
     */
    public void scrollTop() {
        if(recyclerView!=null){
            recyclerView.scrollToPosition(0);
        }
    }
}
