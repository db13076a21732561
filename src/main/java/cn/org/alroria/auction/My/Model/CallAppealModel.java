/*
 * Forwards two map-based requests to the inherited subscribe without keeping state.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class CallAppealModel<T> extends BaseModel {
    /**
     * The caller sets the keys and values of the map, and none are checked here.
     */
    public void getFsCodeData(Context context, Map<String, Object> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The map goes unchanged to getFsCodeData.
        subscribe(context, ApiS.getApiService().getFsCodeData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getRzCodeData(Context context, Map<String, Object> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The wrapper is named getRzCodeData but calls getCheckAppealData, so search by the
        // endpoint name when tracing callers.
        subscribe(context, ApiS.getApiService().getCheckAppealData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }
}
