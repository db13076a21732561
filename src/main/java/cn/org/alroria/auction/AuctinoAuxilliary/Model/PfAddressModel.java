/*
 * Requests address data with no arguments. The call comes from getPfAddressLocationData on
 * ApiS.getApiService() and goes, with the listener, the transformer and both flags, to the
 * inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfAddressModel<T> extends BaseModel {
    //获取地址
    public void GetAddressLocationSuccess(Context context, boolean isShowProgress,
                                  boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfAddressLocationData(), iSuccessView, transformer, isShowProgress, isCache);
    }

}
