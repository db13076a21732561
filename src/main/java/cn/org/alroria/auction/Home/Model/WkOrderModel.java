/*
 * Requests payment data in one call: the Observable comes from the shared API service and goes to
 * the inherited BaseModel subscribe with the caller's listener, transformer and flags.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class WkOrderModel<T> extends BaseModel {
    /**
     * The RequestBody is forwarded untouched, so the caller sets its format.
     */
    public void getAppPaymentData(Context context, RequestBody params, boolean isShowLoading, boolean isCancel,
                                  ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getAppPaymentData(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

}
