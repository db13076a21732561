/*
 * Forwards three requests through the inherited subscribe; all of them take a RequestBody body,
 * and the class keeps no state.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * The first two methods take the RequestBody body before the Context; getValidityData takes them the other
 * way round.
 */
public class EnterpriseRgemilModel<T> extends BaseModel {

    public void getMailCaptchaData(RequestBody map, Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Calls getMailcaptchaData with the same argument order as
        // AddNumberModel.getMailCaptchaData.
        subscribe(context, ApiS.getApiService().getMailcaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getSendCaptchaData(RequestBody map, Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // This shares its name with AddNumberModel.getSendCaptchaData but calls getSendMailData,
        // the endpoint behind AddNumberModel.getSendMailCaptchaData.
        subscribe(context, ApiS.getApiService().getSendMailData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getValidityData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Calls getMailvalidityData, the same endpoint as AddNumberModel.getValidityData.
        subscribe(context, ApiS.getApiService().getMailvalidityData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

}
