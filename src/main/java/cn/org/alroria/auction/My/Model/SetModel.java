/*
 * Forwards six independent server requests: basic user data, deleting the push ID, logout, the
 * latest app version, the user agreement text and the bound device list. Four take no input, and
 * two take a map that is passed through unchanged. Every request goes from ApiS.getApiService() to
 * the inherited subscribe, and the class keeps no state between calls.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class SetModel<T> extends BaseModel {
    public void getUserBasicData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getUserBasicData(), listener, iObservable,showLoading,isCancel);
    }

    //删除推送ID
    public void GetPfPushDelData(Context context,  boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Unlike the save call in RegisterSetPwdModel and RelationNumberModel, this deletion sends
        // no request data at all.
        subscribe(context, ApiS.getApiService().getWtPushIdDelData(), listener, iObservable,showLoading,isCancel);
    }


    public void getLogoutData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Nothing here runs GetPfPushDelData before logout, so if both are needed the caller must
        // issue both.
        subscribe(context, ApiS.getApiService().getLogoutData(), listener, iObservable,showLoading,isCancel);
    }

    //获取最新版本
    public void getVersionData(Context context, Map<String,Object> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The version map belongs to the caller, and the model adds nothing to it.
        subscribe(context, ApiS.getApiService().getAppVersionData(param), listener, iObservable,showLoading,isCancel);
    }

    //app用户协议
    public void getAppUserAgreementContentList(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAppUserAgreementContentList(), listener, iObservable,showLoading,isCancel);
    }

    //绑定设备列表
    public void getDeviceData(Context context,Map<String,Object> param,  boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Like getVersionData, this passes its map straight to the service method.
        subscribe(context, ApiS.getApiService().getDeviceData(param), listener, iObservable,showLoading,isCancel);
    }

}
