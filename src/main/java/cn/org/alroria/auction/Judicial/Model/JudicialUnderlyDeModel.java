package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Every method here is a single pass-through to the API service with the same tail of arguments.
 * The request is built when the method is called, so changes to the map or body afterwards are not
 * seen here.
 */
public class JudicialUnderlyDeModel<T> extends BaseModel {


    /**
     *
     * @param context
     * @param body
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getLookData(Context context, RequestBody body,
                            boolean isShowProgress, boolean cancle,
                            ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // The caller has to build the okhttp3 body, including its content type, before this call;
        // this method does not encode anything.
        subscribe(context, ApiS.getApiService().getJudicialDeLookData(body),
                listener, uObservableTransformer,isShowProgress,cancle);
    }

    /**
     * 司法拍卖竞价记录
     */
    public void getJudicialRecordsData(Context context, String AuctionGuid, Map<String, Object> paramsMap,
                                       boolean isShowProgress, boolean cancle,
                                       ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialRecordsData(AuctionGuid, paramsMap),
                listener, uObservableTransformer,isShowProgress,cancle);
    }

    /**
     *
     * @param context
     * @param AuctionRegularGuid
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getJudicialDeData(Context context, String AuctionRegularGuid,
                                  boolean isShowProgress, boolean cancle,
                                  ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // The regular guid goes to the service untouched, so an empty or null guid is passed on as
        // it is.
        subscribe(context, ApiS.getApiService().getJudicialUnderlyDeData(AuctionRegularGuid),
                listener, uObservableTransformer,isShowProgress,cancle);
    }

    /**
     * 司法拍卖物品详情数据
     * @param context
     * @param AuctionRegularGuid
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getJudicialGoodsData(Context context, String AuctionRegularGuid,
                                     boolean isShowProgress, boolean cancle,
                                     ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // This uses the same guid as the detail call above but a different service endpoint, so
        // keep the two separate when renaming either one.
        subscribe(context, ApiS.getApiService().getJudicialDeGoodsData(AuctionRegularGuid),
                listener, uObservableTransformer,isShowProgress,cancle);

    }

    /**
     * 拍卖服务列表数据
     * @param context
     * @param paramsMap
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getPmServiceData(Context context,Map<String, Object> paramsMap,
                                 boolean isShowProgress, boolean cancle,
                                 ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // This request is the same as the one in PmServiceModel; if the parameters change, change
        // both places.
        subscribe(context, ApiS.getApiService().getPmServiceListData(paramsMap),
                listener, uObservableTransformer,isShowProgress,cancle);

    }


    /**
     * 个人认证信息
     * @param context
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getMyIndivcertinfoData(Context context,
                                       boolean isShowProgress, boolean cancle,
                                       ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // This call takes no arguments and relies on whatever session state the API service
        // already has; the same request also exists in SfMessageDeModel.
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(),
                listener, uObservableTransformer,isShowProgress,cancle);

    }

    /**
     * 竞拍列表页是否是最高价
     * @param context
     * @param AuctionRegularGuid
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getIsTopPrice(Context context, String AuctionRegularGuid,
                              boolean isShowProgress, boolean cancle,
                              ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // Only the guid is sent; the answer about the top price comes back through the listener,
        // and nothing is cached here.
        subscribe(context, ApiS.getApiService().getIsTopPrice(AuctionRegularGuid),
                listener, uObservableTransformer,isShowProgress,cancle);

    }


    /**
     * 司法竞价列表前的绑卡检测
     * @param context
     * @param parmars
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getCheckpayData(Context context, Map<String, Object> parmars,
                                boolean isShowProgress, boolean cancle,
                                ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // Callers send this card-binding check before the judicial bidding list; the map is
        // forwarded without any check.
        subscribe(context, ApiS.getApiService().getJudicialDeCheckpayData(parmars),
                listener, uObservableTransformer,isShowProgress,cancle);
    }


    /**
     * 竞价详情数据
     * @param context   当前上下文
     * @param id        请求编号
     * @param listener
     */
    public void getBidInfoData(Context context, String id, boolean isShowProgress,
                               boolean cancle, ObservableTransformer<T, T> uObservableTransformer,
                               ObserverResponseListener listener) {
        // Here subscribe is written on a single line, but the argument order is the same as
        // everywhere else: listener, transformer, progress, cancel.
        subscribe(context, ApiS.getApiService().getBidInfoDeData(id), listener, uObservableTransformer, isShowProgress, cancle);
    }

    /**
     * 获取司法竞拍数据列表
     * @param context
     * @param body
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getBidData(Context context, RequestBody body,
                           boolean isShowProgress, boolean cancle,
                           ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // The bidding list query travels in the body rather than in a map, so paging and filters
        // have to be encoded by the caller.
        subscribe(context, ApiS.getApiService().getJudicialBidData(body),
                listener, uObservableTransformer,isShowProgress,cancle);
    }



    /**
     * 生成缴费码
     * @param context
     * @param body
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void acquirePaymentCode(Context context, RequestBody body,
                                   boolean isShowProgress, boolean cancle,
                                   ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
            // Each call makes a fresh request with no duplicate guard, so calling it twice sends
            // two payment code requests.
            subscribe(context, ApiS.getApiService().acquirePaymentCode(body),
                listener, uObservableTransformer,isShowProgress,cancle);
    }
    /**
     * 添加关注
     * @param context
     * @param body
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getSaveAttentionData(Context context, RequestBody body,
                                 boolean isShowProgress, boolean cancle,
                                 ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // Adding and cancelling a follow are separate endpoints with the same argument shape; the
        // body alone decides which item is affected.
        subscribe(context, ApiS.getApiService().addAttention(body),
                listener, uObservableTransformer,isShowProgress,cancle);
    }
    /**
     * 取消关注
     * @param context
     * @param body
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getCancleAttentionData(Context context, RequestBody body,
                                             boolean isShowProgress, boolean cancle,
                                             ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // Cancelling goes through cancelAttention, not addAttention; the two look the same except
        // for this call.
        subscribe(context, ApiS.getApiService().cancelAttention(body),
                listener, uObservableTransformer,isShowProgress,cancle);
    }
}
