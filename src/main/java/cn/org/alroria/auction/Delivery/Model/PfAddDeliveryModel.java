/*
 * Creates, updates and loads delivery records, removes a recipient and uploads files. Each
 * request's Observable comes from ApiS.getApiService() and goes to the inherited subscribe with
 * the caller's listener, transform and both flags. Create and update take a prepared RequestBody,
 * removal and the detail query take a Map<String,Object>, and the upload takes a map of
 * RequestBody parts.
 */
package cn.org.alroria.auction.Delivery.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfAddDeliveryModel<T> extends BaseModel {

    //新增完成送达
    public void GetPfAddDeliveryData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getPfAddDeliveryData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //修改完成送达某条数据
    public void GetPfUpDeliveryData(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // Update goes to getPfUpDeliveryData, a separate endpoint from create's
        // getPfAddDeliveryData. No separate id parameter is taken, so anything the update needs
        // must travel inside the body.
        subscribe(context,ApiS.getApiService().getPfUpDeliveryData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //完成送达详情
    public void GetPfDeliveryDeData(Context context,Map<String,Object> maps, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // This has the same endpoint and signature as PfDeliveryDeModel.GetPfDeliveryDeData, so
        // either model can load the same detail.
        subscribe(context,ApiS.getApiService().getPfDeliveryDeData(maps),observerResponseListener,transform,showloading,canCelabel);
    }

    //删除送达收件人
    public void getRemoveDsrData(Context context, Map<String,Object> params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // Removal passes a parameter map rather than a RequestBody, unlike the create and update
        // calls in this class.
        subscribe(context,ApiS.getApiService().getRemoveDsrData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //上传文班
    public void GetUploadFjSuccess(Context context, Map<String,RequestBody> params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getSdFjData(params),observerResponseListener,transform,showloading,canCelabel);
    }
}
