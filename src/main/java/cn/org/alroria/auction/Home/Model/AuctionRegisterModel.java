/*
 * Wraps six remote calls. Each method takes an Observable from the shared API service and passes
 * it to the inherited subscribe, together with the caller's listener, transformer and two flags.
 * The methods keep no state of their own, so they can be called in any order. None returns a
 * value, so results come back through the ObserverResponseListener that is passed in.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * T only types the transformer that each call passes through.
 */
public class AuctionRegisterModel<T> extends BaseModel {
    public void getLocationData(Context context,boolean Loading, boolean isShow,ObservableTransformer<T,T> composeObservable,ObserverResponseListener body) {
        // The arguments to subscribe go in a different order from this method's parameters: the
        // listener comes before the transformer.
        subscribe(context,ApiS.getApiService().getSearchLocationData(),body,composeObservable,Loading,isShow);
    }

    public void getTypeData( Context context, Map<String, Object> map,boolean Loading, boolean isShow,ObservableTransformer<T,T> composeObservable,ObserverResponseListener body) {
        subscribe(context,ApiS.getApiService().getWtTypeData(map),body,composeObservable,Loading,isShow);
    }

    /**
     * Unlike getTypeData, the map values here are RequestBody objects rather than plain values.
     */
    public void getTuData( Context context, Map<String, RequestBody> map,boolean Loading, boolean isShow,ObservableTransformer<T,T> composeObservable,ObserverResponseListener body) {
        subscribe(context,ApiS.getApiService().registrationUploadImgData(map),body,composeObservable,Loading,isShow);
    }


    public void getSendCaptcha( Context context, Map<String, Object> map,boolean Loading, boolean isShow,ObservableTransformer<T,T> composeObservable,ObserverResponseListener body) {
        subscribe(context,ApiS.getApiService().sendAssertCaptcha(map),body,composeObservable,Loading,isShow);
    }
    /**
     * Despite its name, the map parameter is a single RequestBody.
     */
    public void saveAssets( Context context, RequestBody map,boolean Loading, boolean isShow,ObservableTransformer<T,T> composeObservable,ObserverResponseListener body) {
        subscribe(context,ApiS.getApiService().saveAssert(map),body,composeObservable,Loading,isShow);
    }

    public void getRegisterData( Context context,boolean Loading, boolean isShow,ObservableTransformer<T,T> composeObservable,ObserverResponseListener body) {
        subscribe(context,ApiS.getApiService().getImgrandomData(),body,composeObservable,Loading,isShow);
    }
}
