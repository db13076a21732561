/*
 * Forwards three requests to the inherited subscribe and keeps no state: two send a caller-built
 * map and one sends a RequestBody body.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class ApplyHpModel<T> extends BaseModel {
    /**
     * The first parameter, named context, is the request map sent to getFwfInvoiceDeData, and the
     * second, named map, is the Context handed to subscribe.
     */
    public void geInvoiceDeData(Map<String, Object> context, Context map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(map, ApiS.getApiService().getFwfInvoiceDeData(context), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getAutoInvoiceTitle(Context context, Map<String, Object> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The map reaches getAutoInvoiceTitle unchanged; the caller chooses its keys.
        subscribe(context, ApiS.getApiService().getAutoInvoiceTitle(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    /**
     * This request takes a RequestBody body instead of a map.
     */
    public void getSqHpData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The endpoint getSqHpData has the same name as this wrapper.
        subscribe(context, ApiS.getApiService().getSqHpData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }


}
