/*
 * Fetches seven kinds of delivery history records. Each method sends the caller's parameter map to
 * one API service query and hands the resulting Observable to the inherited subscribe. Every
 * method takes the same path: ApiS.getApiService() supplies the endpoint, the map goes in
 * unchanged, and context, listener, transform and the showloading and canCelabel flags are
 * forwarded as given. The class declares no fields of its own, so calls share no state here and
 * can be made in any order.
 */
package cn.org.alroria.auction.Delivery.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T is fixed per instance and shared by every method's transformer and listener, so one instance
 * receives all its responses as the same type. Because the transformer maps T to T, it cannot turn
 * a response into another type.
 */
public class DeliveryRecordModel<T>  extends BaseModel {

    /**
     * The argument order differs from subscribe's: the listener moves ahead of transform and the
     * two flags go last. A new method has to keep that order when it forwards its arguments.
     */
    public void GetWayEntrustHistoryData(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
          subscribe(context,ApiS.getApiService().getWayEntrustHistoryData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    public void GetWayMailHistoryData(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getWayMailHistoryData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    public void GetWayNotaryHistoryData(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getWayNotaryHistoryData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    public void GetWayNoteHistoryData(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getWayNoteHistoryData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    public void GetWayNoticeHistoryData(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getWayNoticeHistoryData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    public void GetWayPhoneHistoryData(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getWayPhoneHistoryData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    public void GetWayWindowHistoryData(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getWayWindowHistoryData(map),observerResponseListener,transform,showloading,canCelabel);
    }
}
