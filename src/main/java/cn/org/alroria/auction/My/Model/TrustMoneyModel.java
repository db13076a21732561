/*
 * Forwards ten server requests covering the apply way, software charge, deposit and final payment
 * lists, payment codes, changing the pay way, offline account details, combined payment info, the
 * account check and cancelling an application. Four take a Map that is passed through unchanged,
 * five take a RequestBody built by the caller, and one takes nothing. Each method gets its request
 * from ApiS.getApiService() and hands it to the inherited subscribe. The class holds no state, so
 * the flow between steps is up to the caller.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class TrustMoneyModel<T> extends BaseModel {
    //查询委托保证金申请方式
    public void checkApplyWay(Context context, Map<String, Object> map, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The map goes to the service method as given, and the model adds no keys.
        subscribe(context, ApiS.getApiService().checkApplyWay(map), listener, iObservable, showLoading, isCancel);
    }

    //软件使用费查询
    public void checkSoftwareCharge(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Same service call and argument order as MyFgModel.checkSoftwareCharge.
        subscribe(context, ApiS.getApiService().checkSoftwareCharge(), listener, iObservable, showLoading, isCancel);
    }

    //获取待交保证金列表
    public void getDepositData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getDepositData(param), listener, iObservable, showLoading, isCancel);
    }

    //获取待交尾款列表
    public void getFinalPaymentListData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The service method here is GetFinalPaymentListData with a capital G, unlike its
        // neighbours.
        subscribe(context, ApiS.getApiService().GetFinalPaymentListData(param), listener, iObservable, showLoading, isCancel);
    }

    //获取支付码
    public void acquirePaymentCode(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Takes a RequestBody like the list requests, so the caller builds the body before each
        // call.
        subscribe(context, ApiS.getApiService().acquirePaymentCode(param), listener, iObservable, showLoading, isCancel);
    }

    //更改支付方式
    public void changePayWay(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Each call here is independent. Nothing in this class checks that a payment code was
        // acquired before the pay way changes.
        subscribe(context, ApiS.getApiService().changePayWay(param), listener, iObservable, showLoading, isCancel);
    }

    //查询线下账户
    public void offlineRemitAccountDetail(Context context, Map<String, Object> map, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // offlineRemitAccountDetail, combinedPaymentInfo and remitAccountCheck take a Map rather
        // than a body, so the caller passes values without building a RequestBody.
        subscribe(context, ApiS.getApiService().offlineRemitAccountDetail(map), listener, iObservable, showLoading, isCancel);
    }

    //获取保证金金额和待缴金额
    public void combinedPaymentInfo(Context context, Map<String, Object> map, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().combinedPaymentInfo(map), listener, iObservable, showLoading, isCancel);
    }

    //账户信息验证
    public void remitAccountCheck(Context context, Map<String, Object> map, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().remitAccountCheck(map), listener, iObservable, showLoading, isCancel);
    }

    //取消委托保证金申请
    public void cancelApply(Context context, RequestBody map, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The parameter named map is a RequestBody, not a Map, and it reaches cancelApply
        // unchanged.
        subscribe(context, ApiS.getApiService().cancelApply(map), listener, iObservable, showLoading, isCancel);
    }

}
