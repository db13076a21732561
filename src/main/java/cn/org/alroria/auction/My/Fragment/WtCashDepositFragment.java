/*
 * Shows a paged, pull-to-refresh list of deposit records for one deposit status and turns row
 * actions into presenter requests. The responses come back through the TrustMoneyContract.View
 * callbacks below. Several flows take two or more round trips and keep the row they act on in
 * fields. Paying stores checkPayBidLotBean and may check software charges before asking for a
 * payment code. The large-payment lookup stores mLargePaymentBidLotBean, then either shows a
 * confirm dialog or asks for a remittance code. Most successful actions end by resetting page to 0
 * and reloading, while EventBus events update the name filter, force a reload or set iszf, which
 * onResume reads.
 */
package cn.org.alroria.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.ApplyActivity;
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.Home.Activity.ModifyApplyAttachmentActivity;
import cn.org.alroria.auction.Home.Activity.RemittanceAccountActivity;
import cn.org.alroria.auction.Home.Bean.EventAllNoticeBean;
import cn.org.alroria.auction.Home.Bean.EventBidderFilter;
import cn.org.alroria.auction.My.Activity.MyCompeteActivity;
import cn.org.alroria.auction.My.Activity.SoftwareFeeActivity;
import cn.org.alroria.auction.My.Activity.WtDepositDetailsActivity;
import cn.org.alroria.auction.My.Adapter.TrustMoneyAdapter;
import cn.org.alroria.auction.My.Bean.AcquirePaymentCode;
import cn.org.alroria.auction.My.Bean.BidLotData;
import cn.org.alroria.auction.My.Bean.CombinedPaymentInfo;
import cn.org.alroria.auction.My.Bean.CompanyBankBean;
import cn.org.alroria.auction.My.Bean.MyBidLotBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;
import cn.org.alroria.auction.My.Contract.TrustMoneyContract;
import cn.org.alroria.auction.My.Presenter.TrustMoneyPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.bean.EventFlag;
import cn.org.alroria.auction.widget.AlertConfirmLargePaymentDialog;
import cn.org.alroria.auction.widget.AlertDepositBankDialog;
import cn.org.alroria.auction.widget.AlertNormalDialog;
import cn.org.alroria.auction.widget.AlertRedTsDialog;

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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import cn.org.alroria.auction.Api.Constant;

/** @noinspection ALL*/
public class WtCashDepositFragment extends BaseFragment<TrustMoneyContract.View, TrustMoneyContract.Presenter> implements OnRefreshLoadMoreListener, TrustMoneyContract.View{

    @BindView(R.id.trustmoney_rcv)
    RecyclerView rcv;
    @BindView(R.id.trustmoney_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.trustmoney_tvno)
    TextView tv_no;

    /**
     * The adapter is built on mlist itself, so the list is changed in place and the adapter is
     * notified rather than replaced.
     */
    private TrustMoneyAdapter adapter;
    private List<MyBidLotBean> mlist = new ArrayList<>();
    /**
     * Zero-based page index sent as "start"; onLoadMore increments it, and refreshes and most
     * completed actions reset it to 0.
     */
    private int page=0;
    /**
     * Deposit status filter taken from the "type" argument; when it is empty, no depositStatus key
     * is sent.
     */
    private String type="";

    /**
     * Search text from EventBidderFilter, sent as lotName or appFilterName depending on the host
     * activity.
     */
    private  String lotName = "";

    /**
     * Row whose apply way is being changed; CheckApplyWaySuccess reads it to open ApplyActivity.
     */
    private MyBidLotBean payWayBidLotBean;
    /**
     * Row for the pending large-payment lookup, read when the combined payment info arrives and
     * passed on to the remittance check.
     */
    private MyBidLotBean mLargePaymentBidLotBean;

    /**
     * Pay way "0" or "1" last sent by changePayWay, kept so ChangePayWaySuccess knows whether to
     * continue into payment.
     */
    private String changePayWay = "";

    /**
     * Row being paid, set by onPay and by the switch-to-online action, then read by
     * CheckSoftwareChargeSuccess and AcquirePaymentCodeSuccess; a later tap overwrites it.
     */
    private MyBidLotBean checkPayBidLotBean;
    /**
     * Set from EventAllNoticeBean: "0" makes each onResume reload, "1" is cleared on the next
     * resume, and empty does nothing.
     */
    private String iszf = "";

    /**
     * Reused request list, cleared before each payment-code request so it holds exactly one entry
     * when sent.
     */
    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();

    /**
     * Stores the deposit status under "type"; init reads it back through getArguments, so the
     * fragment needs these arguments set before init runs.
     */
    public static WtCashDepositFragment newInstance(String str) {
        WtCashDepositFragment fagment = new WtCashDepositFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type",str);
        fagment.setArguments(bundle);
        return fagment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trustmoney_layout;
    }

    @Override
    public TrustMoneyContract.Presenter createPresenter() {
        return new TrustMoneyPresenter(mContext);
    }

    @Override
    public TrustMoneyContract.View createView() {
        return this;
    }

    /**
     * Registers for EventBus (undone in onDestroy), reads the filter and wires the list and its
     * three adapter callbacks; no data is requested here, as onLazyLoad makes the first request.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        type=getArguments().getString("type");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new TrustMoneyAdapter(mlist,mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new TrustMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Opens details only when the row's showViewDepositDetail flag is "1" (otherwise a
                // toast) and it has a bidderApplyId, passing that id and the module.
                if(mlist!=null&&mlist.size()>0) {
                    //订单详情
                    if (!"1".equals(mlist.get(pos).getShowViewDepositDetail())) {
                        ToastUtil.showLongToast("无订单详情");
                        return;
                    }
                    if (mlist.get(pos) != null && !TextUtils.isEmpty(mlist.get(pos).getBidderApplyId())) {
                        startActivity(new Intent(mContext, WtDepositDetailsActivity.class).putExtra("id", mlist.get(pos).getBidderApplyId()).putExtra("module", mlist.get(pos).getModule()));
                    }
                }
            }
        });

        adapter.setOnItemMoreClickListener(new TrustMoneyAdapter.OnItemMoreClickListener() {
            @Override
            public void onItemMoreClick(MyBidLotBean bidLotData, int mode) {
                if (bidLotData == null) {
                    return;
                }
                //大额支付信息查询
                if (mode == 30) {
                    getCombinedPaymentInfo(bidLotData);
                    //转为线上支付
                } else if (mode == 50) {
                    checkPayBidLotBean = bidLotData;
                    changePayWay(bidLotData, "0");
                    //转为线下支付
                } else if (mode == 60) {
                    changePayWay(bidLotData, "1");
                    //修改报名方式为2
                } else if (mode == 70) {
                    payWayBidLotBean = bidLotData;
                    changeApplyWay(bidLotData, "2");
                    //修改报名方式为1
                } else if (mode == 80) {
                    payWayBidLotBean = bidLotData;
                    changeApplyWay(bidLotData, "1");
                    //修改报名附件
                } else if (mode == 90) {
                    if (!TextUtils.isEmpty(bidLotData.getAuctionMeetId())) {
                        startActivity(new Intent(getContext(), ModifyApplyAttachmentActivity.class).putExtra("meetid", bidLotData.getAuctionMeetId()));
                    }

                    //取消报名
                } else if (mode == 130) {
                    showCancelApplyDialog(bidLotData);

                }
                //线下支付汇款账号明细
                else if (mode == 25) {
                    offlineRemitAccountDetail(bidLotData);
                }
            }
        });

        adapter.setOnPayListener(new TrustMoneyAdapter.OnPayListener() {
            @Override
            public void onPay(MyBidLotBean bidLotData) {
                if(bidLotData!=null){
                    checkPayBidLotBean =bidLotData;
                    if("2".equals(bidLotData.getModule())){
                        //module为2时直接获取支付码，不检查欠费
                        acquirePaymentCode(bidLotData);
                    }else {
                        checkSoftwareCharge();
                    }

                }
            }
        });

    }

    private void getCombinedPaymentInfo(MyBidLotBean bidLotBean){
        // Stored before the order number check, so even a row without one replaces the previous
        // pending row.
        mLargePaymentBidLotBean = bidLotBean;
        //业务订单号不为空才走大额支付流程
        if (TextUtils.isEmpty(bidLotBean.getBusinessOrderNo()))  {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("businessOrderNo", bidLotBean.getBusinessOrderNo());
        getPresenter().getCombinedPaymentInfo(params,true,true);
    }

    /**
     * 保证金--查询线下汇款账户明细
     */
    private void offlineRemitAccountDetail(MyBidLotBean bidLotBean) {
        if (TextUtils.isEmpty(bidLotBean.getBusinessOrderNo())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("businessOrderNo", bidLotBean.getBusinessOrderNo());
        getPresenter().getOfflineRemitAccountDetail(params,true,true);
    }

    /**
     * 保证金--汇款账户校验，获取支付码
     */
    private void remitAccountCheck(MyBidLotBean bidLotBean) {
        if (TextUtils.isEmpty(bidLotBean.getBusinessOrderNo())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("businessOrderNo", bidLotBean.getBusinessOrderNo());
        getPresenter().RemitAccountCheck(params,true,true);
    }

    /**
     * 取消报名
     * @param bidLotData
     */
    private void cancelApply(MyBidLotBean bidLotData) {
        Map<String, Object> params = new HashMap<>();
        params.put("module", bidLotData.getModule());
        params.put("meetId", bidLotData.getAuctionMeetId());
        params.put("lotId", bidLotData.getLotId());
        params.put("bidderApplyId", bidLotData.getBidderApplyId());
        String json = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().CancelApply(body,true,true);
    }

    /**
     * 修改报名方式
     * @param bidLotData
     * @param applyWay
     */
    private void changeApplyWay(MyBidLotBean bidLotData, final String applyWay) {
        Map<String, Object> params = new HashMap<>();
        params.put("bidderApplyId", bidLotData.getBidderApplyId());
        params.put("applyWay", applyWay);
        getPresenter().CheckApplyWay(params,false,true);
    }

    /**
     * 保证金--修改付款方式：0线上支付、1线下支付
     */
    private void changePayWay(MyBidLotBean bidLotData, String payWay) {
        // Must be set before the request, because the response handler uses it to tell the two
        // directions apart.
        changePayWay = payWay;
        Map<String, Object> params = new HashMap<>();
        params.put("bidderApplyId", bidLotData.getBidderApplyId());
        params.put("payWay", payWay);
        String json = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().ChangePayWay(body,false,true);
    }

    /**
     * The response goes to CheckSoftwareChargeSuccess, which acts on checkPayBidLotBean, so
     * callers set that field first.
     */
    private void checkSoftwareCharge() {
        getPresenter().CheckSoftwareCharge(false,true);
    }

    /**
     * 保证金--直接去获取支付码
     */
    private void acquirePaymentCode(MyBidLotBean bidLotBean) {
        // Nothing is sent without a business order number. The body holds
        // acquirePaymentCodeParamDetails with one entry (order number, lot id, module, apply id)
        // plus businessType "1".
        if(bidLotBean!=null&&!TextUtils.isEmpty(bidLotBean.getBusinessOrderNo())) {
            acquirePaymentCodeParamDetails.clear();
            AcquirePaymentCode bidderDeposits = new AcquirePaymentCode();
            if (!TextUtils.isEmpty(bidLotBean.getBusinessOrderNo())) bidderDeposits.setBusinessOrderNo(bidLotBean.getBusinessOrderNo());
            bidderDeposits.setLotId(bidLotBean.getLotId());
            bidderDeposits.setModule(bidLotBean.getModule());
            bidderDeposits.setBidderApplyId(bidLotBean.getBidderApplyId());
            acquirePaymentCodeParamDetails.add(bidderDeposits);
            Map<String, Object> params = new HashMap<>();
            params.put("acquirePaymentCodeParamDetails", acquirePaymentCodeParamDetails);
            params.put("businessType", "1");
            String json = JsonUtil.parseMapToJson(params);
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
            getPresenter().AcquirePaymentCode(body, true, true);
        }
    }

    /**
     * 取消报名确认弹窗
     */
    private void showCancelApplyDialog(final MyBidLotBean bidLotBean) {
        // Only the confirm button sends the cancellation request.
        new AlertNormalDialog(mContext)
                .builder()
                .setTitle("提示")
                .setMsg("是否确认取消报名？取消后在报名截止前可重新报名。")
                .setMsgGravity(Gravity.START)
                .setConfirmText("确认取消")
                .setCancelText("关闭")
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelApply(bidLotBean);
                    }
                })
                .show();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setDepositData(true);
    }

    /**
     * Builds the list query. Example: page 2, type "5" and lotName "abc" in a host other than
     * MyCompeteActivity give start 2, depositStatus "5", count "10" and appFilterName "abc".
     */
    private void setDepositData(Boolean b){
        Map map=new HashMap<>();
        map.put("start",page);
        if(!TextUtils.isEmpty(type)){
            map.put("depositStatus",type);
        }
        map.put("count","10");
        if(!TextUtils.isEmpty(lotName)){
            // Inside MyCompeteActivity the search text goes under lotName; elsewhere it goes under
            // appFilterName.
            if (getContext() instanceof MyCompeteActivity){
                map.put("lotName",lotName);
            }else{
                map.put("appFilterName",lotName);
            }
        }
        String json=JsonUtil.parseMapToJson(map);
        RequestBody requestBody= RequestBody.create(ApplicationUtil.JSON,json);
        getPresenter().GetDepositData(requestBody,b,true);
    }

    @Override
    public void CancelApplySuccess(BaseObjectBean data) {
        // Toasts either success or the server message, then reloads from page 0 even when the
        // response is null or failed.
        if (data != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(data.getCode())) {
                ToastUtil.showShortToast("报名已取消");
            } else if (!TextUtils.isEmpty(data.getMsg())) {
                ToastUtil.showShortToast(data.getMsg());
            }
        }
        //操作完成，刷新列表数据
        page = 0;
        setDepositData(false);
    }

    @Override
    public void ChangePayWaySuccess(BaseObjectBean data) {
        // On success, "0" continues to the software-charge check for checkPayBidLotBean and "1"
        // only toasts, and both reload. A failure only toasts, and a null response does nothing.
        if (data != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(data.getCode())) {
                if ("0".equals(changePayWay)) {
                    checkSoftwareCharge();
                } else {
                    ToastUtil.showLongToast("已转为线下支付，请尽快联系企业支付保证金");
                }
                //操作完成，刷新列表数据
                page = 0;
                setDepositData(false);
            } else {
                ToastUtil.showLongToast(data.getMsg());
            }
        }
    }

    @Override
    public void CheckApplyWaySuccess(BaseObjectBean data) {
        if (data != null) {
            if (Constant.CODE_RESULT_SUCCESS.equals(data.getCode())) {
                // Passes the stored row's lot id, company phone and meet id to ApplyActivity, and
                // needs a non-empty lot id to do so.
                if (payWayBidLotBean != null && !TextUtils.isEmpty(payWayBidLotBean.getLotId())) {
                    startActivity(new Intent(getContext(), ApplyActivity.class).putExtra("id", String.valueOf(payWayBidLotBean.getLotId())).putExtra("linkTel", payWayBidLotBean.getCompanyTelePhone()).putExtra("meetid", String.valueOf(payWayBidLotBean.getAuctionMeetId())));
                }
            } else {
                ToastUtil.showLongToast(data.getMsg());
            }
        }
    }

    @Override
    public void CheckSoftwareChargeSuccess(BaseObjectBean<SoftwareChargeBean> data) {
        //欠费状态:true--欠费  false--未欠费
        if (data != null && data.getData() != null) {
            // With arrears, a dialog offers the software fee screen and no payment code is
            // requested. Without arrears, the stored row continues to acquirePaymentCode.
            if (data.getData().isHasArrearage()) {
                new AlertRedTsDialog(mContext)
                        .builder()
                        .setMsg(data.getData().getAlert())
                        .setYesButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, SoftwareFeeActivity.class));
                            }
                        })
                        .show();
            } else {
                //获取支付码
                if (checkPayBidLotBean != null) {
                    acquirePaymentCode(checkPayBidLotBean);
                }
            }
            // Written after either branch, but not when the response or its data is null.
            SpManager.setIsFwf("false");
        }
    }

    @Override
    public void RemitAccountCheckSuccess(BaseObjectBean<PaymentCodeBean> data) {
        // A payment code opens the remittance account screen and skips the reload; any other
        // response reloads page 0.
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getPaymentCode())) {
            String paymentCode = data.getData().getPaymentCode();
            RemittanceAccountActivity.startRemittanceAccountActivity(getContext(), paymentCode);
            return;
        }
        //操作完成，刷新列表数据
        page = 0;
        setDepositData(false);
    }

    @Override
    public void getOfflineRemitAccountSuccess(BaseObjectBean<CompanyBankBean> data) {
        if (data != null && data.getData() != null) {
            showDepositBankDialog(data.getData());
        }
    }
    /**
     * 显示线下支付保证金银行数据弹窗
     */
    private void showDepositBankDialog(CompanyBankBean companyBankBean) {
        AlertDepositBankDialog alertDepositBankDialog = new AlertDepositBankDialog(mContext);
        alertDepositBankDialog.builder()
                .setCompanyBankData(companyBankBean)
                .show();
    }

    @Override
    public void getCombinedPaymentInfoSuccess(BaseObjectBean<CombinedPaymentInfo> data) {
        if (data != null && data.getData() != null) {
            CombinedPaymentInfo combinedPaymentInfo = data.getData();
            // True shows the large-payment confirm dialog, and false goes straight to the
            // remittance check for the same stored row. A null response ends the flow.
            if (combinedPaymentInfo.isResult()) {
                showConfirmLargePaymentDialog(mLargePaymentBidLotBean, combinedPaymentInfo);
            } else {
                remitAccountCheck(mLargePaymentBidLotBean);
            }
        }
    }

    /**
     * The dialog's negative button leads to the remittance check. The row is captured as a
     * parameter, so a later change to mLargePaymentBidLotBean does not affect an open dialog.
     */
    private void showConfirmLargePaymentDialog(final MyBidLotBean bidLotData, CombinedPaymentInfo combinedPaymentInfo) {
        AlertConfirmLargePaymentDialog alertConfirmLargePaymentDialog = new AlertConfirmLargePaymentDialog(getContext());
        alertConfirmLargePaymentDialog.builder()
                .setData(combinedPaymentInfo)
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remitAccountCheck(bidLotData);
                    }
                })
                .show();
    }

    /**
     *  刷新列表
     */
    private void setRefreshData(){
        // Empties the list and notifies the adapter before the request, so old rows disappear
        // while loading; GetDepositSuccess then fills page 0.
        page=0;
        mlist.clear();
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
        setDepositData(false);
    }

    @Override
    public void GetDepositSuccess(BaseObjectBean<BidLotData> data) {
        // Stops both indicators first so they end even when the payload is null.
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if(data!=null&&data.getData()!=null&&data.getData().getItems()!=null){
            // Page 0 replaces the list and switches between the empty text and the list view.
            // Later pages append, and a later page with no items leaves the views unchanged.
            if(page==0){
                mlist.clear();
                if(data.getData().getItems().size()>0){
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(data.getData().getItems());
                    adapter.notifyDataSetChanged();
                }else{
                    tv_no.setText("暂无数据");
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else{
                mlist.addAll(data.getData().getItems());
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void GetDepositSuccessListFail() {
        // Only stops the refresh and load-more indicators; the list is left as it was.
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams that use this transformer end at the fragment's DESTROY event.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        if(data!=null&&data.getData()!=null) {
            if ("1".equals(data.getData().getPaymentStatus())) {
                ToastUtil.showLongToast("支付成功");
                page = 0;
                setDepositData(false);
            } else {
                String paymentCode = data.getData().getPaymentCode();
                if(checkPayBidLotBean==null||TextUtils.isEmpty(paymentCode)){
                    return;
                }
                CashRegisterActivity.startCashRegisterActivity(getContext(), paymentCode, 1,checkPayBidLotBean.getModule() );
            }
        }else{
            page = 0;
            setDepositData(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout srlLayout) {
        setRefreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout srlLayout) {
        // GetDepositSuccess appends this response because page is no longer 0.
        page++;
        setDepositData(false);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the indicators so a request still running when the fragment is left does not keep
        // them spinning.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // "0" reloads on every resume until a notice event changes it, while "1" is reset to empty
        // without reloading.
        if ("0".equals(iszf)) {
            setRefreshData();
        } else if ("1".equals(iszf)) {
            iszf = "";
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        iszf = "";
        // Matches the register call in init.
        EventBus.getDefault().unregister(this);
    }

    // 竞买过滤监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBidderFilter bean) {
        if(bean != null){
            // The new text replaces lotName and the list restarts from page 0; an empty text drops
            // the filter on that reload.
            lotName = bean.getSearch_text();
            setRefreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag mEventFlag) {
        // Only flag 7 triggers a reload, and other flags are ignored.
        if (mEventFlag != null && mEventFlag.getFlag() == 7) {
            setRefreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean mEventBean) {
        //缴纳提醒成功 0   缴纳提醒取消 1
        if("jnyes".equals(mEventBean.getMsg())){
            iszf="0";
        }else if("jnno".equals(mEventBean.getMsg())){
            iszf="1";
        }else {
            iszf="";
        }
    }


}
