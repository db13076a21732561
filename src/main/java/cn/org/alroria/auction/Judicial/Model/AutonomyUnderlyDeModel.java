/*
 * Groups the network calls behind a lot detail screen. Each method picks one endpoint from
 * ApiS.getApiService() and hands the resulting request to BaseModel.subscribe, together with the
 * caller's listener, transformer and two flags. No state is kept between calls, so the methods can
 * run in any order. Arguments arrive as io_main then listener, but subscribe takes listener then
 * io_main, so new methods must keep that swap.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * T is the element type of the io_main transformer. The class never inspects it, so the caller's
 * choice must match what the endpoint emits.
 */
public class AutonomyUnderlyDeModel<T> extends BaseModel {

    /**
     * The map is passed unchanged as the request parameters. isShowProgress and isCanCleable go in
     * as the last two subscribe arguments, in that order.
     */
    public void getViechleUnderlydeData(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                                        ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getOwnViechleUnderlydeData(map),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * Same pattern, against the getZzFinalPayment endpoint.
     */
    public void getWkData(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                          ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZzFinalPayment(map),listener,io_main,isShowProgress,isCanCleable);

    }
    public void getIsTopPrice(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                              ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZzIsTopPrice(map),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * Takes a raw Map rather than Map<String,Object>, so any key and value types compile here.
     * Whatever the map holds reaches getAutonomyUnderlyDeData as it is.
     */
    public void getJudicialDeData(Context context, Map map,boolean isShowProgress, boolean isCanCleable,
                                  ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyUnderlyDeData(map),listener,io_main,isShowProgress,isCanCleable);

    }
    public void getPublicityLot(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                                ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZzPublicityLot(map),listener,io_main,isShowProgress,isCanCleable);

    }

    /**
     * Sends a RequestBody the caller has built instead of a map, so the caller decides the body's
     * content and media type.
     */
    public void getBidData(Context context, RequestBody requestBody,boolean isShowProgress, boolean isCanCleable,
                          ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyBidData(requestBody),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * Takes no request data. Only the context, flags, transformer and listener shape the call.
     */
    public void checkSoftwareCharge(Context context,boolean isShowProgress, boolean isCanCleable,
                                    ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().checkSoftwareCharge(),listener,io_main,isShowProgress,isCanCleable);

    }


    public void getBidInfoData(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                               ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyBidInfoDeData(map),listener,io_main,isShowProgress,isCanCleable);

    }
    public void getJudicialGoodsData(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                                     ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyDeGoodsData(map),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * Like checkSoftwareCharge, this endpoint is called with no arguments.
     */
    public void getMyIndivcertinfoData(Context context, boolean isShowProgress, boolean isCanCleable,
                                       ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * cancelAttention and addAttention below each take a body built by the caller. The two methods
     * are independent, so nothing here stops both from being sent for the same item.
     */
    public void getCancleAttentionData(Context context, RequestBody body,boolean isShowProgress, boolean isCanCleable,
                                       ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().cancelAttention(body),listener,io_main,isShowProgress,isCanCleable);

    }
    public void getSaveAttentionData(Context context, RequestBody body,boolean isShowProgress, boolean isCanCleable,
                                     ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().addAttention(body),listener,io_main,isShowProgress,isCanCleable);

    }

    public void getJudicialRecordsData(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                               ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyRecordsData(map),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * The map goes to getAutonomyDeCheckpayData unchanged.
     */
    public void getCheckpayData(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                                ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAutonomyDeCheckpayData(map),listener,io_main,isShowProgress,isCanCleable);

    }

    public void getPmServiceData(Context context, Map<String,Object> map,boolean isShowProgress, boolean isCanCleable,
                                 ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getPmServiceListData(map),listener,io_main,isShowProgress,isCanCleable);

    }
    /**
     * Posts the caller's RequestBody to acquirePaymentCode and hands that request to subscribe
     * with the listener, like every other method here.
     */
    public void acquirePaymentCode(Context context, RequestBody requestBody,boolean isShowProgress, boolean isCanCleable,
                                   ObservableTransformer<T,T>  io_main , ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().acquirePaymentCode(requestBody),listener,io_main,isShowProgress,isCanCleable);

    }


}
