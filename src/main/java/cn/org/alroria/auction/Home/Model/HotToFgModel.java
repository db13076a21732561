/*
 * Passes the caller's map to the getHopToData service call and hands the request to the inherited
 * subscribe with the listener, transformer and dialog flags. Note the spellings: the service call
 * is Hop while the method is HotTo.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class HotToFgModel<T> extends BaseModel {

    public void getHotToData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getHopToData(map), listener, observable, isShowDialog, cancelable);
    }

}
