/*
 * Starts two server requests: a message detail fetch built from the caller's option map, and a
 * statistics fetch that takes no arguments. Each method gets its call from ApiS.getApiService()
 * and hands it, the listener, the transformer and both flags to the subscribe method inherited
 * from BaseModel.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class MessageDeModel<T> extends BaseModel {
    //消息提醒详情
    public void GetPfMessageDeData(Context context, Map<String, Object> options, boolean isShowProgress,
                                  boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfMessageDeData(options), iSuccessView, transformer, isShowProgress, isCache);
    }
    //获取统计数据
    public void GetStatisticSuccess(Context context, boolean isShowProgress,
                                     boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Uses the same getPfAuxilliaryData call as PfMyAuxilliaryModel.GetStatisticSuccess.
        subscribe(context, ApiS.getApiService().getPfAuxilliaryData(), iSuccessView, transformer, isShowProgress, isCache);
    }
}
