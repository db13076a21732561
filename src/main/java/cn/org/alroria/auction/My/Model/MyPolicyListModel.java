/*
 * Forwards one request, getMyPolicyListData, with a map of values that is passed on unchanged. The
 * inherited subscribe receives the listener before the transformer, and the two flags last.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class MyPolicyListModel<T> extends BaseModel {
    public void getMyPolicyListData(Context context, Map<String,Object> parameim, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMyPolicyListData(parameim), listener, iObservable,showLoading,isCancel);
    }
}
