/*
 * Looks up one record by a string key through getSfPfDeData. It passes the Observable, listener,
 * transformer and flags to the inherited subscribe, and keeps no state between calls.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class SfPfUnderlyDeModel<T> extends BaseModel {

    /**
     * 司法拍卖底层处置
     * @param context
     * @param card
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getJudicialDealData(Context context, String card,
                                    boolean isShowProgress, boolean cancle,
                                    ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // card goes to the service as given, and an empty or null value is not rejected here.
        subscribe(context, ApiS.getApiService().getSfPfDeData(card),
                listener, uObservableTransformer,isShowProgress,cancle);
    }

}
