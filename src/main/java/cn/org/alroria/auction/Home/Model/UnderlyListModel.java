/*
 * Lists items through getSearchUnderlyData and sends addUnLike with a request body. Each request
 * is forwarded with the listener, transformer and dialog flags to the inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class UnderlyListModel<T> extends BaseModel {
    public void getUnderlyListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchUnderlyData(map), listener, observable, isShowDialog, cancelable);
    }
    /**
     * Only the given body is sent, and nothing reloads the list afterwards, so the caller must
     * refresh it if the screen should change.
     */
    public void addUnLike(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().addUnLike(body), listener, observable, isShowDialog, cancelable);
    }
}
