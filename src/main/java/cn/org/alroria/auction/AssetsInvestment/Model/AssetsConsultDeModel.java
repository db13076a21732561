/*
 * Two request wrappers for a consult-detail screen, one for the detail and one for operation news.
 * Each takes the caller's query map, gets the matching Observable from ApiS.getApiService() and
 * passes it to BaseModel.subscribe, and the class holds no fields.
 */
package cn.org.alroria.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AssetsConsultDeModel<T> extends BaseModel {
    public void getAssetsConsultDeData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        // subscribe takes the listener before the lifecycle transformer and the two flags last,
        // which is a different order from this method's own parameters.
        subscribe(context, ApiS.getApiService().getAssetsConsultDeData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }

    public void getOperationNewsData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getOperationNewsData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }
}
