/*
 * Shows a paged list of software usage fee records requested with status 1, and keeps it current
 * through pull-to-refresh, load-more and a refresh event. Nothing is built or requested until
 * onLazyLoad, which creates the adapter over mlist and sends the first request. Every path shares
 * the page counter: page 0 means the next response replaces the rows, and any higher value means
 * it appends. GetSoftWareSuccess and onError decide whether the list or the empty text shows. The
 * EventBus subscription opened in init is closed in onDestroy.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.My.Activity.SoftwareChargeDetailsActivity;
import cn.org.alroria.auction.My.Adapter.SoftWareYesFeeAdapter;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.My.Contract.SoftwareContract;
import cn.org.alroria.auction.My.Presenter.SoftWarePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.MyDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SoftwareYesFeeFragment extends BaseFragment<SoftwareContract.View, SoftwareContract.Presenter> implements SoftwareContract.View {

    /**
     * SoftwareYesFeeFragment_ViewBinding assigns these views, and rl_bootom below, from the layout
     * ids given here.
     */
    @BindView(R.id.software_rcv)
    RecyclerView rcv;

    @BindView(R.id.software_srl)
    RefreshLayout srl;

    @BindView(R.id.software_tvno)
    TextView tv_no;

    /**
     * This value is sent as start in every request; 0 makes the next response replace mlist, and
     * higher values make it append.
     */
    private int page = 0;

    private int isposition = 0;

    private MyDialog dialog;

    /**
     * These are the rows the adapter shows; this class fills and clears the list and then calls
     * notifyDataSetChanged.
     */
    private List<SoftWareBean> mlist = new ArrayList<>();

    /**
     * This is set by the first successful response and never cleared; the refresh event is ignored
     * until then, because before onLazyLoad the adapter used by the success handler does not
     * exist.
     */
    private boolean hasRequestData = false;

    public static SoftwareYesFeeFragment newInstance(String type) {
        SoftwareYesFeeFragment fragment = new SoftwareYesFeeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SoftWareYesFeeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.softwarefee_yesorno_layout;
    }

    @Override
    public SoftwareContract.Presenter createPresenter() {
        return new SoftWarePresenter(mContext);
    }

    @Override
    public SoftwareContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound with this transformer end when the fragment reaches PAUSE, so a response
        // that arrives after pausing is not delivered here.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // The matching unregister is in onDestroy; without it this fragment would stay registered
        // after it is destroyed.
        EventBus.getDefault().register(this);
        rl_bootom.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The dialog made here is only ever dismissed, in onError.
        dialog = new MyDialog(mContext);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SoftWareYesFeeAdapter(mlist,mContext);
        rcv.setAdapter(adapter);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the request, so successive load-mores send start 1, 2
                // and so on; the indicator closes at once rather than when the response arrives.
                page++;
                setData(false);
                srl.finishLoadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mlist.clear();
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
                page = 0;
                setData(false);
                srl.finishRefresh();
            }
        });

        adapter.setOnItemClickListener(new SoftWareYesFeeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This guards against a click while the list is empty, for example just after a
                // refresh cleared it.
                if(mlist != null && mlist.size()>0){
                    startActivity(new Intent(mContext, SoftwareChargeDetailsActivity.class)
                            .putExtra("module",mlist.get(position).getModule())
                            .putExtra("businessOrderNo",mlist.get(position).getBusinessOrderNo())
                            .putExtra("id",String.valueOf(mlist.get(position).getLotId()))
                    );
                }
            }
        });

        // Only this first request passes true, and the refresh and load-more paths pass false; the
        // presenter receives the flag unchanged.
        setData(true);
    }

    /**
     * This builds a JSON body with status 1, start set to page and count 10 (start is 2 on the
     * third page), and the reply comes back through GetSoftWareSuccess or onError.
     */
    private void setData(Boolean res) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", "1");
        map.put("start", page);
        map.put("count", "10");
        String strEntity = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, strEntity);
        getPresenter().GetSoftWare(body,res,true);
    }

    @Override
    public void GetSoftWareSuccess(BaseObjectBean<BaseResponse<List<SoftWareBean>>> bean) {
        hasRequestData = true;
        // If the response or either nested data level is null, the rows and views stay as they
        // were.
        if(bean != null && bean.getData() != null && bean.getData().getData() != null){
            // On the first page the rows are replaced, any earlier no-more-data state is cleared,
            // and the list or the empty text shows depending on whether rows came back.
            if(page == 0){
                mlist.clear();
                srl.resetNoMoreData();
                if(bean.getData().getData().size()>0){
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                }else{
                    tv_no.setText("您当前没有已缴纳过的软件使用费 快去参拍吧！");
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
                mlist.addAll(bean.getData().getData());
                adapter.notifyDataSetChanged();
            }else{
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // For example, pages of 10, 10 and 0 rows end paging on the third load-more, until
                // the next page-0 response resets it.
                if(bean.getData().getData().size() == 0){
                    srl.finishLoadMoreWithNoMoreData();
                }
                mlist.addAll(bean.getData().getData());
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void GetSoftWareNumSuccess(BaseObjectBean<SoftwareChargeBean> bean) {

    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> bean) {

    }

    @Override
    public void onError(String msg) {
        // A failure on the first page shows the empty view; on later pages the rows already loaded
        // stay visible.
        if(page == 0){
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }else{
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @BindView(R.id.softwarefee_rlbootom)
    RelativeLayout rl_bootom;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag flag) {
        if (flag == null) {
            return;
        }
        // This reloads from page 0 without clearing mlist; the page-0 branch of GetSoftWareSuccess
        // clears it when the reply arrives.
        if (flag.getFlag() == 10) {//刷新
            if(hasRequestData){
                page = 0;
                setData(false);
            }
        }
    }
}
