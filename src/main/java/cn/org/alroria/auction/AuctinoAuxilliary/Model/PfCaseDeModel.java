/*
 * Sends two requests keyed by one id string, a fetch and a delete. Each takes its call from
 * ApiS.getApiService() and hands it, the listener, the transformer and both flags to the inherited
 * subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfCaseDeModel<T> extends BaseModel {
    //获取图文
    public void getPfCaseDeData(Context context, String id, boolean isShowProgress,
                                boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfCaseDeData(id), iSuccessView, transformer, isShowProgress, isCache);
    }
    //删除图文
    public void getCaseDellData(Context context, String id, boolean isShowProgress,
                                boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // This method has no confirmation step and does not check the id.
        subscribe(context, ApiS.getApiService().getPfCaseDellData(id), iSuccessView, transformer, isShowProgress, isCache);
    }
}
