/*
 * Forwards seven requests. Each method picks one api service observable and hands it, with the
 * caller's flags, transformer and listener, to the inherited subscribe, and nothing is stored
 * between calls. getAuthInfo, getTuData and uploadIdCard match EnterpriseCertificationModel method
 * for method, so both classes need changing together.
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
 * Upload methods take a map of named RequestBody parts, while the other methods take a single body or map.
 */
public class ArtificialPictureModel<T> extends BaseModel {
    public void getAgeCheckInfoByIdNum(Context context, Map<String, Object> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The map of Object values goes to getAgeCheckInfoByIdNum just as the caller built it.
        subscribe(context, ApiS.getApiService().getAgeCheckInfoByIdNum(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getArtificalData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The wrapper is spelt getArtificalData but calls getArtificialData, which matters when
        // searching for either.
        subscribe(context, ApiS.getApiService().getArtificialData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getAuthInfo(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // No request data is sent.
        subscribe(context, ApiS.getApiService().getAuthInfo(), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getSystemData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The single body reaches getSystemData unchanged.
        subscribe(context, ApiS.getApiService().getSystemData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getTuData(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Each map entry is one named body, and the whole map goes to uploadUserImage.
        subscribe(context, ApiS.getApiService().uploadUserImage(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void uploadIdCard(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Uses the same map shape as getTuData, but sends it to uploadIdCard.
        subscribe(context, ApiS.getApiService().uploadIdCard(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void uploadMultiPicData(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Sent to uploadUserAttachmentImg; the map is forwarded as given, with no splitting into
        // batches here.
        subscribe(context, ApiS.getApiService().uploadUserAttachmentImg(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

}
