/*
 * Issues the single getPfWdNumData request, which takes no input, and passes it with the caller's
 * listener, transformer and display flags to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfUnderlyWdModel<T> extends BaseModel {
    public void GetPfWdNumData(Context context, boolean isShowDialog, boolean isShowLoading, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getPfWdNumData(), listener, transformer, isShowDialog, isShowLoading);
    }
}
