/*
 * Queries a list of insurance records by passing a caller-built map to the inherited subscribe
 * helper; the class keeps no state of its own.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class HistoricalBxModel<T> extends BaseModel {
    /**
     * 查询保险列表
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getKpBxData(Map<String, Object> dataMap, Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Uses the same getBxLsData endpoint as KpBxModel; subscribe takes the listener before
        // compose, the reverse of this signature.
        subscribe(mContext, ApiS.getApiService().getBxLsData(dataMap), listener, compose, isShowDialog, isCancel);
    }
}
