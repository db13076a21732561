/*
 * Loads one company's information by a string id and adds or cancels an attention mark. Each
 * action is one ApiS service call, handed with the listener, transformer and dialog flags to the
 * inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class CompanyModel<T> extends BaseModel {
        public void getCompanyInfoData(Context context, String conpanyid, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getCompanyInfoData(conpanyid), listener, observable, isShowDialog, cancelable);
    }

    /**
     * This matches AuctionHallModel.addAttention, and cancelAttention below matches that class as
     * well, so a change to either pair should be mirrored in the other class.
     */
    public void addAttention(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().addAttention(body), listener, observable, isShowDialog, cancelable);
    }

    public void cancelAttention(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().cancelAttention(body), listener, observable, isShowDialog, cancelable);
    }
}
