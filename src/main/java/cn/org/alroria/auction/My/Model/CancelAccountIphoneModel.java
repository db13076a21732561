package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.n;

import okhttp3.b0;

/**
 * The cancel request takes a b0 body, while the captcha request takes none.
 */
public class CancelAccountIphoneModel<T> extends BaseModel {
    public void getCancelAccountData(Context context, b0 map, boolean isShowDiaLog, boolean isCanle, n<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCancelAuccountData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    /**
     * No body is sent; the server side decides the target.
     */
    public void getZxSendCaptchaData(Context context, boolean isShowDiaLog, boolean isCanle, n<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZxSendCaptchaData(), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }
}
