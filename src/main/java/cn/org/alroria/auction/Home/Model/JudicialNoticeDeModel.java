/*
 * Fetches one notice's details by passing a string id to getJudicialNoticeDeData. The request is
 * forwarded with the listener, transformer and dialog flags to the inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class JudicialNoticeDeModel<T> extends BaseModel {
    public void getNoticeDetailsData(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialNoticeDeData(id), listener, observable, isShowDialog, cancelable);
    }
}
