/*
 * Fetches three kinds of search results, auction, notice and underly, by passing the matching
 * request from the shared API service to the inherited subscribe, along with the caller's
 * listener, error transformer, dialog flag and retry flag.
 */
package cn.org.alroria.auction.recyclable.model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T only types the error transformer; no fields are declared here.
 */
public class RecuclableModel<T> extends BaseModel {

    /**
     * The param map goes to the request unchanged, and subscribe takes the listener before the
     * transformer.
     */
    public void getAuctionListData(Context context, Map<String, Object> param, boolean isShowDialog, boolean isRetry, ObservableTransformer<T, T> errorTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchAuctionData(param), listener, errorTransformer, isShowDialog, isRetry);
    }


    public void getNoticeListData(Context context, Map<String, Object> param, boolean isShowDialog, boolean isRetry, ObservableTransformer<T, T> errorTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchNoticeData(param), listener, errorTransformer, isShowDialog, isRetry);
    }


    /**
     * This follows the same flow as the other two getters, differing only in the request built.
     */
    public void getUnderlyListData(Context context, Map<String, Object> param, boolean isShowDialog, boolean isRetry, ObservableTransformer<T, T> errorTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchUnderlyData(param), listener, errorTransformer, isShowDialog, isRetry);
    }
}
