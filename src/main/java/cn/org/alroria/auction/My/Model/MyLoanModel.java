/*
 * Sends one request, built by getDkSave from the caller's RequestBody, through BaseModel's
 * subscribe. The method returns nothing, so the result reaches the caller only through the
 * listener.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class MyLoanModel<T> extends BaseModel {
    public void GetDkSaveData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getDkSave(param), listener, iObservable,showLoading,isCancel);
    }
}
