/*
 * Sends four requests that each carry one caller-built RequestBody: add, change, a time check and
 * a lot check. Every method fetches its call from ApiS.getApiService() and passes it, the
 * listener, the transformer and both flags to the inherited subscribe. Nothing is stored between
 * calls, so the caller decides the order of checking and then adding or changing.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class PfAddKyModel<T> extends BaseModel {
    //添加勘验信息
    public void GetAddKySuccess(Context context, RequestBody body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfAddKyData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //查检勘验时间是否可用
    public void GetCheckTimeSuccess(Context context, RequestBody body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Only issues the check. It does not gate GetAddKySuccess or GetXgKySuccess, which send
        // their bodies whatever this returns.
        subscribe(context, ApiS.getApiService().getPfCheckTimeData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //查询物报名列表
    public void GetLotCheckSuccess(Context context, RequestBody body, boolean isShowProgress,
                                    boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Calls getPfLotCheckData, which is a different service method from the
        // getPfUnderlyLotCheckData used by PfAddUnderlyModel.GetPfLotCheckSuccess.
        subscribe(context, ApiS.getApiService().getPfLotCheckData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //修改勘验信息
    public void GetXgKySuccess(Context context, RequestBody body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfXgKyData(body), iSuccessView, transformer, isShowProgress, isCache);
    }

}
