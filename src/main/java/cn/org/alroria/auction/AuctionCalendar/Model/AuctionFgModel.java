/*
 * Model for the auction-fragment request: it asks the shared API service for hop-to data and hands
 * the call to BaseModel.subscribe, which checks the network, applies the transformer and sends
 * results to the listener.
 */
package cn.org.alroria.auction.AuctionCalendar.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AuctionFgModel<T> extends BaseModel {
    public void getAuctionData(Context context,Map<String, Object> stringObjectHashMa, boolean isLog, boolean isCancelable, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getHopToData(stringObjectHashMa), listener, transformer, isLog, isCancelable);
    }
}
