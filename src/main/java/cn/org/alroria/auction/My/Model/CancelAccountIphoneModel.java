/*
 * Forwards two requests to the inherited subscribe, passing the caller's flags, transformer and
 * listener straight through.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * The cancel request takes a RequestBody body, while the captcha request takes none.
 */
public class CancelAccountIphoneModel<T> extends BaseModel {
    /**
     * Same argument layout as the other models: Context, body, two flags, transformer, listener.
     */
    public void getCancelAccountData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The endpoint is spelt getCancelAuccountData, and map is a single RequestBody.
        subscribe(context, ApiS.getApiService().getCancelAuccountData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getZxSendCaptchaData(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // getZxSendCaptchaData takes no arguments, and this wrapper adds none.
        subscribe(context, ApiS.getApiService().getZxSendCaptchaData(), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }
}
