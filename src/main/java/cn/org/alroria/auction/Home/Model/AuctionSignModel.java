/*
 * Sends the caller's map to the getAuctionSignData service call and passes that request, with the
 * listener, transformer and dialog flags, to the inherited subscribe. The method name differs from
 * the service call only in the case of Sign.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AuctionSignModel<T> extends BaseModel {
    public void getAuctionsignData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAuctionSignData(map), listener, observable, isShowDialog, cancelable);
    }
}
