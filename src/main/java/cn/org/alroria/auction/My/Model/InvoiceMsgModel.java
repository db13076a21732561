package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Reads invoice info and submits an invoice application.
 */
public class InvoiceMsgModel<T> extends BaseModel {
    /**
     * 获取发票信息
     *
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getFpMsgCxData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same endpoint as InvoiceMsgGlModel.getFpMsgCxData.
        subscribe(mContext, ApiS.getApiService().getFpMsgCxData(), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 申请发票
     *
     * @param mContext
     * @param requestBody
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getSqFpData(Context mContext, RequestBody requestBody, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Each call submits an application. Repeated calls send repeated submissions.
        subscribe(mContext, ApiS.getApiService().getSqFpData(requestBody), listener, compose, isShowDialog, isCancel);
    }
}
