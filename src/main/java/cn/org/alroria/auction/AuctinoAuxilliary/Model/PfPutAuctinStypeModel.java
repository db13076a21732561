/*
 * Sends one status change built from a caller-built RequestBody. getPfPutStatusData makes the call
 * from the body as given, and the inherited subscribe receives it with the listener, the
 * transformer and both flags, listener first.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class PfPutAuctinStypeModel<T> extends BaseModel {
    //修改案件状态
    public void GetPutAuctionStypeSuccess(Context context, RequestBody body, boolean isShowProgress,
                                           boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfPutStatusData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
}
