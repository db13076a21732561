/*
 * Fetches data for one string key via getWritInentionDeData. It routes the Observable through the
 * inherited subscribe together with the caller's listener, transformer and flags.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class WritInentionDeModel<T> extends BaseModel {
    /**
     * 委托资料-根据编号获取资料
     * @param context
     * @param card
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void GetWritInentionDeData(Context context, String card,
                                boolean isShowProgress, boolean cancle,
                                ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // The type parameter T only ties the transformer's input and output types together. This
        // method does not inspect the response.
        subscribe(context, ApiS.getApiService().getWritInentionDeData(card),
                listener, uObservableTransformer,isShowProgress,cancle);
    }
}
