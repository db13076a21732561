/*
 * Submits a caller-built RequestBody through getSaveInentionData and requests data by parameter
 * map through getSmsCaptchaData. Each call passes its Observable to the inherited subscribe with
 * the listener, transformer and flags. The class keeps no state, so nothing here enforces that one
 * call comes before the other.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class WritInentionModel<T> extends BaseModel {
    /**
     * 保存委托意向数据
     * @param context
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void GetSaveInentionData(Context context, RequestBody body,
                                 boolean isShowProgress, boolean cancle,
                                 ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // body is forwarded without inspection, so the caller alone sets its fields and encoding.
        subscribe(context, ApiS.getApiService().getSaveInentionData(body),
                listener, uObservableTransformer,isShowProgress,cancle);
    }

    /**
     *
     * 获取委托协议短信
     * @param context
     * @param paramsMap
     * @param listener
     */
    public void GetSmsCaptchaData(Context context, Map<String, Object> paramsMap, boolean isShowProgress,
                                  boolean cancle, ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // paramsMap is the only request input, and it reaches the service unchanged.
        subscribe(context, ApiS.getApiService().getSmsCaptchaData(paramsMap), listener, uObservableTransformer, isShowProgress, cancle);
    }
}
