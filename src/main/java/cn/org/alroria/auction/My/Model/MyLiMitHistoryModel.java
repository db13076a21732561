/*
 * Forwards a single map-based request to the server through BaseModel's subscribe. The method
 * shares its name with MyLiMitModel's, but it calls getMyHistoryData rather than getMyLimitData.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class MyLiMitHistoryModel<T> extends BaseModel {
    public void getMyLiMitData(Context context, Map<String, Object> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMyHistoryData(param), listener, iObservable, showLoading, isCancel);
    }
}
