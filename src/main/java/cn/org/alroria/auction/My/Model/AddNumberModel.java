/*
 * Forwards account, captcha, binding and push-id requests. Each method takes the api service
 * observable for one endpoint and passes it, along with the caller's flags, transformer and
 * listener, to the inherited subscribe. The class keeps no state, and each call subscribes anew.
 * Several methods share endpoints and signatures with EnterpriseRgcallModel and
 * EnterpriseRgemilModel, so a change to one of those endpoints may be needed in all three classes.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Pass-through requests for account, captcha and binding calls. Watch the parameter order: some
 * methods take the RequestBody body before the Context.
 */
public class AddNumberModel<T> extends BaseModel {
    public void GetPfPushSaveData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The wrapper name differs from the endpoint: this calls getWtPushIdSaveData, and the
        // parameter named context1 is the RequestBody.
        subscribe(context, ApiS.getApiService().getWtPushIdSaveData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    /**
     * Here the RequestBody body comes first and the Context second; swapping them still compiles only if
     * the types line up, so check callers.
     */
    public void getBindMobileData(RequestBody context, Context context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // subscribe gets context1, the Context, while the body named context goes to
        // getBindMobileData.
        subscribe(context1, ApiS.getApiService().getBindMobileData(context), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getIphonevalidityData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Despite its name, map is a single RequestBody sent to getIphoneValidityData.
        subscribe(context, ApiS.getApiService().getIphoneValidityData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getLoginMineData(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Takes no request data; EnterpriseRgcallModel has an identical getLoginMineData.
        subscribe(context, ApiS.getApiService().getLoginMineData(), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    /**
     * The RequestBody body comes before the Context in this method.
     */
    public void getMailCaptchaData(RequestBody map, Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The endpoint is getMailcaptchaData with a lower-case c, spelled differently from this
        // wrapper.
        subscribe(context, ApiS.getApiService().getMailcaptchaData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getMobilPicchaData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Forwards the body to getMobilPicchaData, the same way
        // EnterpriseRgcallModel.getMobilPicchaData does.
        subscribe(context, ApiS.getApiService().getMobilPicchaData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getMobileCaptchaData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Sends the body to getMobileCaptchaData, an endpoint separate from getMobilPicchaData.
        subscribe(context, ApiS.getApiService().getMobileCaptchaData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getRguserData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // EnterpriseRgcallModel also has this method, with the same parameter order.
        subscribe(context, ApiS.getApiService().getRguserData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getSendCaptchaData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // EnterpriseRgemilModel has a getSendCaptchaData too, but that one takes the body first
        // and calls getSendMailData instead.
        subscribe(context, ApiS.getApiService().getSendCaptchaData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    /**
     * The RequestBody body comes first here as well, and it is sent to getSendMailData.
     */
    public void getSendMailCaptchaData(RequestBody context, Context context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // subscribe gets context1; the endpoint is shared with
        // EnterpriseRgemilModel.getSendCaptchaData.
        subscribe(context1, ApiS.getApiService().getSendMailData(context), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getUserPwdData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Despite the wrapper name, the endpoint is getUserData.
        subscribe(context, ApiS.getApiService().getUserData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getValidityData(Context context, RequestBody map, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The endpoint is getMailvalidityData, the same one EnterpriseRgemilModel.getValidityData
        // calls.
        subscribe(context, ApiS.getApiService().getMailvalidityData(map), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getWxBindData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The body named context1 goes unchanged to getWxBindData.
        subscribe(context, ApiS.getApiService().getWxBindData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }
}
