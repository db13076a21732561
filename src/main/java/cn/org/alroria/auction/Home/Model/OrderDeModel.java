/*
 * Covers order detail, deposit detail, cashier info, prepayment, payment submission, remittance
 * account, mini-payment check, order status, query and user-agreement requests. Each method maps
 * to one ApiS.getApiService() call and forwards it with the listener, transformer and dialog flags
 * to the inherited subscribe. The model does not sequence these calls, so a flow such as paying
 * and then checking status must be ordered by the caller.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class OrderDeModel<T> extends BaseModel {
    /**
     * getOrderDeData reaches the getSoftwareDe service call with the given body.
     */
    public void getOrderDeData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSoftwareDe(body), listener, observable, isShowDialog, cancelable);
    }

    public void getWtDepositDetail(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWtDepositDetail(map), listener, observable, isShowDialog, cancelable);
    }

    /**
     * The parameter named map is a RequestBody, and it goes to cashRegisterInfo.
     */
    public void getPaymentDetailData(Context context, RequestBody map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().cashRegisterInfo(map), listener, observable, isShowDialog, cancelable);
    }

    /**
     * This calls paymentBidderPay, even though the method is named getPrePaymentData.
     */
    public void getPrePaymentData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().paymentBidderPay(body), listener, observable, isShowDialog, cancelable);
    }

    /**
     * This has the same name as ApplyModel.getAppPaymentData but calls getSoftwareData, so
     * switching models changes the endpoint reached.
     */
    public void getAppPaymentData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSoftwareData(body), listener, observable, isShowDialog, cancelable);
    }

    public void remitAccountDetail(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().remitAccountDetail(map), listener, observable, isShowDialog, cancelable);
    }

    /**
     * miniPaymentPayCheck and getPaymentOrderStatus below are independent requests, and nothing
     * here waits for one before starting the other.
     */
    public void miniPaymentPayCheck(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().miniPaymentPayCheck(body), listener, observable, isShowDialog, cancelable);
    }

    public void getPaymentOrderStatus(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getPaymentOrderStatus(body), listener, observable, isShowDialog, cancelable);
    }

    /**
     * getZfCxData maps to getSoftwareCx, passing the map through unread.
     */
    public void getZfCxData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSoftwareCx(map), listener, observable, isShowDialog, cancelable);
    }

    /**
     * This is the same call as ApplyModel.addAppUserAgreementConfirmRecord. isTickUserAgreement
     * below is a separate map-based request, and the model does not link the two.
     */
    public void addAppUserAgreementConfirmRecord(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().AddAppUserAgreementConfirmRecord(body), listener, observable, isShowDialog, cancelable);
    }

    public void isTickUserAgreement(Context context, Map<String,Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().isTickUserAgreement(map), listener, observable, isShowDialog, cancelable);
    }
}
