package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Policy detail, cancellation and subject-matter lookups share one model.
 */
public class InsuranceDeModel<T> extends BaseModel {
    /**
     * 获取保单详情
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getInsuranceDeData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Query keys come only from dataMap.
        subscribe(mContext, ApiS.getApiService().getBdDeData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 撤销保单
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getQxBdData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // This call cancels a policy on the server. Repeating it sends the cancel again.
        subscribe(mContext, ApiS.getApiService().getQxBdData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 购买保险时查看保险标的物详情
     * @param mContext
     * @param xh
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getUnderDeData(Context mContext, String xh, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // xh is passed through directly. A null or empty value reaches the endpoint as given.
        subscribe(mContext, ApiS.getApiService().getUnderlydeData(xh), listener, compose, isShowDialog, isCancel);
    }
}
