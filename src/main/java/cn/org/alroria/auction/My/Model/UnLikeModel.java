/*
 * Forwards two server requests through BaseModel's subscribe: a removal with a RequestBody built
 * by the caller, and a list query with a map. The model keeps no list of its own, so refreshing
 * after a removal is up to the caller.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class UnLikeModel<T> extends BaseModel {
    //取消不喜欢
    public void cancelUnLike(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().cancelUnLike(param), listener, iObservable,showLoading,isCancel);
    }

    //不喜欢列表查询
    public void getUnLikeListData(Context context, Map<String,Object> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The map passes unchanged to getUnLikeListData.
        subscribe(context, ApiS.getApiService().getUnLikeListData(param), listener, iObservable,showLoading,isCancel);
    }
}
