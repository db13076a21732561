package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.n;

import okhttp3.b0;

/**
 * The first two methods take the b0 body before the Context; getValidityData takes them the other
 * way round.
 */
public class EnterpriseRgemilModel<T> extends BaseModel {

    public void getMailCaptchaData(b0 map, Context context, boolean isShowDiaLog, boolean isCanle, n<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMailcaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    /**
     * Calls getSendMailData, the same request used by AddNumberModel.getSendMailCaptchaData.
     */
    public void getSendCaptchaData(b0 map, Context context, boolean isShowDiaLog, boolean isCanle, n<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSendMailData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getValidityData(Context context, b0 map, boolean isShowDiaLog, boolean isCanle, n<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMailvalidityData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

}
