/*
 * Turns each vehicle-area request into a call on the shared API service and hands the resulting
 * Observable to the inherited subscribe. The caller's listener, transformer and the progress and
 * cancel flags go along with it. No method here keeps state or reads the response; results reach
 * the caller only through the listener. Methods that take a map pass it on unchanged as the query
 * parameters. The type parameter T only ties the transformer's input and output types together;
 * the presenters in this package create the model raw.
 */
package cn.org.alroria.auction.Vehicles.model;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class ViechleModel<T> extends BaseModel {

    /**
     * Takes no query map, so the banner endpoint is called with no arguments.
     */
    public void getViechleBannerData( Context context,boolean showProgress, boolean cancelable,
                                      @NonNull ObservableTransformer<T, T> transformer,
                                      @NonNull ObserverResponseListener listener) {
        // subscribe takes the listener before the transformer, the reverse of this method's own
        // parameter order, so keep that order when adding calls.
        subscribe(context,ApiS.getApiService().getViechleBannerData(), listener, transformer, showProgress,
                cancelable);
    }

    public void getAuctionListData(Context context, Map<String, Object> map , boolean showProgress, boolean cancelable,
                                   @NonNull ObservableTransformer<T, T> transformer,
                                   @NonNull ObserverResponseListener listener) {
        // The auction list comes from getHopToData with the given map, not from an endpoint named
        // after auctions.
        subscribe(context,ApiS.getApiService().getHopToData(map), listener, transformer, showProgress,
                cancelable);
    }



    /*分会场*/
    public void getViechleSecondaryData(Context context,Map<String, Object> map,boolean showProgress, boolean cancelable,
                                        @NonNull ObservableTransformer<T, T> transformer,
                                        @NonNull ObserverResponseListener listener) {
        subscribe(context,ApiS.getApiService().getViechleSecondaryData(map), listener, transformer, showProgress,
                cancelable);
    }

    /*标的物列表*/
    public void getViechleLotsData(Context context, Map<String, Object> map,boolean showProgress, boolean cancelable,
                                        @NonNull ObservableTransformer<T, T> transformer,
                                        @NonNull ObserverResponseListener listener) {
        subscribe(context,ApiS.getApiService().getViechleLotsData(map), listener, transformer, showProgress,
                cancelable);
    }

    /*资产公告*/
    public void getNoticeListData(Context context, Map<String, Object> map,boolean showProgress, boolean cancelable,
                                                                                        @NonNull ObservableTransformer<T, T> transformer,
                                                                                        @NonNull ObserverResponseListener listener) {
        // Asset notices are fetched through getSearchNoticeData, the search endpoint, with the map
        // as its query.
        subscribe(context,ApiS.getApiService().getSearchNoticeData(map), listener, transformer, showProgress,
                cancelable);
    }


    public void getShowCaseListData(Context context,boolean showProgress, boolean cancelable,
                                      @NonNull ObservableTransformer<T, T> transformer,
                                      @NonNull ObserverResponseListener listener) {
        // Like the banner call, this sends no parameters.
        subscribe(context,ApiS.getApiService().getShowCaseListData(), listener, transformer, showProgress,
                cancelable);
    }


    /*车抵贷全部标的物*/
    public void getViechleUnderlyListData(Context context,Map<String, Object> map,boolean showProgress, boolean cancelable,
                                                      @NonNull ObservableTransformer<T, T> transformer,
                                                      @NonNull ObserverResponseListener listener) {
        subscribe(context,ApiS.getApiService().getViechleUnderlyListData(map), listener, transformer, showProgress,
                cancelable);
    }

}
