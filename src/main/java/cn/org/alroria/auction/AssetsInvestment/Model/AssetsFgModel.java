/*
 * Request wrappers for one assets screen, covering banners, asset lists, agencies, news and type
 * data. Each method asks ApiS.getApiService() for one endpoint's Observable and passes it straight
 * to BaseModel.subscribe with the caller's listener, lifecycle transformer and the two flags. The
 * class holds no fields, so results reach the caller only through the listener.
 */
package cn.org.alroria.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class AssetsFgModel<T> extends BaseModel {
    /**
     * The banner request, like the agency request below, takes no map, so the endpoint gets no
     * caller parameters.
     */
    public void getAssertsBannerData(Context context, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssertsBannerData(), listener, bindLifecycle, isShowProgress, isCancel);
    }

    /**
     * Uses getAssetsListData, the same endpoint as AssetsUnderlyListModel, so a change to that
     * endpoint's parameters affects both models.
     */
    public void getAssetsData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsListData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }

    public void getAgencyListData(Context context, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAgencyListData(), listener, bindLifecycle, isShowProgress, isCancel);
    }

    public void getAssetsNewsData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsFgNewsData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }

    /**
     * Shares the getWtTypeData endpoint with AssetsInvestmentModel.getTypeData.
     */
    public void getTypeData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWtTypeData(map), listener, bindLifecycle, isShowProgress, isCancel);

    }
}
