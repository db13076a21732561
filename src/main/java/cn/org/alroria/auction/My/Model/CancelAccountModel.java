/*
 * Wraps one parameterless request, getCancelJyData, in the inherited subscribe.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class CancelAccountModel<T> extends BaseModel {
    public void getCancelJyData(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // subscribe takes the listener before the transformer, the reverse of this method's
        // parameter order.
        subscribe(context, ApiS.getApiService().getCancelJyData(), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }
}
