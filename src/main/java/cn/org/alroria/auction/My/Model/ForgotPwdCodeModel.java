/*
 * Forwards two RequestBody requests through the inherited subscribe without keeping state.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Both requests take a RequestBody body; note the method name getSenCaptchaData here.
 */
public class ForgotPwdCodeModel<T> extends BaseModel {
    public void getCheckCaptchaData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Calls getCheckCaptchaData; ChangePwdModel's method of the same name takes a map and
        // calls getChangeCaptchaData instead.
        subscribe(context, ApiS.getApiService().getCheckCaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getSenCaptchaData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The endpoint is also getSenCaptchaData, a separate api method from the
        // getSendCaptchaData that AddNumberModel calls.
        subscribe(context, ApiS.getApiService().getSenCaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

}
