/*
 * Groups the calls for phone login: saving the push id, logging in with a phone number and
 * requesting the SMS code. Each method builds its request from the service returned by
 * ApiS.getApiService() and passes it to the inherited subscribe with the caller's flags,
 * transformer and listener.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class IphoneCodeModel<T> extends BaseModel {
    //个推id保存
    public void GetPfPushSaveData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as LoginModel.GetPfPushSaveData; the request body is built by the caller.
        subscribe(mContext, ApiS.getApiService().getWtPushIdSaveData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 手机登录
     *
     * @param mContext
     * @param requestBody
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getCallLoginData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Mirrors LoginModel.getCallLoginData, with the same body and endpoint.
        subscribe(mContext, ApiS.getApiService().getCallLoginData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 获取短信验证码
     *
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getSmsCodeData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The code is requested through getCallLoginCaptchaData, the same endpoint
        // LoginModel.getSmsCodeData uses.
        subscribe(mContext, ApiS.getApiService().getCallLoginCaptchaData(dataMap), listener, compose, isShowDialog, isCancel);
    }
}
