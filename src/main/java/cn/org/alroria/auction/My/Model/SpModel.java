/*
 * Forwards two server requests through BaseModel's subscribe: a login with a RequestBody built by
 * the caller, and the logged-in page data with no input. The class keeps no login state itself, so
 * any follow-up after login is up to the caller.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class SpModel<T> extends BaseModel {
    public void getPfLoginData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getPfLoginData(param), listener, iObservable,showLoading,isCancel);
    }

    //我的
    public void getPfLoginMineData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Calls getPfLoginMainData, not the getLoginMineData used by RegisterSetPwdModel.
        subscribe(context, ApiS.getApiService().getPfLoginMainData(), listener, iObservable,showLoading,isCancel);
    }
}
