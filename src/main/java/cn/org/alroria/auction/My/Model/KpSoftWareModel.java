/*
 * Reads the user's service-fee account details through one inherited subscribe call that takes no
 * request parameters.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class KpSoftWareModel<T> extends BaseModel {
    /**
     * 查询用户服务费信息维护
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getKpFwfData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Unlike HistoricalSysModel.getKpFwfData, which takes a map and calls getLsFwfData, this
        // takes nothing and calls getKpFwfData.
        subscribe(mContext, ApiS.getApiService().getKpFwfData(), listener, compose, isShowDialog, isCancel);
    }
}
