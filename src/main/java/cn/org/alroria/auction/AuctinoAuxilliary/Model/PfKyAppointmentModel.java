/*
 * Sends two requests that each take a single string named options, one for a list and one for a
 * delete. Both obtain their call from ApiS.getApiService() and pass it, the listener, the
 * transformer and both flags to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfKyAppointmentModel<T> extends BaseModel {
    //获取勘验列表
    public void GetKyAppointmentSuccess(Context context, String options, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfKyListData(options), iSuccessView, transformer, isShowProgress, isCache);
    }
    //删除勘验
    public void GetDelKySuccess(Context context, String options, boolean isShowProgress,
                                        boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Although it is named options, the value is one string, passed unaltered to
        // getPfDelKyData.
        subscribe(context, ApiS.getApiService().getPfDelKyData(options), iSuccessView, transformer, isShowProgress, isCache);
    }

}
