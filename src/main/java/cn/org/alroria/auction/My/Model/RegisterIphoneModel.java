/*
 * Forwards four captcha-related server requests: three with a RequestBody built by the caller and
 * one with no input. The class holds no state and enforces no order among these calls, so the
 * caller sequences them.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class RegisterIphoneModel<T> extends BaseModel {
    public void getMobileCaptchaData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Calls getMobileCaptchaData and passes the RequestBody through as is.
        subscribe(context, ApiS.getApiService().getMobileCaptchaData(param), listener, iObservable,showLoading,isCancel);
    }

    //验证图形验证码
    public void getIphonevalidityData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getIphoneValidityData(param), listener, iObservable,showLoading,isCancel);
    }

    //获取图片验证码
    public void getRegisterData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Despite its name, getRegisterData calls getImgrandomData. It is the only request here
        // without a body.
        subscribe(context, ApiS.getApiService().getImgrandomData(), listener, iObservable,showLoading,isCancel);
    }

    //发送短信验证码
    public void getSendCaptchaData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The RequestBody is forwarded unchanged to getSendCaptchaData. This method itself checks
        // nothing.
        subscribe(context, ApiS.getApiService().getSendCaptchaData(param), listener, iObservable,showLoading,isCancel);
    }
}
