/*
 * Sends one request from a map named body, passed unaltered to getPfRelevanceListData, and hands
 * the call with the listener, the transformer and both flags to the inherited subscribe. Despite
 * its name, the argument is a map, not a RequestBody.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfRelecanceBdModel<T> extends BaseModel {
    //关联标的
    public void GetRelecanceSuccess(Context context, Map<String, Object> body, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfRelevanceListData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
}
