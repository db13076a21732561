/*
 * Shows a paged list of bid lots that need a final payment, optionally filtered by
 * businessOrderStatus, requesting 10 items per page as a JSON body. Refresh, load-more and the
 * page-0 replace rule follow the same pattern as the policy list. Paying a row first asks the
 * presenter for a payment code, and a successful answer opens the cash register screen with that
 * code. The fragment registers with EventBus in init and unregisters in onDestroy; an EventFlag of
 * 7 reloads the list from page 0.
 */
package cn.org.alroria.auction.My.Fragment;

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
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.My.Activity.FinalPaymentDetailsActivity;
import cn.org.alroria.auction.My.Adapter.FinalPaymentAdapter;
import cn.org.alroria.auction.My.Bean.AcquirePaymentCode;
import cn.org.alroria.auction.My.Bean.BidLotData;
import cn.org.alroria.auction.My.Bean.MyBidLotBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Contract.FinalPaymentListContract;
import cn.org.alroria.auction.My.Presenter.FinalPaymentPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinalPaymentFragment extends BaseFragment<FinalPaymentListContract.View, FinalPaymentListContract.Presenter> implements OnRefreshLoadMoreListener, FinalPaymentListContract.View {
    @BindView(R.id.trustmoney_rcv)
    RecyclerView rcv;
    @BindView(R.id.trustmoney_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.trustmoney_tvno)
    TextView tv_no;

    /**
     * Shared with the adapter; it is only changed in place and followed by notifyDataSetChanged.
     */
    private List<MyBidLotBean> mlist = new ArrayList<>();

    private int page = 0;
    private   String type = "";
    private FinalPaymentAdapter adapter;
    /**
     * Reused for every payment-code request and cleared first, so each body carries exactly one
     * detail entry.
     */
    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();

    @Override
    public void init() {
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to this
        // fragment.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FinalPaymentAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new FinalPaymentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mlist != null && mlist.size() > 0) {
                    // Only business order status "30" can open details, and only when the row has
                    // a non-empty bidder apply id; status 30 without that id does nothing, and any
                    // other status shows a toast.
                    if("30".equals(mlist.get(position).getBusinessOrderStatus())){
                        if (mlist.get(position) != null && !TextUtils.isEmpty(mlist.get(position).getBidderApplyId())){
                            startActivity(new Intent(mContext, FinalPaymentDetailsActivity.class).putExtra("id",mlist.get(position).getLotId()));
                        }
                    }else{
                        ToastUtil.showLongToast("无订单详情");
                    }

                }
            }
        });
        adapter.setOnPayListener(new FinalPaymentAdapter.OnPayListener() {
            @Override
            public void onPay(MyBidLotBean bean) {
                if (bean != null){
                    //领取支付CODE
                    acquirePaymentCode(bean);
                }
            }
        });
    }

    /**
     * 领取支付码
     */
    private void acquirePaymentCode(MyBidLotBean item) {
        // Rows without a business order number send no request at all.
        if (item != null && !TextUtils.isEmpty(item.getBusinessOrderNo())) {
            acquirePaymentCodeParamDetails.clear();
            AcquirePaymentCode acquirePaymentCode = new AcquirePaymentCode();
            if (!TextUtils.isEmpty(item.getBusinessOrderNo())) {
                acquirePaymentCode.setBusinessOrderNo(item.getBusinessOrderNo());
            }
            acquirePaymentCode.setLotId(item.getLotId());
            acquirePaymentCode.setModule(item.getModule());
            acquirePaymentCode.setBidderApplyId(item.getBidderApplyId());
            acquirePaymentCodeParamDetails.add(acquirePaymentCode);

            Map<String, Object> params = new HashMap<>();
            // The body looks like {"acquirePaymentCodeParamDetails":[{businessOrderNo, lotId,
            // module, bidderApplyId}],"businessType":"2"}.
            params.put("acquirePaymentCodeParamDetails", acquirePaymentCodeParamDetails);
            params.put("businessType", "2");
            String trim = JsonUtil.parseMapToJson(params);
            // The map is serialized to a JSON string and sent with the media type from
            // ApplicationUtil.JSON.
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, trim);
            getPresenter().AcquirePaymentCode(body, true, true);
        }

    }

    public static FinalPaymentFragment newInstance(String type) {
        FinalPaymentFragment fragment = new FinalPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 获取尾款列表
     */
    private void setFinalPaymentData(Boolean isShowProgress) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        // An empty type leaves out the status key, so the request carries no status filter.
        if (!TextUtils.isEmpty(type)){
            params.put("businessOrderStatus", type);
        }
        params.put("count", 10 + "");
        String trim = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, trim);
        getPresenter().GetFinalPaymentData(body, isShowProgress, true);
    }

    /**
     * Resets to page 0 and clears the rows before requesting; the adapter null check covers calls
     * made before init has created it.
     */
    private void setRefreshData(){
        page = 0;
        mlist.clear();
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        setFinalPaymentData(false);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // First load shows the progress indicator; refresh and load-more do not.
        setFinalPaymentData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trustmoney_layout;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setRefreshData();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        setFinalPaymentData(false);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests live until DESTROY, so responses can still arrive while the fragment is paused.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public FinalPaymentListContract.Presenter createPresenter() {
        return new FinalPaymentPresenter(mContext);
    }

    @Override
    public FinalPaymentListContract.View createView() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
    @Override
    public void GetFinalPaymentSuccess(BaseObjectBean<BidLotData> responseBean) {
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        // A response missing data or items changes nothing except stopping the indicators above.
        if (responseBean != null && responseBean.getData() != null && responseBean.getData().getItems() != null) {
            if (page == 0) {
                // Clearing again here means a repeated page-0 response replaces the rows instead
                // of doubling them.
                mlist.clear();
                if (responseBean.getData().getItems().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);

                    mlist.addAll(responseBean.getData().getItems());
                    adapter.notifyDataSetChanged();

                } else {
                    tv_no.setText("暂无数据");
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }

            } else {
                // Later pages only append; visibility stays as page 0 left it.
                mlist.addAll(responseBean.getData().getItems());
                adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> responseBean) {
        if (responseBean != null && responseBean.getData() != null) {
            if(!TextUtils.isEmpty(responseBean.getData().getPaymentCode())){
                // Only a non-empty payment code opens the cash register; an empty code does
                // nothing.
                CashRegisterActivity.startCashRegisterActivity(getContext(), responseBean.getData().getPaymentCode(), 2,"1");
            }
        }else{
            // When the response or its data is missing, the list reloads from page 0; mlist is not
            // cleared here but is cleared when that page-0 response arrives.
            page = 0;
            setFinalPaymentData(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag flag) {
        if (flag != null) {
            //根据Flag执行对应操作
            if (flag.getFlag() == 7) {
                setRefreshData();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops further bus events from reaching this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
