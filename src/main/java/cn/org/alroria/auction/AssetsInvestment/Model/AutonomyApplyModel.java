/*
 * Three wrappers for an application flow. Each gets one endpoint's Observable from
 * ApiS.getApiService() and hands it to BaseModel.subscribe with the caller's listener, lifecycle
 * transformer and flags. All response handling is left to the listener.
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
 * Requests for the application flow. The agreement record is sent as a RequestBody body, and the other two
 * are sent as maps.
 */
public class AutonomyApplyModel<T> extends BaseModel {
    /**
     * The body is forwarded exactly as given, so the caller must build it with the content type
     * the endpoint expects.
     */
    public void addAppUserAgreementConfirmRecord(Context context, RequestBody requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().AddAppUserAgreementConfirmRecord(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }

    /**
     * GetJudicialApplyData maps to getzzApplyData and GetOrdernumData maps to getZzTsJmrData.
     * Callers choose by wrapper name, so renaming either one must keep these pairings.
     */
    public void GetJudicialApplyData(Context context, Map<String, Object> requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getzzApplyData(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }

    public void GetOrdernumData(Context context, Map<String, Object> requestBody, boolean isShowProgress, boolean isCancel, ObservableTransformer<T, T> bindLifecycle, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getZzTsJmrData(requestBody), listener, bindLifecycle, isShowProgress, isCancel);
    }
}
