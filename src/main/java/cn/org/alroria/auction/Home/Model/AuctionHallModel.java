/*
 * Fetches one auction meeting by a string id and adds or cancels an attention mark. Each method
 * builds one ApiS service call and passes it, with the listener, transformer and dialog flags, to
 * the inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class AuctionHallModel<T> extends BaseModel {
    public void getAuctionmeetData(Context context, String id, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAuctionmeetData(id), listener, observable, isShowDialog, cancelable);
    }
    /**
     * addAttention and cancelAttention reach the same service calls as the like-named methods of
     * CompanyModel. The request body is the only input that changes per call.
     */
    public void addAttention(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().addAttention(body), listener, observable, isShowDialog, cancelable);
    }
    public void cancelAttention(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().cancelAttention(body), listener, observable, isShowDialog, cancelable);
    }
}
