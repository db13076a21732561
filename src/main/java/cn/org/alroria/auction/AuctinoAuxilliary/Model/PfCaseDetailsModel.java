/*
 * Requests a progress list for one id string. getPfProgressListData builds the call, and the
 * inherited subscribe receives it with the listener, the transformer and both flags, listener
 * first.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfCaseDetailsModel<T> extends BaseModel {
    //获取进度列表
    public void GetProgressListSuccess(Context context, String id, boolean isShowProgress,
                                boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfProgressListData(id), iSuccessView, transformer, isShowProgress, isCache);
    }
}
