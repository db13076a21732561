/*
 * Sends a single request, getResetPwdData, whose RequestBody the caller must build beforehand. The
 * model only forwards it, with the listener, transformer and flags, to the inherited subscribe and
 * returns nothing.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

//重置密码
public class NewsPwdModel<T> extends BaseModel {
    public void getResetPwdData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getResetPwdData(param), listener, iObservable,showLoading,isCancel);
    }
}
