/*
 * Sends two requests keyed by one id string, a detail fetch and a cancel. Each obtains its call
 * from ApiS.getApiService() and passes it, the listener, the transformer and both flags to the
 * inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfNoticeDeModel<T> extends BaseModel {
    //获取公告详情
    public void GetNoticeDeSuccess(Context context, String id, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfNoticeDeData(id), iSuccessView, transformer, isShowProgress, isCache);
    }
    //取消发布
    public void GetCancelPublishSuccess(Context context, String id, boolean isShowProgress,
                                boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Cancelling needs only the id; this class sends no status with it.
        subscribe(context, ApiS.getApiService().getCancelPublishData(id), iSuccessView, transformer, isShowProgress, isCache);
    }
}
