/*
 * Forwards three requests through the inherited subscribe: two take a map of Object values and one
 * takes nothing.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class ChangePwdModel<T> extends BaseModel {
    public void getCheckCaptchaData(Context context, Map<String, Object> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Calls getChangeCaptchaData, not getCheckCaptchaData; ForgotPwdCodeModel's method of this
        // name takes a RequestBody and calls getCheckCaptchaData.
        subscribe(context, ApiS.getApiService().getChangeCaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getRegisterData(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Despite the name, this calls getImgrandomData, the same endpoint as
        // EnterpriseRgcallModel.getRegisterData.
        subscribe(context, ApiS.getApiService().getImgrandomData(), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getSendCaptchaData(Context context, Map<String, Object> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The endpoint is getChangePwdCaptchaData.
        subscribe(context, ApiS.getApiService().getChangePwdCaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }


}
