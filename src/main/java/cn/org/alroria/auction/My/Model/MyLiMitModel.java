/*
 * Forwards one request, getMyLimitData, passing the caller's map, listener, transformer and flags
 * to BaseModel's subscribe. The model keeps no state. MyLiMitHistoryModel has a method with the
 * same name that calls getMyHistoryData instead.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class MyLiMitModel<T> extends BaseModel {
    public void getMyLiMitData(Context context, Map<String, Object> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMyLimitData(param), listener, iObservable, showLoading, isCancel);
    }
}
