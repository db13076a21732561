/*
 * Sends the caller's map to getBxListData, even though the method is named getMyLiMitData. The
 * request is passed with the listener, transformer and dialog flags to the inherited subscribe.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class InsuranceJsModel<T> extends BaseModel {
    public void getMyLiMitData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getBxListData(map), listener, observable, isShowDialog, cancelable);
    }
}
