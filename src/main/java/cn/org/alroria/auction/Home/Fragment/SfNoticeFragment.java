/*
 * Shows a paged, searchable list of JudicialNoticeBean entries, ten per page, through
 * AllNoticePresenter. init registers for events, builds the adapter over the shared mlist and then
 * wires listeners, and onLazyLoad requests the first page. Pull-to-refresh and an "allnotice"
 * event both clear the list and restart at page 0; the event also changes the search text.
 * Load-more asks for the next page and appends it. Tapping an entry opens JudicialNoticeDeActivity
 * with the entry's id as a string.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.alroria.auction.Home.Adapter.SfNoticeAdapter;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeBean;
import cn.org.alroria.auction.Home.Contract.AllNoticeContract;
import cn.org.alroria.auction.Home.Presenter.AllNoticePresenter;
import cn.org.alroria.auction.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司法公告列表
 */
public class SfNoticeFragment extends BaseFragment<AllNoticeContract.View, AllNoticeContract.Presenter> implements  AllNoticeContract.View{
    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.noticefg_tvno)
    TextView tv_no;
    @BindView(R.id.noticefg_srl)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place.
     */
    private List<JudicialNoticeBean> mlist=new ArrayList<>();
    private SfNoticeAdapter adapter;
    /**
     * Zero-based index sent as "pageindex". GetSfNoticeListSuccess uses page 0 to decide between
     * replacing and appending.
     */
    private int page=0;
    private String type="";
    /**
     * Sent as "info" with every request, so after a search, both refresh and load-more stay on the
     * filtered results.
     */
    private String searchname="";//搜索参数
    @Override
    public int getLayoutId() {
        return R.layout.noticefg_layout;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setNoticeData(true);
    }

    /**
     * Must run after the adapter is created, as init does, because the click listener is attached
     * to it directly.
     */
    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=0;
                mlist.clear();
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                setNoticeData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page before asking. For example, after page 0 a pull requests
                // pageindex 1, and its result is appended.
                page++;
                setNoticeData(false);
            }
        });
        adapter.setOnItemClickListener(new SfNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, JudicialNoticeDeActivity.class).putExtra("id",String.valueOf(mlist.get(position).getId())));
            }
        });
    }

    public static SfNoticeFragment newInstance(String type) {
        SfNoticeFragment sfd =  new SfNoticeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        sfd.setArguments(args);
        return sfd;
    }

    /**
     * loading is passed on to the presenter: true only for the first request from onLazyLoad, and
     * false for refresh, load-more and search.
     */
    private void setNoticeData(Boolean loading){

            Map<String, Object> params = new HashMap<>();
            params.put("pageindex", page);
            params.put("pagesize", "10");
            params.put("info", searchname);
            getPresenter().GetSfNoticeListData(params,loading,true);
    }
    @Override
    public void GetSfNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> response) {
        //结束刷新和加载状态
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null response or null data list changes nothing, leaving the current items and empty
        // state as they were.
        if(response!=null&&response.getData()!=null){
            // Page 0 replaces the list. An empty first page shows the no-data text and hides the
            // list, but leaves mlist as it was.
            if(page==0){
                if(response.getData().size()>0){
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.clear();
                    mlist.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }else{
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else{
                // Later pages are appended even when empty, which then only redraws the list.
                mlist.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ends any stream composed with this transformer at pause, so a reply arriving after the
        // fragment pauses is not delivered here.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // Balanced by unregister in onDestroyView, because registering the same subscriber twice
        // makes EventBus throw.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new SfNoticeAdapter(mlist,mContext);
        rcv.setAdapter(adapter);
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread, so the adapter and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean event) {
        if("allnotice".equals(event.getMsg())){
            searchname=event.getName();
            mlist.clear();
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
            // Reset after clearing, so the reply is treated as a first page and replaces the list.
            page=0;
            setNoticeData(false);
        }
    }

    /**
     * Left empty, since this fragment requests only the judicial notice list.
     */
    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response) {

    }

    @Override
    public void GetSwNoticeSuccess(SwNoticeBean bean) {

    }
    @Override
    public AllNoticeContract.Presenter createPresenter() {
        return new AllNoticePresenter(mContext);
    }

    @Override
    public AllNoticeContract.View createView() {
        return this;
    }
}
