/*
 * Forwards three server requests: a bind request with a RequestBody, a push ID save, and data for
 * the logged-in user. The last two are the same calls as in RegisterSetPwdModel, so changes to
 * them may need making in both classes.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

//关联用户
public class RelationNumberModel<T> extends BaseModel {
    public void getWxBindData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The only request unique to this class. Its RequestBody goes unchanged to getWxBindData.
        subscribe(context, ApiS.getApiService().getWxBindData(param), listener, iObservable,showLoading,isCancel);
    }

    //保存推送ID
    public void GetPfPushSaveData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWtPushIdSaveData(param), listener, iObservable,showLoading,isCancel);
    }

    //我的
    public void getLoginMineData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Takes no input. The result comes back only through the listener.
        subscribe(context, ApiS.getApiService().getLoginMineData(), listener, iObservable,showLoading,isCancel);
    }
}
