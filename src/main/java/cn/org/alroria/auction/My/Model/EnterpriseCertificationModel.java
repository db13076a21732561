/*
 * Forwards four requests through the inherited subscribe. getAuthInfo, getTuData and uploadIdCard
 * are identical to the ArtificialPictureModel methods of the same names. getRzData differs from
 * them by sending its body to getCompanyRzData.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * T ties the transformer to one result type in and out.
 */
public class EnterpriseCertificationModel<T> extends BaseModel {
    public void getAuthInfo(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAuthInfo(), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getRzData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // map is a single RequestBody, sent unchanged.
        subscribe(context, ApiS.getApiService().getCompanyRzData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getTuData(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Each entry is one named body, and the map goes to uploadUserImage.
        subscribe(context, ApiS.getApiService().uploadUserImage(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void uploadIdCard(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Uses the same map shape as getTuData, but sends it to uploadIdCard.
        subscribe(context, ApiS.getApiService().uploadIdCard(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

}
