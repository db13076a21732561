/*
 * Loads notice details in two forms: by a string id through getNoticeDetailsData, or by a map
 * through getCjNoticeDeData. Either request goes to the inherited subscribe with the listener,
 * transformer and dialog flags.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class NoticeDetailsModel<T> extends BaseModel {
    public void getNoticeDetailsData(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getNoticeDetailsData(id), listener, observable, isShowDialog, cancelable);
    }

    /**
     * This takes a map rather than an id; the model adds no keys, so the caller fills it
     * completely.
     */
    public void getCjNoticeDeData(Context context, Map<String,Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCjNoticeDeData(map), listener, observable, isShowDialog, cancelable);
    }
}
