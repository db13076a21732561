/*
 * Wraps three notice requests. Each method gets one call from ApiS.getApiService() and hands it to
 * the inherited subscribe, along with the listener, transformer and dialog flags. Results reach
 * the caller only through the listener. getSfNoticeListData uses the same getJudicialNoticeData
 * call as JudicialSearchListModel.getNoticeListData, so a change to that endpoint affects both.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class AllNoticeModel<T> extends BaseModel {

    public void getNoticeListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchNoticeData(map), listener, observable, isShowDialog, cancelable);
    }

    public void getSwNoticeData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSwNoticeData(body), listener, observable, isShowDialog, cancelable);
    }

    public void getSfNoticeListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialNoticeData(map), listener, observable, isShowDialog, cancelable);
    }
}
