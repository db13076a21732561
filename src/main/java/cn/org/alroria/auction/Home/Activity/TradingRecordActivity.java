/*
 * Lists the bid records of one lot in pages of 50. init reads the lot id and lotStatus, gives the
 * status to the adapter and requests page 0. GetPricelogSuccess appends each page to plist and
 * passes the adapter the index of the first record whose isBack is not 1. Pull to refresh resets
 * the page and list, and loading more raises the page before asking again.
 */
package cn.org.alroria.auction.Home.Activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Adapter.TradingRecordAdapter;
import cn.org.alroria.auction.Home.Bean.PricelogBean;
import cn.org.alroria.auction.Home.Contract.TradingRecordContract;
import cn.org.alroria.auction.Home.Presenter.TradingRecordPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * function:竞价记录
 */
public class TradingRecordActivity extends BaseActivity<TradingRecordContract.View, TradingRecordContract.Presenter> implements TradingRecordContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.tradingrecord_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tradingrecord_rcv)
    RecyclerView rcv;
    @BindView(R.id.tradingrecord_tvnodata)
    TextView tv_nodata;
    /**
     * The adapter shares this list object, so pages are added to it in place and followed by
     * notifyDataSetChanged.
     */
    private List<PricelogBean> plist = new ArrayList<>();
    private TradingRecordAdapter adapter;
    private String id = "";
    private String status = "";
    /**
     * Index of the page last requested, sent as "start"; 0 means the first page.
     */
    private int page = 0;
    /**
     * Index of the first record whose isBack is not 1, or -1 when none was found; handed to the
     * adapter through setIslx.
     */
    private int position = -1;

    /**
     * Each request asks for 50 records starting at the current page value, with empty sort fields.
     */
    private void setPriceLot() {
        Map<String, Object> param = new ArrayMap<>();
        param.put("sortname", "");
        param.put("sortorder", "");
        param.put("start", page);
        param.put("count", 50);
        getPresenter().GetPriceLogData(id, param, true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tradingrecord_layout;
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        id = getIntent().getStringExtra("id");
        status= getIntent().getStringExtra("lotStatus");
        tv_title.setText("竞价记录");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter gets the lot status from the intent together with the shared list.
        adapter = new TradingRecordAdapter(status,plist,this);
        rcv.setAdapter(adapter);
        setPriceLot();
    }

    @Override
    public TradingRecordContract.Presenter createPresenter() {
        return new TradingRecordPresenter(this);
    }

    @Override
    public TradingRecordContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void GetPricelogSuccess(BaseResponse<List<PricelogBean>> res) {
        if (res != null) {
            // Only page 0 switches between the list and the empty text; for isBack values [1, 1,
            // 0, 1] the loop stops at index 2, so position becomes 2.
            if (page == 0) {
                if (res.getData() != null && res.getData().size() > 0) {
                        rcv.setVisibility(View.VISIBLE);
                        tv_nodata.setVisibility(View.GONE);
                    plist.addAll(res.getData());
                    for (int i=0;i<plist.size();i++){
                        if(plist.get(i).getIsBack()!=1){
                            position=i;
                            break;
                        }
                    }
                    adapter.setIslx(position);
                    adapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_nodata.setVisibility(View.VISIBLE);
                }
            } else {
                // A null data list on a later page adds nothing.
                if (res.getData() != null) {
                    plist.addAll(res.getData());
                }
                // plist keeps earlier pages, so the scan starts again from index 0; when page 0
                // found no match, position stays -1 for later pages.
                if(position>-1){
                    for (int i=0;i<plist.size();i++){
                        if(plist.get(i).getIsBack()!=1){
                            position=i;
                            break;
                        }
                    }
                }

                adapter.setIslx(position);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore runs right after the request is sent, so the footer closes before the
        // reply arrives.
        page++;
        setPriceLot();
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is emptied and the adapter notified at once, so old rows vanish before page 0
        // is requested again.
        page = 0;
        plist.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setPriceLot();
        this.refreshLayout.finishRefresh();
    }
}
