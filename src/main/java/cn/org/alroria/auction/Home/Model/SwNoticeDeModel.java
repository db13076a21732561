/*
 * Makes three notice-related calls. getSwNoticeDeData and getSwLsNoticeData take a request body,
 * while getWjDownLodeData takes a notice id string. Each request goes with the listener,
 * transformer and dialog flags to the inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class SwNoticeDeModel<T> extends BaseModel {
    public void getSwNoticeDeData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSwNoticeDeData(body), listener, observable, isShowDialog, cancelable);
    }

    public void getWjDownLodeData(Context context, String noticeId, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWjDownLodeData(noticeId), listener, observable, isShowDialog, cancelable);
    }

    /**
     * The method is getSwLsNoticeDeData but the service call is getSwLsNoticeData, without the De.
     */
    public void getSwLsNoticeDeData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSwLsNoticeData(body), listener, observable, isShowDialog, cancelable);
    }

}
