/*
 * Fetches the user's policy list through the inherited subscribe helper, with the query map built
 * by the caller.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class KpBxModel<T> extends BaseModel {
    /**
     * 获取我的保单列表
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getMyPolicyListData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Same getBxLsData endpoint as HistoricalBxModel.getKpBxData, though here the Context
        // comes first in the signature.
        subscribe(mContext, ApiS.getApiService().getBxLsData(dataMap), listener, compose, isShowDialog, isCancel);
    }
}
