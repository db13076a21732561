/*
 * Wraps three invoice calls: listing records to review, reading the invoice details and confirming
 * the review. Each method is a single inherited subscribe call, with the caller's dialog flags,
 * transformer and listener passed through unchanged. The methods share no state, so the code
 * imposes no order on them.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceMsgGlModel<T> extends BaseModel {
    /**
     * 获取覆核发票信息列表
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getAutoInvoiceTitle(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The map is forwarded as is, so its keys are set entirely by the caller.
        subscribe(mContext, ApiS.getApiService().getAutoInvoiceTitle(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 获取发票信息
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getFpMsgCxData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Takes no request arguments and calls the same endpoint as
        // InvoiceMsgModel.getFpMsgCxData.
        subscribe(mContext, ApiS.getApiService().getFpMsgCxData(), listener, compose, isShowDialog, isCancel);
    }

    //确认覆核
    public void getSaveMsgData(Context mContext, RequestBody requestBody,boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        subscribe(mContext, ApiS.getApiService().getSaveFpData(requestBody), listener, compose, isShowDialog, isCancel);
    }

}
