/*
 * Forwards six requests through the inherited subscribe without keeping state. Five of them call
 * the same endpoints with the same parameter order as AddNumberModel: GetPfPushSaveData,
 * getBindMobileData, getLoginMineData, getMobilPicchaData and getRguserData. getRegisterData calls
 * getImgrandomData, as ChangePwdModel does, so an endpoint change can touch several classes.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class EnterpriseRgcallModel<T> extends BaseModel {
    public void GetPfPushSaveData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // context1 is the RequestBody; the endpoint is getWtPushIdSaveData.
        subscribe(context, ApiS.getApiService().getWtPushIdSaveData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    /**
     * The RequestBody body comes first and the Context second.
     */
    public void getBindMobileData(RequestBody context, Context context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // subscribe gets context1, while the body named context is sent to getBindMobileData.
        subscribe(context1, ApiS.getApiService().getBindMobileData(context), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getLoginMineData(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // No request data is sent.
        subscribe(context, ApiS.getApiService().getLoginMineData(), listener, tObservableTransformer, isShowDiaLog, isCanle);

    }

    public void getMobilPicchaData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // context1 is the body passed to getMobilPicchaData.
        subscribe(context, ApiS.getApiService().getMobilPicchaData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getRegisterData(Context context, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // Despite its name, getRegisterData calls getImgrandomData and sends nothing.
        subscribe(context, ApiS.getApiService().getImgrandomData(), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }

    public void getRguserData(Context context, RequestBody context1, boolean isShowDiaLog, boolean isCanle, ObservableTransformer<T, T> tObservableTransformer, ObserverResponseListener listener) {
        // The body goes unchanged to getRguserData.
        subscribe(context, ApiS.getApiService().getRguserData(context1), listener, tObservableTransformer, isShowDiaLog, isCanle);
    }
}
