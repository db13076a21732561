/*
 * Wraps the network calls for lot and auction details in one generic model. Each method asks
 * ApiS.getApiService() for an RxJava Observable for one endpoint and hands it, unchanged, to the
 * subscribe method inherited from BaseUnderlyModel. The caller's context, listener, lifecycle
 * transformer and the loading and cancel flags go along with it. No method keeps state or reads
 * the result, so the response reaches the caller only through the ObserverResponseListener. The
 * methods do not depend on each other and can be called in any order.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseUnderlyModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * T is the response type the caller expects. Every method casts the service's Observable to
 * Observable<T> without a check, and because of erasure that cast never fails by itself. A wrong T
 * would only surface later, where the response is used as a concrete type.
 */
public class UnderlyingDetailsModel<T> extends BaseUnderlyModel {
    /**
     * Takes the identifier as a single String and passes it straight to getUnderlyRedeData. The
     * isShowLoading and isCancel flags are not read here; they are only forwarded to subscribe.
     */
    public void getUnderReDeData(Context context, String params, boolean isShowLoading, boolean isCancel,
                                 ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getUnderlyRedeData(params);
        // subscribe takes its arguments in a different order from this method's signature:
        // context, observable, then the listener before the transformer, then the two flags.
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }


    /**
     * The whole map is forwarded to getSortAllData, so the caller must supply every key and value
     * the endpoint needs.
     */
    public void getSortallData(Context context, Map<String, Object> params, boolean isShowLoading, boolean isCancel,
                               ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getSortAllData(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }


    public void getUnderDeData(Context context, String params, boolean isShowLoading, boolean isCancel,
                               ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getUnderlydeData(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }


    public void getSpeaklogData(Context context, Map<String, Object> params, boolean isShowLoading, boolean isCancel,
                                ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getSpeaklogsData(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }


    /**
     * This is the only method here that sends both a String and a Map, and both go to
     * getPricelogData with the string first.
     */
    public void getPriceLogData(Context context, String params,Map<String,Object> map, boolean isShowLoading, boolean isCancel,
                                ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getPricelogData(params,map);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }


    public void getViechleUnderlydeData(Context context, String params,boolean isShowLoading, boolean isCancel,
                                        ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getViechleUnderlydeData(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }


    /**
     * Combines a String with a prebuilt okhttp RequestBody. The body is passed through as it is,
     * so whoever builds it sets its content type and encoding.
     */
    public void getBidLotData(Context context, String params,RequestBody params1,boolean isShowLoading, boolean isCancel,
                              ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getBidlotData(params,params1);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    /**
     * Sends only a RequestBody, and nothing is checked before the request is built.
     */
    public void acquirePaymentCode(Context context, RequestBody params,boolean isShowLoading, boolean isCancel,
                              ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().acquirePaymentCode(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    public void getPublicityLot(Context context, Map<String, Object> params,boolean isShowLoading, boolean isCancel,
                                   ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getPublicityLot(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    public void offlineRemitAccountDetail(Context context, Map<String, Object> params,boolean isShowLoading, boolean isCancel,
                                ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().offlineRemitAccountDetail(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    public void getArtworkDetail(Context context, String params,boolean isShowLoading, boolean isCancel,
                                          ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().artworkDetail(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    /**
     * Takes no request data at all; the Observable comes from checkSoftwareCharge() with no
     * arguments.
     */
    public void checkSoftwareCharge(Context context, boolean isShowLoading, boolean isCancel,
                                 ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().checkSoftwareCharge();
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    /**
     * Forwards the String to getFinalPayment, which is the service method this call actually
     * reaches.
     */
    public void getWkData(Context context, String params, boolean isShowLoading, boolean isCancel,
                                    ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getFinalPayment(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    /**
     * addAttention and cancelAttention both take a RequestBody, and this method and the next
     * differ only in which of the two service calls builds the Observable.
     */
    public void getSaveAttentionData(Context context, RequestBody params,boolean isShowLoading, boolean isCancel,
                                     ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().addAttention(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    public void getCancleAttentionData(Context context, RequestBody params, boolean isShowLoading, boolean isCancel,
                                       ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().cancelAttention(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

}
