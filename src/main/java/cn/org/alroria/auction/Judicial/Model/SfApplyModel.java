/*
 * Groups three calls on the shared API service: a lookup by one string, a query by parameter map,
 * and a submission carrying a RequestBody. Each call builds its Observable and hands it to the
 * inherited subscribe, with the listener, transformer and flags passed through unchanged. Nothing
 * is stored between calls, so they may be made in any order.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class SfApplyModel<T> extends BaseModel {
    /**
     * 司法报名-根据编号获取报名信息
     * @param card
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void GetJudicialApplyData(Context context, String card,
                                    boolean isShowProgress, boolean cancle,
                                    ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // card is the only value sent, and it reaches getJudicialApplyData as given.
        subscribe(context, ApiS.getApiService().getJudicialApplyData(card),
                listener, uObservableTransformer,isShowProgress,cancle);
    }

    /**
     * 网拍故事获取提交订单编号
     * @param context
     * @param parmars
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void GetOrdernumData(Context context, Map<String, Object> parmars,
                                boolean isShowProgress, boolean cancle,
                                ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // The request goes through getSfTsJmrData, with the map as its only input.
        subscribe(context, ApiS.getApiService().getSfTsJmrData(parmars),
                listener, uObservableTransformer,isShowProgress,cancle);
    }
    /**
     * 添加拍卖协议确认
     * @param context
     * @param body
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void addAppUserAgreementConfirmRecord(Context context, RequestBody body,
                                                 boolean isShowProgress, boolean cancle,
                                                 ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // The caller builds the RequestBody, including its content type. This method only forwards
        // it to AddAppUserAgreementConfirmRecord.
        subscribe(context, ApiS.getApiService().AddAppUserAgreementConfirmRecord(body),
                listener, uObservableTransformer,isShowProgress,cancle);
    }
}
