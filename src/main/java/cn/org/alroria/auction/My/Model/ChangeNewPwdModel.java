/*
 * Forwards a single request through the inherited subscribe and keeps no state.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * The RequestBody body is passed unchanged to getChangeNewPwdData.
 */
public class ChangeNewPwdModel<T> extends BaseModel {
    public void getChangeNewPwdData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Unlike the ChangePwdModel methods, which take a map, this one takes a RequestBody.
        subscribe(context, ApiS.getApiService().getChangeNewPwdData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }
}
