/*
 * Forwards three server requests: user data from a RequestBody, saving a push ID, and data for the
 * logged-in user. Each goes straight to BaseModel's subscribe. Nothing links the calls, so any
 * sequence is the caller's choice.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class RegisterSetPwdModel<T> extends BaseModel {

    public void getUserPwdData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // getUserPwdData calls the service's getUserData, so the method name does not match the
        // service method.
        subscribe(context, ApiS.getApiService().getUserData(param), listener, iObservable,showLoading,isCancel);
    }

      //保存推送ID
    public void GetPfPushSaveData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // RelationNumberModel has identical GetPfPushSaveData and getLoginMineData methods that
        // call the same service methods, so a change here may need making there too.
        subscribe(context, ApiS.getApiService().getWtPushIdSaveData(param), listener, iObservable,showLoading,isCancel);
    }

    //我的
    public void getLoginMineData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getLoginMineData(), listener, iObservable,showLoading,isCancel);
    }
}
