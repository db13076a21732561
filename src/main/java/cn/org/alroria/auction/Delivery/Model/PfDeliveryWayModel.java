/*
 * Loads the delivery methods, adds delivery content and reads a note detail. Each request goes
 * through ApiS.getApiService() to the inherited subscribe together with the caller's listener,
 * transform and the two flags. The queries take a Map<String,Object>, and the add call takes a
 * caller-built RequestBody.
 */
package cn.org.alroria.auction.Delivery.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfDeliveryWayModel<T> extends BaseModel {

    //送达方式
    public void GetDeliveryWaySuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getPfDeliveryWayData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //新增送达内容
    public void GetPfUpDeliveryWaySendNoteData(Context context, RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWaySendNoteData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //送达内容
    public void GetNoteDeliveryDeSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // This reuses EditDeliveryWayModel's note detail endpoint, getNoteDeliveryWayDeData, so
        // its response matches what that model's GetNoteDeliveryDeSuccess receives.
        subscribe(context,ApiS.getApiService().getNoteDeliveryWayDeData(map),observerResponseListener,transform,showloading,canCelabel);
    }
}
