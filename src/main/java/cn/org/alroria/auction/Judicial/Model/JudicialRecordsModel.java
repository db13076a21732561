/*
 * Wraps two record-list requests to the shared API service so that results reach the caller
 * through an ObserverResponseListener. Each method builds the request Observable from
 * ApiS.getApiService(). It then passes that Observable to the inherited subscribe along with the
 * listener, the transformer and both flags. The class has no fields, so the calls are independent
 * and need no order.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class JudicialRecordsModel<T> extends BaseModel {


    /**
     * 司法竞价记录数据
     *
     * @param context
     * @param AuctionGuid
     * @param paramsMap
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getJudicialRecordsData(Context context, String AuctionGuid,
                                       Map<String, Object> paramsMap, boolean isShowProgress, boolean cancle, ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // AuctionGuid is sent as its own service argument next to paramsMap. subscribe takes the
        // listener before the transformer, the reverse of this method's parameter order.
        subscribe(context, ApiS.getApiService().getJudicialRecordsData(AuctionGuid, paramsMap),
                listener, uObservableTransformer,isShowProgress,cancle);
    }

    /**
     * 自主按申请编号获取记录列表
     *
     * @param context
     * @param parmars
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getZzRecordsData(Context context, Map<String, Object> parmars, boolean isShowProgress, boolean cancle,
                                 ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // Only the map reaches the service, and the request goes through getAutonomyRecordsData.
        subscribe(context, ApiS.getApiService().getAutonomyRecordsData(parmars),
                listener, uObservableTransformer, isShowProgress, cancle);

    }
}
