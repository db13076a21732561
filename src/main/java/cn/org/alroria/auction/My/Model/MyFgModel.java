/*
 * Groups six independent server requests: contact details, the software charge check, the in-mail
 * count, a mock lot, identity certification info and unpaid info. Each method takes its request
 * from ApiS.getApiService() and passes it straight to BaseModel's subscribe. Nothing is cached,
 * and no call depends on another.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class MyFgModel<T> extends BaseModel {
    public void GetUserCallorMailData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getUserCallorMailData(), listener, iObservable, showLoading, isCancel);
    }


    //软件使用费查询
    public void checkSoftwareCharge(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Calls the same service method as TrustMoneyModel.checkSoftwareCharge, with the same
        // argument order.
        subscribe(context, ApiS.getApiService().checkSoftwareCharge(), listener, iObservable, showLoading, isCancel);
    }

    //获取站内信数量
    public void GetInMailNumData(Context context, Map<String, Object> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The only request here that carries input. The map is handed over unchanged, so its keys
        // must match what the service method reads.
        subscribe(context, ApiS.getApiService().getInMailNumData(param), listener, iObservable, showLoading, isCancel);
    }

    public void getMockLot(Context context,boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable,ObserverResponseListener listener) {
        // Takes no request data. The formatting differs from the other methods, but the argument
        // order passed to subscribe is the same.
        subscribe(context, ApiS.getApiService().getMockLot(), listener, iObservable,showLoading,isCancel);
    }

    //我的信息身份实名认证
    public void getMyIndivcertinfoData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(), listener, iObservable, showLoading, isCancel);
    }

    //获取未支付信息
    public void getUnpayInfo(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Like most methods here, this returns nothing, so the caller sees the result only through
        // the listener.
        subscribe(context, ApiS.getApiService().getUnpayInfo(), listener, iObservable, showLoading, isCancel);
    }


}
