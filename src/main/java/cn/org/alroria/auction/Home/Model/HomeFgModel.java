/*
 * Serves the home screen: it loads type data, update info, navigation, images and version data,
 * and saves a push id. Each method asks ApiS.getApiService() for one request and forwards it with
 * the listener, transformer and dialog flags to the inherited subscribe. The calls are independent
 * of each other, and each result reaches its caller only through the listener passed with that
 * call.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class HomeFgModel<T> extends BaseModel {
    /**
     * getTypeData reaches the getWtTypeData service call.
     */
    public void getTypeData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWtTypeData(map), listener, observable, isShowDialog, cancelable);
    }

    public void getUpInfoData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getUpInfoData(map), listener, observable, isShowDialog, cancelable);
    }

    /**
     * Navigation here, and the images below, send no request arguments, so only the dialog flags,
     * transformer and listener vary between calls.
     */
    public void getHomeNavigation(Context context, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getHomeNavigation(), listener, observable, isShowDialog, cancelable);
    }

    public void getHomeImgData(Context context, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getHomeImgData(), listener, observable, isShowDialog, cancelable);
    }

    /**
     * Unlike its siblings this method starts with a capital G, and it calls getWtPushIdSaveData
     * with the given body.
     */
    public void GetPfPushSaveData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getWtPushIdSaveData(body), listener, observable, isShowDialog, cancelable);
    }

    /**
     * Method and service names differ: getVersionData calls getAppVersionData, passing the map
     * through.
     */
    public void getVersionData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAppVersionData(map), listener, observable, isShowDialog, cancelable);
    }
}
