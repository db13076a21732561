package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.n;

import okhttp3.b0;

/**
 * Both requests take a b0 body; note the method name getSenCaptchaData here.
 */
public class ForgotPwdCodeModel<T> extends BaseModel {
    public void getCheckCaptchaData(Context context, b0 map, boolean isShowDiaLog, boolean isCanle, n<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCheckCaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    /**
     * The body is passed unchanged to getSenCaptchaData.
     */
    public void getSenCaptchaData(Context context, b0 map, boolean isShowDiaLog, boolean isCanle, n<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSenCaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

}
