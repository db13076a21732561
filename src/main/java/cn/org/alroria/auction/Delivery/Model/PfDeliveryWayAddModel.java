/*
 * Adds a new delivery method. One query loads the general delivery-method data, seven save calls
 * each send a prepared RequestBody for one kind, and one upload sends a map of RequestBody parts.
 * Every method gets its Observable from ApiS.getApiService() and gives it to the inherited
 * subscribe with the caller's context, listener, transform and the showloading and canCelabel
 * flags. No fields are declared, so these calls share no state here.
 */
package cn.org.alroria.auction.Delivery.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * T is a class parameter, so the listener and transformer type is chosen once at construction. It
 * then applies alike to the general query, every save and the upload.
 */
public class PfDeliveryWayAddModel<T> extends BaseModel {

    //通用送达方式
    public void GetDeliveryLitigantsSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // Shares getPfDeliveryLitigantsData with EditDeliveryWayModel.GetDeliveryLitigantsSuccess,
        // so both models see the same parameters and response shape.
        subscribe(context,ApiS.getApiService().getPfDeliveryLitigantsData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //增加送达方式
    public void GetPfAddDeliveryWayPhoneData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // Save endpoints take a RequestBody body built by the caller; the listener gets the response once
        // transform has been applied.
        subscribe(context,ApiS.getApiService().getDeliveryWaySavePhoneData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //增加文书委托
    public void GetPfAddDeliveryWayEntrustData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // The save methods are named GetPfAdd while their endpoints are getDeliveryWaySave. The
        // edit model's getDeliveryWayUp endpoints are a separate set, so adding a kind here does
        // not add its edit call.
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveEntrustData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //增加委托邮寄地址
    public void GetPfAddDeliveryWayMailData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveMailData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //公证送达
    public void GetPfAddDeliveryWayNotaryData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveNotaryData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //发送公告
    public void GetPfAddDeliveryWayNoteData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveNoteData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //电子邮箱送达
    public void GetPfAddDeliveryWayNoticeData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // Notice, note and notary are three separate kinds, each with its own save endpoint.
        // Because the names are so close, check that a form calls the method for its own kind.
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveNoticeData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //到庭地址
    public void GetPfAddDeliveryWayWindowData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWaySaveWindowData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //上传文班
    public void GetUploadFjSuccess(Context context, Map<String,RequestBody> params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // The upload shares getSdFjData with two other models. Each map value is a finished
        // RequestBody, so no encoding happens here.
        subscribe(context,ApiS.getApiService().getSdFjData(params),observerResponseListener,transform,showloading,canCelabel);
    }
}
