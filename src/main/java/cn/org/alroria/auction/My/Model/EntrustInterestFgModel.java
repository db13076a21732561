/*
 * Makes one remote request. The caller's map is passed straight to getWtAttentionLotsData, and the
 * resulting Observable goes to the inherited subscribe with the listener, transformer and flags.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class EntrustInterestFgModel<T> extends BaseModel {


    /**
     * The map comes before the context here.
     */
    public void getAttentionLotsData(Map<String, Object> map, Context context, boolean Loading, boolean isShow, ObservableTransformer<T, T> composeObservable, ObserverResponseListener body) {
        subscribe(context, ApiS.getApiService().getWtAttentionLotsData(map), body, composeObservable, Loading, isShow);
    }
}
