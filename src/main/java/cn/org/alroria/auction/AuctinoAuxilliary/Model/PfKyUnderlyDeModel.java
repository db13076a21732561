/*
 * Requests a list for one string named options. getPfKyMsgListData builds the call from it
 * unaltered, and the inherited subscribe receives it with the listener, the transformer and both
 * flags.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfKyUnderlyDeModel<T> extends BaseModel {
    //获取勘验信息列表
    public void GetPfKyMsgListSuccess(Context context, String options, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfKyMsgListData(options), iSuccessView, transformer, isShowProgress, isCache);
    }
}
