/*
 * Requests detail data by parameter map and the user's personal certification info. Each call
 * passes the service Observable to the inherited subscribe, together with the caller's listener,
 * transformer and flags. The class holds no state, so the two calls are independent of each other.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class SfMessageDeModel<T> extends BaseModel {

    /**
     * 司法拍卖信息
     * @param context
     * @param params
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void GetPfMessageDeData(Context context, Map<String, Object> params,
                                boolean isShowProgress, boolean cancle,
                                ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // params is forwarded whole to getSfPfMessageDeData.
        subscribe(context, ApiS.getApiService().getSfPfMessageDeData(params),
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
        // No request arguments are sent: this method passes no identifier, so it can only ask the
        // service for one fixed resource.
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(),
                listener, uObservableTransformer,isShowProgress,cancle);

    }





}
