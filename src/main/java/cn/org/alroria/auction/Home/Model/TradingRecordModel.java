/*
 * Loads a price log by sending a string id and a map together to getPricelogData. The request is
 * forwarded with the listener, transformer and dialog flags to the inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class TradingRecordModel<T> extends BaseModel {

    public void getPriceLogData(Context context, String id, Map<String,Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getPricelogData(id,map), listener, observable, isShowDialog, cancelable);
    }

}
