/*
 * Fetches a list through the API service's getPmServiceListData and hands the resulting Observable
 * to the inherited subscribe. The listener, the transformer and both flags are passed through
 * unchanged, and the class keeps no state.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PmServiceModel<T> extends BaseModel {

    /**
     * 拍卖服务列表数据
     * @param context
     * @param paramsMap
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getPmServiceData(Context context, Map<String, Object> paramsMap,
                                 boolean isShowProgress, boolean cancle,
                                 ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // paramsMap goes to the service as given with no checks here, so callers must supply every
        // query key themselves.
        subscribe(context, ApiS.getApiService().getPmServiceListData(paramsMap),
                listener, uObservableTransformer,isShowProgress,cancle);

    }
}
