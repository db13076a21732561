/*
 * Backs viewing and editing a delivery method with eight detail queries, seven submit calls and
 * one upload. The detail queries take a Map<String,Object>, the submit calls take a caller-built
 * RequestBody, and the upload takes a map of RequestBody parts. Each method gets its Observable
 * from ApiS.getApiService() and passes it to the inherited subscribe with the caller's context,
 * listener, transform and both flags. Every input goes straight through unchanged. No fields are
 * declared, so nothing is shared between calls and the caller alone decides their order.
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
 * T is bound once per instance, so the detail queries, submits and upload of one instance all
 * report to listeners of the same type. The T-to-T transformer cannot change that type.
 */
public class EditDeliveryWayModel<T> extends BaseModel {

    //获送达方式详情通用版
    public void GetDeliveryLitigantsSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // This general detail query uses the same getPfDeliveryLitigantsData endpoint as
        // PfDeliveryWayAddModel.GetDeliveryLitigantsSuccess, so a change to that endpoint's
        // parameters or response affects both models.
        subscribe(context,ApiS.getApiService().getPfDeliveryLitigantsData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //文书送达地址确认书详情
    public void GetEntrustDeliveryDeSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // The map is not checked or filled in here: whatever keys the endpoint needs must already
        // be in it. An empty or null map is handed to the service as is.
        subscribe(context,ApiS.getApiService().getEntrustDeliveryWayDeData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //确定通信地址及要求书详情
    public void GetIphoneDeliveryDeSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // The detail queries and submit calls pair up by kind: entrust, mail, notary, note, notice
        // and window appear in both sets. Phone is the exception, spelled Iphone on the detail
        // side and Phone on the submit side.
        subscribe(context,ApiS.getApiService().getIphoneDeliveryWayDeData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //确定邮寄地址类型及要求书详情
    public void GetMailDeliveryDeSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getMailDeliveryWayDeData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //公证送达地址确认书详情
    public void GetNotaryDeliveryDeSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getNotaryDeliveryWayDeData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //发送公告及要求书详情
    public void GetNoteDeliveryDeSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // getNoteDeliveryWayDeData is also called by PfDeliveryWayModel.GetNoteDeliveryDeSuccess,
        // so both methods depend on the same endpoint's parameters and response.
        subscribe(context,ApiS.getApiService().getNoteDeliveryWayDeData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //电子送达地址确认书详情
    public void GetNoticeDeliveryDeSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getNoticeDeliveryWayDeData(map),observerResponseListener,transform,showloading,canCelabel);
    }

    //到庭地址详情
    public void GetWindowDeliveryDeSuccess(Context context, Map<String,Object> map, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getWindowDeliveryWayDeData(map),observerResponseListener,transform,showloading,canCelabel);
    }


    //提交通信地址信息
    public void GetPfUpDeliveryWayPhoneData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // Submit calls take a RequestBody the caller has already encoded, so the body's format and
        // media type are settled before this method runs. These methods are named GetPfUp but call
        // the getDeliveryWayUp endpoints. Those endpoints are a separate set from the
        // getDeliveryWaySave endpoints used by PfDeliveryWayAddModel.
        subscribe(context,ApiS.getApiService().getDeliveryWayUpPhoneData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //提交文书送达授权委托书信息
    public void GetPfUpDeliveryWayEntrustData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWayUpEntrustData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //提交邮寄地址类型信息
    public void GetPfUpDeliveryWayMailData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWayUpMailData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //提交公证送达确认信息
    public void GetPfUpDeliveryWayNotaryData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWayUpNotaryData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //提交发送公告方式信息
    public void GetPfUpDeliveryWayNoteData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWayUpNoteData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //提交电子送达确认信息
    public void GetPfUpDeliveryWayNoticeData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWayUpNoticeData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //提交到庭地址
    public void GetPfUpDeliveryWayWindowData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getDeliveryWayUpWindowData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //上传文班
    public void GetUploadFjSuccess(Context context, Map<String,RequestBody> params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // Each map value is already a RequestBody, so the caller builds every part's content and
        // media type. The same getSdFjData endpoint is also called by GetUploadFjSuccess in
        // PfAddDeliveryModel and in PfDeliveryWayAddModel.
        subscribe(context,ApiS.getApiService().getSdFjData(params),observerResponseListener,transform,showloading,canCelabel);
    }



}
