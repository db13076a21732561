/*
 * Two wrappers for a letter-of-intent form, both sending a caller-built OkHttp body.
 * getCheckCaptchaData posts to getWriteIntentSendContentData and getSendCaptchaData posts to
 * getWriteIntentSendsmsData. Each Observable is passed to BaseModel.subscribe with the listener,
 * lifecycle transformer and flags.
 */
package cn.org.alroria.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class WriteLetterOfIntentModel<T> extends BaseModel {

    public void getCheckCaptchaData(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWriteIntentSendContentData(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }

    public void getSendCaptchaData(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWriteIntentSendsmsData(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }
}
