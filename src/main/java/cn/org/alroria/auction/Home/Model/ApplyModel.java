/*
 * Groups the application-flow requests: order info, lot applications, attachment checks, edits and
 * batch adds, images, payment and agreement records. Every method picks one ApiS.getApiService()
 * call and passes its argument through without reading it. The result is forwarded to the
 * inherited subscribe with the listener and transformer, so success and failure handling live in
 * the listener and subscribe rather than here. subscribe takes the listener before the
 * transformer, the reverse of these method signatures, so keep that order when adding a method.
 */
package cn.org.alroria.auction.Home.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * T appears only in the transformer parameter type, and the class declares no fields of its own.
 */
public class ApplyModel<T> extends BaseModel {

    /**
     * The map goes straight to getApplyOrderInfoData, and the model adds no keys to it.
     */
    public void getApplyOrderInfoData(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getApplyOrderInfoData(map), listener, observable, isShowDialog, cancelable);
    }

    public void getApplyLotData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getApplyLotData(body), listener, observable, isShowDialog, cancelable);
    }

    public void getApplyLotAttachment(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getApplyLotAttachment(body), listener, observable, isShowDialog, cancelable);
    }

    public void getModifyAttachmentInfo(Context context, Map<String, Object> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getModifyAttachmentInfo(map), listener, observable, isShowDialog, cancelable);
    }

    /**
     * The method says Bdsq but the service call is getBdSqData, which differs in case, so search
     * for both spellings when tracing this request.
     */
    public void getBdsqData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getBdSqData(body), listener, observable, isShowDialog, cancelable);
    }

    /**
     * Unlike its siblings, this takes a map of RequestBody parts and hands it to getApplyImgData;
     * the Tu name does not match the endpoint.
     */
    public void getTuData(Context context, Map<String, RequestBody> map, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getApplyImgData(map), listener, observable, isShowDialog, cancelable);
    }

    public void getApplyFullAucLotData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getApplyFullAucLotData(body), listener, observable, isShowDialog, cancelable);
    }

    /**
     * This calls getAppPaymentData on the service. OrderDeModel has a method with the same name
     * that calls getSoftwareData instead, so the two are not interchangeable.
     */
    public void getAppPaymentData(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAppPaymentData(body), listener, observable, isShowDialog, cancelable);
    }

    /**
     * checkUpdateAttachment and modifyAttachment below are separate requests that this model does
     * not chain, so any check-before-modify order must be kept by the caller.
     */
    public void checkUpdateAttachment(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().checkUpdateAttachment(body), listener, observable, isShowDialog, cancelable);
    }

    public void modifyAttachment(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().modifyAttachment(body), listener, observable, isShowDialog, cancelable);
    }

    /**
     * The spelling bathAddAttachment is shared with the service method; keep both in step when
     * renaming.
     */
    public void bathAddAttachment(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().bathAddAttachment(body), listener, observable, isShowDialog, cancelable);
    }

    /**
     * The service method begins with a capital A. OrderDeModel wraps the same call with an
     * identical signature.
     */
    public void addAppUserAgreementConfirmRecord(Context context, RequestBody body, boolean isShowDialog, boolean cancelable, ObservableTransformer<T, T> observable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().AddAppUserAgreementConfirmRecord(body), listener, observable, isShowDialog, cancelable);
    }
}
