/*
 * Sends one check request that combines an id string and a caller-built RequestBody, passed to
 * getPfCheckPublishData in that order. The call goes with the listener, the transformer and both
 * flags to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class PfLinkWriteModel<T> extends BaseModel {
    //校验发布
    public void GetPfCheckPublishSuccess(Context context, String id, RequestBody body, boolean isShowProgress,
                                          boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfCheckPublishData(id ,body), iSuccessView, transformer, isShowProgress, isCache);
    }
}
