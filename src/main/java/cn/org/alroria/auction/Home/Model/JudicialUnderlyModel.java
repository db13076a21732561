/*
 * Passes the caller's map to getJudicialUnderlyData and forwards the request with the listener,
 * transformer and dialog flags to the inherited subscribe, exactly as
 * JudicialSearchListModel.getUnderlyListData does.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class JudicialUnderlyModel<T> extends BaseModel {

    public void getUnderlyListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getJudicialUnderlyData(map), listener, observable, isShowDialog, cancelable);
    }
}
