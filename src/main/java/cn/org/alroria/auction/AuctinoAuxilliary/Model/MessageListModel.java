/*
 * Starts the message list request: the caller's option map goes to getPfMessageData, and the call
 * is handed with the listener, the transformer and both flags to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class MessageListModel<T> extends BaseModel {
    //消息提醒列表
    public void GetPfMessageData(Context context, Map<String, Object> options, boolean isShowProgress,
                                  boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // In subscribe's argument order the listener comes before the transformer.
        subscribe(context, ApiS.getApiService().getPfMessageData(options), iSuccessView, transformer, isShowProgress, isCache);
    }

}
