/*
 * Groups two map-based queries of the same shape. Each one gets its Observable from the shared API
 * service, casts it to Observable<T>, and leaves subscription, loading display and cancellation to
 * the inherited BaseModel subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

public class WtNoticeBaseModel<T> extends BaseModel {

    /**
     * Calls getWtNoticeAuctionData and passes the map on as it is.
     */
    public void getAuctionData(Context context, Map<String, Object> params, boolean isShowLoading, boolean isCancel,
                               ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getWtNoticeAuctionData(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

    /**
     * Follows the same pattern as getAuctionData but calls getWtNoticeBdData, and the two methods
     * share no fields.
     */
    public void getBdData(Context context, Map<String, Object> params, boolean isShowLoading, boolean isCancel,
                                  ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getWtNoticeBdData(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

}
