/*
 * Loads one delivery detail: it passes the caller's parameter map to getPfDeliveryDeData and hands
 * the resulting Observable, listener, transform and flags to the inherited subscribe.
 * PfAddDeliveryModel has an identical method.
 */
package cn.org.alroria.auction.Delivery.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfDeliveryDeModel<T> extends BaseModel {

    //完成送达详情
    public void GetPfDeliveryDeData(Context context,Map<String,Object> maps, boolean showloading, boolean canCelabel, ObservableTransformer<T,T> transform, ObserverResponseListener<T> observerResponseListener)
    {
        subscribe(context,ApiS.getApiService().getPfDeliveryDeData(maps),observerResponseListener,transform,showloading,canCelabel);
    }
}
