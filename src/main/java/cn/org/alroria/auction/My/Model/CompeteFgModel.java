/*
 * Forwards three requests through the inherited subscribe, each using one api service call, with
 * no stored state.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Mixes request types: one method takes a Map of strings, one a RequestBody body, and one no request data.
 */
public class CompeteFgModel<T> extends BaseModel {

    public void getComFgData(Context context, Map<String, String> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // This is the only map here with String values, and it goes to getMyLotsData, an endpoint
        // named differently from the wrapper.
        subscribe(context, ApiS.getApiService().getMyLotsData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getMyBidLotsData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Though named map, this is a RequestBody sent to getMyBidLotsData.
        subscribe(context, ApiS.getApiService().getMyBidLotsData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getMyBidderStandard(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // No request data is sent; the flags, transformer and listener are the only inputs.
        subscribe(context, ApiS.getApiService().getMyBidderStandard(), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

}
