package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Despite the doc text, the send methods use the getMobileMailData and getJgMailData endpoints.
 */
public class ManualAppealModel<T> extends BaseModel {
    /**
     * 发送邮件验证码
     *
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getEmailCodeData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Each call triggers a new send.
        subscribe(mContext, ApiS.getApiService().getMobileMailData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 验证邮件验证码
     *
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getCheckCodeData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Checks the emailed code. dataMap keys are set by the caller.
        subscribe(mContext, ApiS.getApiService().getCheckEmailData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 撤销特殊情况发送验证码
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getJgEmailCodeData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Uses a separate endpoint from getEmailCodeData.
        subscribe(mContext, ApiS.getApiService().getJgMailData(dataMap), listener, compose, isShowDialog, isCancel);
    }
}
