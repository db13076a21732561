/*
 * Sends a list fetch built from an option map and a view request built from one string. Each
 * method takes its call from ApiS.getApiService() and hands it, the listener, the transformer and
 * both flags to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfMyMsgNoticeModel<T> extends BaseModel {
    //获取信息列表
    public void GetMsgListSuccess(Context context, Map<String,Object> options, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfMsgNoticeData(options), iSuccessView, transformer, isShowProgress, isCache);
    }
    //查看消息
    public void GetLookMsgSuccess(Context context, String options, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The single string is passed unaltered to getPfLookMsgData.
        subscribe(context, ApiS.getApiService().getPfLookMsgData(options), iSuccessView, transformer, isShowProgress, isCache);
    }

}
