/*
 * Wrappers for the company asset screens, with no fields of their own. Each method looks up one
 * endpoint on ApiS.getApiService() and builds its Observable from whatever the caller supplies,
 * which may be a request body, a map, an id or nothing. It then hands that Observable to subscribe
 * together with the listener and the lifecycle transformer. Results come back only through the
 * listener. AssetsCompanyPresenter and AssetsCompanyDetailPresenter each create their own raw
 * instance, so T is not checked against the transformer they pass in.
 */
package cn.org.alroria.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Model shared by both company presenters. Methods taking RequestBody forward an already built OkHttp
 * request body, while the others take a map or an id. Every method defers to BaseModel.subscribe
 * with the same argument order.
 */
public class AssetsInvestmentModel<T> extends BaseModel {
    /**
     * Province data takes no caller parameters.
     */
    public void getProvinceData(Context context, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchLocationData(), listener, bindLifecycle, isShowProgress, isCancel);
    }

    /**
     * Takes a pre-built OkHttp body, so the caller decides its content type and encoding. The two
     * methods below split the same kind of request into parent-company and child-company lists.
     */
    public void getAssetsData(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsData(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }
    /**
     * Called by AssetsCompanyPresenter, which casts the result to BaseObjectBean and passes it to
     * the view's GetAssetsSuccess.
     */
    public void getParentCompanyAssetsData(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getParentCompanyAssetsData(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }

    /**
     * Called by AssetsCompanyDetailPresenter. Its result goes to a view callback with the same
     * name, GetAssetsSuccess, as the parent-company list.
     */
    public void getChildCompanyAssetsData(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getChildCompanyAssetsData(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }

    /**
     * Uses the same getWtTypeData endpoint as AssetsFgModel.getTypeData, and both presenters here
     * cast its result to a List.
     */
    public void getTypeData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWtTypeData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }

    public void GetAssetsJgData(Context context, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsJgData(), listener, bindLifecycle, isShowProgress, isCancel);
    }

    public void getRecommendCompanyListData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getRecommendCompanyListData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }

    /**
     * The parent detail is looked up by one id string, and AssetsCompanyPresenter reads the result
     * as CompanyDetailsData. The map-based company detail below is read as BaseResponse instead.
     */
    public void getParentCompanyAssetsDetailData(Context context, String assetsParentCompanyId, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsParentCompanyDetailData(assetsParentCompanyId), listener, bindLifecycle, isShowProgress, isCancel);
    }
    public void getCompanyAssetsDetailData(Context context, Map<String, Object> map, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAssetsCompanyDetailData(map), listener, bindLifecycle, isShowProgress, isCancel);
    }
}
