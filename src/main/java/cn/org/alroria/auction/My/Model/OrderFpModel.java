/*
 * Forwards four independent server requests: a submission with a RequestBody, two queries with no
 * arguments and a map-based lookup. Every method sends its request from ApiS.getApiService()
 * through BaseModel's subscribe and returns nothing, so results arrive only through the listener.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class OrderFpModel<T> extends BaseModel {
    //开通发票 提交
    public void getSoftWareFpData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The only call here that takes a RequestBody, so the caller builds the body before
        // calling.
        subscribe(context, ApiS.getApiService().getSoftwareFpData(param), listener, iObservable,showLoading,isCancel);
    }

    //发票查询
    public void getFpMsgCxData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getFpMsgCxData(), listener, iObservable,showLoading,isCancel);
    }

    //发票限额查询
    public void getFpXeData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getFpXeData(), listener, iObservable,showLoading,isCancel);
    }

    //快捷开票触发事件
    public void getAutoInvoiceTitle(Context context, Map<String,Object> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Unlike the submission, this passes a plain map, so the values reach the service method
        // as given without the caller building a body.
        subscribe(context, ApiS.getApiService().getAutoInvoiceTitle(param), listener, iObservable,showLoading,isCancel);
    }
}
