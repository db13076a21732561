/*
 * Lists delivery records and changes a record's remark or type. Each method wraps one API service
 * call in the inherited subscribe, with the caller's listener, transform and two flags. The list
 * query takes a Map<String,Object>, while both updates take a caller-built RequestBody.
 */
package cn.org.alroria.auction.Delivery.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfDeliveryListModel<T> extends BaseModel {


    //获取完成送达列表
    public void GetDeliveryListuccess(Context context,Map<String,Object> maps, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // The map is forwarded untouched, so every query value must already be in it when this is
        // called.
        subscribe(context,ApiS.getApiService().getPfDeliveryListData(maps),observerResponseListener,transform,showloading,canCelabel);
    }

    //修改送达备注
    public void GetDeliveryRemarkuccess(Context context, RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        // Remark and type updates use separate endpoints, so changing both takes two calls and two
        // listener callbacks.
        subscribe(context,ApiS.getApiService().getPfUpDeliveryRemarkData(params),observerResponseListener,transform,showloading,canCelabel);
    }

    //修改送达类型
    public void GetDeliveryTypeuccess(Context context,RequestBody params, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getPfUpDeliveryTypeData(params),observerResponseListener,transform,showloading,canCelabel);
    }
}
