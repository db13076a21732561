/*
 * Shows a paged list of HotToBean items in a RecyclerView, ten per request, and the adapter reads
 * the shared mlist directly, so every change to mlist is followed by notifyDataSetChanged. The
 * first page loads in onLazyLoad and later pages load on load-more pulls. A "refresh" MessageEvent
 * clears the list and starts again from page 0. page and loadingMore move together: setData marks
 * a request as load-more whenever page is above 0, and GetHotToFail, also called from onPause,
 * steps page back only for such a request. Tapping an item logs an analytics event and opens
 * AuctionHallActivity with the item's id.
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

public class HotToFragment extends BaseFragment<HotToFgContract.View, HotToFgContract.Presenter>implements OnLoadMoreListener, HotToFgContract.View{

    @BindView(R.id.home_tab_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.home_tab_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_tab_nodata)
    TextView tv_nodata;
    private HomeTabAdapter adapter;


    /**
     * The adapter holds this list by reference, so it is changed in place; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private List<HotToBean> mlist=new ArrayList<>();
    /**
     * Zero-based page index sent as "start". Page 0 is also what lets GetHotToSuccess show the
     * empty-state text.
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
     * Restarts at page 0 on each lazy load. Only this first request passes loading true to the
     * presenter; later requests pass false.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        page=0;
        setData(true);
    }

    @Override
    public void init() {
        // Configures the refresh layout and registers this fragment as its load-more listener,
        // which is why the class implements OnLoadMoreListener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new HomeTabAdapter(mlist,getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a click that arrives while the list is empty, as after a "refresh" event
                // has cleared it.
                if(mlist!=null&&mlist.size()>0){
                    Map<String, Object> event = new HashMap<>();
                    event.put("Auction_Name",  mlist.get(position).getName());
                    MobclickAgent.onEventObject(mContext, "Auction_Click",event);
                    startActivity(new Intent(mContext, AuctionHallActivity.class).putExtra("id",mlist.get(position).getId()));
                }
            }
        });
    }
    /**
     * Builds the request from the current page and sets loadingMore before the call, so a failure
     * or a pause can tell whether to step page back. For example, page 2 sends start=2 and sets
     * loadingMore true, while page 0 sets it false.
     */
    private void setData(boolean loading){
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("count", "10");
        params.put("status", "1");
        params.put("name", "");
        loadingMore=page>0;
        getPresenter().GetHotToData(params,loading,true);
    }



    @Override
    public void GetHotToSuccess(BaseResponse<List<HotToBean>> mdata) {
        // Cleared first so that a pause after a successful load-more does not step page back.
        loadingMore=false;
        if(mdata!=null)
        {
            // On page 0, an empty or null data list shows the no-data text and leaves mlist as it
            // was.
            if(page==0){
                if(mdata.getData()!=null&&mdata.getData().size()>0){
                    tv_nodata.setVisibility(View.GONE);
                    mlist.addAll(mdata.getData());
                    adapter.notifyDataSetChanged();
                }else{
                    tv_nodata.setVisibility(View.VISIBLE);
                }
            }else{
                // Later pages append whatever came back; a null data list adds nothing.
                if(mdata.getData()!=null){
                    mlist.addAll(mdata.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances the page before requesting; GetHotToFail steps it back if the request fails or
        // is dropped at pause, so the next pull asks for that page again.
        page++;
        setData(false);
        // Stops the footer animation at once rather than on the response, since neither the
        // success nor the failure callback touches the refresh layout.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void GetHotToFail() {
        // Only a load-more request moves page back. With page 3 in flight, a failure returns page
        // to 2, while a failed first page keeps page at 0.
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
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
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
        // The returned transformer ends any stream composed with it when the fragment pauses,
        // which is why onPause treats a pending load-more as failed.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; the view calls here
     * need the event to be posted from the main thread.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        //刷新数据
        if("refresh".equals(event.getMessage()))
        {
            // Page is reset and the list cleared before the request, so the reply is handled as a
            // first page.
            page=0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setData(false);
        }else if("top".equals(event.getMessage())){
            recyclerView.scrollToPosition(0);//回到第一条
        }
    }
    /**
     * Null-checked because the bound views are cleared on unbind, and this may be called while no
     * view exists.
     */
    public void scrollTop(){
        if(recyclerView!=null){
            recyclerView.scrollToPosition(0);
        }
    }


}
