/*
 * A single wrapper with no fields: the caller's map goes to the API service's
 * getAssetsMoreNewsData call, and the resulting Observable is passed to BaseModel.subscribe with
 * the listener, the lifecycle transformer and both flags.
 */
package cn.org.alroria.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AssetsConsultModel<T> extends BaseModel {
    public void getAssetsNoticeData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsMoreNewsData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }
}
