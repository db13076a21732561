package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * All three calls go through the same subscribe path. The dialog and cancel flags behave the same
 * way for each.
 */
public class InSoftWareModel<T> extends BaseModel {
    /**
     * 查询用户软件服务费账户信息维护
     *
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void GetSoftWareData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The body is passed through as-is. The caller builds the account fields.
        subscribe(mContext, ApiS.getApiService().getSoftWareData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 获取缴费码
     *
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void acquirePaymentCode(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Each call asks the server for a payment code. Calling it repeatedly sends repeated
        // requests.
        subscribe(mContext, ApiS.getApiService().acquirePaymentCode(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 验证是否欠软件服务费用
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void checkSoftwareCharge(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Takes no parameters. The result depends only on the current session.
        subscribe(mContext, ApiS.getApiService().checkSoftwareCharge(), listener, compose, isShowDialog, isCancel);
    }
}
