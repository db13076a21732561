/*
 * Fetches a list in one call: getUnderListData gets an Observable from the shared API service and
 * passes it to the subscribe method inherited from BaseModel.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Map;

public class UnderlyingListFgModel<T> extends BaseModel {
    /**
     * Unlike the Map-based calls in the other models, the parameters here are String to String.
     */
    public void getUnderListData(Context context, Map<String, String> params, boolean isShowLoading, boolean isCancel,
                                 ObservableTransformer<T, T> transformer, ObserverResponseListener observerResponseListener) {
        Observable<T> observable = (Observable<T>) ApiS.getApiService().getUnderlyingListallData(params);
        subscribe(context, observable,  observerResponseListener,transformer,isShowLoading,isCancel);
    }

}
