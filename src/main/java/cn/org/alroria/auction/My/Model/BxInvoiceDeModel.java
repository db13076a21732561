/*
 * Sends one request: the caller's map goes unchanged to getBxINvoiceDeData, and the observable is
 * handed to the inherited subscribe.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class BxInvoiceDeModel<T> extends BaseModel {
    public void getBxDeData(Context context, Map<String, Object> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Note the capital N in the endpoint name getBxINvoiceDeData.
        subscribe(context, ApiS.getApiService().getBxINvoiceDeData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

}
