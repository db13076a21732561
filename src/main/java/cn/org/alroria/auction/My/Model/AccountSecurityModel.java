/*
 * Starts three requests by passing api service observables to the inherited subscribe, with no
 * state of its own. Each method reorders its arguments so that subscribe receives the listener
 * before the transformer.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T ties the transformer's input and output to the same type.
 */
public class AccountSecurityModel<T> extends BaseModel {
    public void GetModifiableData(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getmodifiableData(), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getMyIndivcertinfoData(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Sends no parameters, like GetModifiableData.
        subscribe(context, ApiS.getApiService().getIndivcertinfoData(), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getUpData(Context context, Map<String, Object> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The caller's map goes to getUpCallorMailData unchanged, and nothing here checks its
        // keys.
        subscribe(context, ApiS.getApiService().getUpCallorMailData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

}
