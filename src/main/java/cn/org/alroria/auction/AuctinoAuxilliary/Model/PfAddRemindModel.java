/*
 * Sends two requests that each carry a caller-built RequestBody, one to save and one to update.
 * Both take their call from ApiS.getApiService() and hand it, the listener, the transformer and
 * both flags to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class PfAddRemindModel<T> extends BaseModel {
    //添加公告提醒
    public void GetPfAddRemindSuccess(Context context, RequestBody body, boolean isShowProgress,
                                        boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The method name says add, but the service call it makes is getPfSaveRemindData.
        subscribe(context, ApiS.getApiService().getPfSaveRemindData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //修改公告提醒
    public void GetPfUpdateRemindSuccess(Context context, RequestBody body, boolean isShowProgress,
                                        boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfUpdateRemindData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
}
