package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * All three methods take their payload first and the Context second.
 */
public class InvoiceDeModel<T> extends BaseModel {
    /**
     * 获取发票详情
     * @param requestBody
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void geCfMailData(RequestBody requestBody, Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The method name starts "ge", not "get". Callers use this exact spelling.
        subscribe(mContext, ApiS.getApiService().getCfMailData(requestBody), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 查询单据邮寄快递信息
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void geInvoiceDeData(Map<String, Object> dataMap, Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // The endpoint used is getFwfInvoiceDeData, which differs from the doc text.
        subscribe(mContext, ApiS.getApiService().getFwfInvoiceDeData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 获取发票信息
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void geInvoiceListData(Map<String, Object> dataMap, Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Filters come only from dataMap.
        subscribe(mContext, ApiS.getApiService().getInvoiceListData(dataMap), listener, compose, isShowDialog, isCancel);
    }
}
