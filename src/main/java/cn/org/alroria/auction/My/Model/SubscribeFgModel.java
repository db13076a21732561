/*
 * Forwards two server requests to BaseModel's subscribe: a list fetched with a map of values, and
 * a cancellation keyed by a single string. The class keeps no state.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class SubscribeFgModel<T> extends BaseModel {

    public void getMyKyData(Context context, Map<String, Object> map, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMySfPfKyData(map), listener, iObservable, showLoading, isCancel);
    }

    public void getCancleKyData(Context context, String map, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The parameter named map is a plain String passed straight to getCancleKyData, not a Map
        // like the list request's.
        subscribe(context, ApiS.getApiService().getCancleKyData(map), listener, iObservable, showLoading, isCancel);
    }
}
