/*
 * Forwards two parallel sets of three requests, plain and Pf, each set with a body request, an
 * image upload and a video upload. All of them go through the inherited subscribe. The body
 * requests take one RequestBody, while the uploads take a map of named bodies.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class FeedBackModel<T> extends BaseModel {
    public void getFeedBackData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // map is a single RequestBody sent to getFeedBackData.
        subscribe(context, ApiS.getApiService().getFeedBackData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getFeedImgData(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The plain image upload calls registrationUploadImgData rather than a FeedBack endpoint,
        // unlike its Pf counterpart.
        subscribe(context, ApiS.getApiService().registrationUploadImgData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getFeedVideoData(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Each map entry is one named body, forwarded to getFeedBackVideoData.
        subscribe(context, ApiS.getApiService().getFeedBackVideoData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getPfFeedBackData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Pf counterpart of getFeedBackData; it sends its body to getPfFeedBackData.
        subscribe(context, ApiS.getApiService().getPfFeedBackData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    /**
     * The Pf image and video uploads take maps of named RequestBody parts.
     */
    public void getPfFeedImgData(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Calls getPfFeedBackImgData.
        subscribe(context, ApiS.getApiService().getPfFeedBackImgData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getPfFeedVideoData(Context context, Map<String, RequestBody> map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Calls getPfFeedBackVideoData with the map as given.
        subscribe(context, ApiS.getApiService().getPfFeedBackVideoData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }
}
