/*
 * Shows one of three lists for a notice, chosen by the type string passed through newInstance: a
 * paged list of auctions, a paged list of UnderlyListBean items, or a fixed attachment list
 * carried in the arguments. init reads the arguments and enables load-more only for the two paged
 * types. onLazyLoad then sets up the matching RecyclerView and adapter and, for paged types,
 * clears its list and asks the presenter for the first page. Each load-more raises the page
 * counter and requests again. The presenter answers through GetAuctionSuccess or GetBdSuccess,
 * which append into the list the adapter already holds, while tv_no serves as the empty message
 * for whichever type is active.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Home.Activity.AuctionHallActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Adapter.CompayAuctionFgAdapter;
import cn.org.alroria.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.alroria.auction.Home.Adapter.WtMaterialAdapter;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.NoticeDetailsBean;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;
import cn.org.alroria.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.alroria.auction.Home.Bean.WtNoticeBdBean;
import cn.org.alroria.auction.Home.Contract.WtNoticeBaseContract;
import cn.org.alroria.auction.Home.Presenter.WtNoticeBasePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WtNoticeBaseFragment extends BaseFragment<WtNoticeBaseContract.View,WtNoticeBaseContract.Presenter> implements WtNoticeBaseContract.View{

    @BindView(R.id.wtnoticebase_rsrl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.wtnoticebase_arcv)
    RecyclerView arcv;
    @BindView(R.id.wtnoticebase_brcv)
    RecyclerView brcv;
    @BindView(R.id.wtnoticebase_frcv)
    RecyclerView frcv;

    @BindView(R.id.wtnoticebase_tvno)
    TextView tv_no;

    @BindView(R.id.sl_fj)
    ShadowLayout sl_fj ;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Created only when the attachment list is non-empty, so it stays null for both paged types
     * and for an empty or null attachment list.
     */
    private WtMaterialAdapter fjadapter;
    /**
     * Attachment list read from the arguments; it is null if none was passed.
     */
    private List<NoticeDetailsBean.AnnexeListBean> mlist=null;
    /**
     * Selects the mode by exact string equality. Any value other than the two paged type strings
     * falls through to attachment mode.
     */
    private String type="";
    private CompayAuctionFgAdapter auctionAdapter;
    private SearchListUnderlyAdapter bdAdapter;
    private String noticeId="";
    /**
     * Page counters sent as the start parameter. They are reset to 0 in onLazyLoad and raised by
     * one per load-more, so after two load-mores apage is 2. A value of 0 also marks the first
     * response, which alone decides the empty message.
     */
    private int apage=0,bpage=0;
    /**
     * Backing lists shared by reference with their adapters. They are changed in place and never
     * replaced, so notifyDataSetChanged sees the new rows.
     */
    private List<HotToBean> alist=new ArrayList<>();
    private List<UnderlyListBean> blist=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.wtnoticebase_layout;
    }
    public WtNoticeBaseFragment(){

    }
    /**
     * The list is cast to Serializable for the Bundle. Callers must pass a serializable List such
     * as ArrayList, or null; any other List type throws ClassCastException here.
     */
    public static WtNoticeBaseFragment newInstance( String type,List<NoticeDetailsBean.AnnexeListBean> list,String id){
        WtNoticeBaseFragment fragment = new WtNoticeBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void init() {
        // Pull-to-refresh is off in every mode, so only load-more can fetch more data.
        refreshLayout.setEnableRefresh(false);
        // Assumes the fragment was built through newInstance. Without arguments, getArguments
        // returns null and these reads throw.
        mlist= (List<NoticeDetailsBean.AnnexeListBean>) getArguments().getSerializable("list");
        type=getArguments().getString("type");
        noticeId=getArguments().getString("id");
        if("所含拍卖会".equals(type)){
            refreshLayout.setEnableLoadMore(true);

        }else if("所含标的".equals(type)){
            refreshLayout.setEnableLoadMore(true);
            // Only the UnderlyListBean mode switches the root background to white.
            ll_root.setBackgroundResource(R.color.white);
        }else{
            refreshLayout.setEnableLoadMore(false);
        }
    }
    /**
     * Builds the request from the current apage and noticeId with a fixed count of ten. The map
     * reads apage at call time, so the counter must already hold the wanted page.
     */
    private void setAuctionData(){
        Map<String,Object> map=new HashMap<>();
        map.put("start",apage);
        map.put("noticeId",noticeId);
        map.put("count","10");
        getPresenter().GetAuctionData(map,true,true);
    }
    private void setBdData(){
        Map<String,Object> map=new HashMap<>();
        map.put("start",bpage);
        map.put("noticeId",noticeId);
        map.put("count","10");
        getPresenter().GetBdData(map,true,true);
    }
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Each paged setup resets its counter to 0 and clears its list before the first request.
        // If this runs again, it starts over instead of appending duplicates.
        if("所含拍卖会".equals(type)){
            arcv.setVisibility(View.VISIBLE);
            brcv.setVisibility(View.GONE);
            sl_fj.setVisibility(View.GONE);
            arcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            auctionAdapter=new CompayAuctionFgAdapter(alist,mContext);
            arcv.setAdapter(auctionAdapter);
            apage=0;
            alist.clear();
            setAuctionData();
        }else if("所含标的".equals(type)){
            arcv.setVisibility(View.GONE);
            brcv.setVisibility(View.VISIBLE);
            sl_fj.setVisibility(View.GONE);
            brcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            bdAdapter=new SearchListUnderlyAdapter(blist,mContext);
            brcv.setAdapter(bdAdapter);
            bpage=0;
            blist.clear();
            setBdData();
        }else{
            arcv.setVisibility(View.GONE);
            brcv.setVisibility(View.GONE);
            // This VISIBLE is overridden just below, where the list contents decide between the
            // list and the empty message.
            sl_fj.setVisibility(View.VISIBLE);
            if (mlist!=null&&mlist.size()>0){
                sl_fj.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                frcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
                fjadapter=new WtMaterialAdapter(mlist,mContext);
                frcv.setAdapter(fjadapter);
            }else{
                sl_fj.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
                tv_no.setText("暂无附件");
            }

            // The click listener is attached only when an adapter was created above.
            if (fjadapter!=null) {
                fjadapter.setOnItemClickListener(new WtMaterialAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (mlist!=null&&mlist.size()>0){
                            // Opens a preview only for a file path that is neither empty nor null.
                            // Rows without a path ignore taps.
                            if (!"".equals(mlist.get(position).getFilePath())&&null!=mlist.get(position).getFilePath()) {
                                AssetsWebViewActivity.startPreviewOffice(mContext,mlist.get(position).getFilePath());
                            }
                        }

                    }
                });
            }
        }
        // Registered in every mode. In attachment mode init has disabled load-more, and neither
        // branch matches that type anyway.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if("所含拍卖会".equals(type)){
                    apage++;
                    setAuctionData();
                }else if("所含标的".equals(type)){
                    bpage++;
                    setBdData();
                }
            }
        });
        // Only the adapter for the active mode exists, so at most one of these listeners is
        // attached.
        if (null!=auctionAdapter) {
            auctionAdapter.setOnItemClickListener(new CompayAuctionFgAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes alist, the same list the adapter shows, so the id sent
                    // matches the tapped row.
                    startActivity(new Intent(mContext,AuctionHallActivity.class).putExtra("id",Integer.valueOf(alist.get(position).getId())));
                }
            });
        }
        if (null!=bdAdapter) {
            bdAdapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Passes the tapped row's id, meeting id and status to the details screen.
                    startActivity(new Intent(getActivity(), UnderlyingDetailsActivity.class)
                            .putExtra("id", Integer.valueOf(blist.get(position).getId()))
                            .putExtra("meetid", blist.get(position).getMeetId())
                            .putExtra("status", blist.get(position).getStatus()));
                }
            });
        }
    }

    @Override
    public WtNoticeBaseContract.Presenter createPresenter() {
        return new WtNoticeBasePresenter(mContext);
    }

    @Override
    public WtNoticeBaseContract.View createView() {
        return this;
    }

    /**
     * Requests tied to this lifecycle are disposed when the fragment pauses. A reply that arrives
     * after pause never reaches the success callbacks.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void GetAuctionSuccess(WtNoticeAuctionBean data) {
        // Stops the load-more indicator even for a null reply, so it does not keep spinning.
        refreshLayout.finishLoadMore();
        if (data!=null&&data.getItems()!=null){
            // Visibility and the empty message come only from the first page. An empty later page
            // leaves the existing list visible.
            if (apage==0){
                if (data.getItems().size()>0){
                    arcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                }else{
                    arcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                    tv_no.setText("暂无拍卖会");
                }
            }

            // Appends rather than replaces, relying on onLazyLoad having cleared the list before
            // page 0.
            alist.addAll(data.getItems());
            auctionAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void GetBdSuccess(WtNoticeBdBean data) {
        // Same flow as the auction reply, using bpage, brcv and blist.
        refreshLayout.finishLoadMore();
        if (data!=null&&data.getItems()!=null){
            if (bpage==0){
                if (data.getItems().size()>0){
                    brcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                }else{
                    brcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                    tv_no.setText("暂无标的");
                }
            }

            // Appends to blist, which onLazyLoad cleared before the first page.
            blist.addAll(data.getItems());
            bdAdapter.notifyDataSetChanged();
        }

    }
}
