/*
 * Makes one request with no input, getRecommendLotsData, and hands it to BaseModel's subscribe.
 * The method name getRecommendData differs from the service method it calls.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

//追标推荐列表查询
public class RecommendModel<T> extends BaseModel {
    public void getRecommendData(Context context,boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable,ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getRecommendLotsData(), listener,iObservable,showLoading,isCancel);
    }
}
