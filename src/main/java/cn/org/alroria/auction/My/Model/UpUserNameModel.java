/*
 * Sends a single username-change request by giving the getUpNamePwdData Observable to the
 * inherited subscribe with the caller's context, listener, transformer and flags.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class UpUserNameModel<T> extends BaseModel {

    /**
     * 修改用户名
     *
     */
    public void GetUpSuccess(Context context, RequestBody map,
                             boolean showLoadingDialog, boolean canceled,
                             ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // subscribe receives the listener before the transformer, the reverse of this method's
        // parameter order.
        subscribe(context, ApiS.getApiService().getUpNamePwdData(map), listener, schedulers, showLoadingDialog, canceled);
    }
}
