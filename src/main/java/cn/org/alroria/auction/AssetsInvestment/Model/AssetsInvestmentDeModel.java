/*
 * Two wrappers for an asset detail screen: one fetches the detail by query map and the other
 * fetches by a single asset id. Each passes its Observable to BaseModel.subscribe with the
 * caller's listener, lifecycle transformer and flags.
 */
package cn.org.alroria.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AssetsInvestmentDeModel<T> extends BaseModel {
    public void getAssetsDeData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsDeData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }

    /**
     * Unlike the other wrappers, this one takes one asset id string instead of a map and passes it
     * as the only argument to getonLookInvestData.
     */
    public void getonLookData(Context context, String assetId, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getonLookInvestData(assetId), listener, bindLifecycle, isShowProgress, isCancel);
    }
}
