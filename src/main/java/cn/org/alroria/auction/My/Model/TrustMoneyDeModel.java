/*
 * Fetches deposit details for one auction id from the service's getDepositDeData and subscribes
 * through BaseModel's subscribe. The caller's listener, transformer and the isShowProgress and
 * isShowCancelButton flags are passed along unchanged.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class TrustMoneyDeModel <T> extends BaseModel {
    public void getDepositdeData(Context context,String auctionId, boolean isShowProgress
            , boolean isShowCancelButton, ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener){

        subscribe(context, ApiS.getApiService().getDepositDeData(auctionId),observerResponseListener,transformer,isShowProgress,isShowCancelButton);

    }
}
