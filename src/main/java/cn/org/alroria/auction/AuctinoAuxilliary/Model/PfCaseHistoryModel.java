/*
 * Requests a history list for one id string. getPfCaseHistoryListData builds the call, and the
 * inherited subscribe receives it with the listener, the transformer and both flags, listener
 * first.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfCaseHistoryModel<T> extends BaseModel {
    //获取历史列表
    public void GetHistoryListSuccess(Context context, String id, boolean isShowProgress,
                                boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfCaseHistoryListData(id), iSuccessView, transformer, isShowProgress, isCache);
    }
}
