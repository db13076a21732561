/*
 * Queries a list of service-fee records by handing a caller-built query map to the subscribe
 * helper inherited from BaseModel.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class HistoricalSysModel<T> extends BaseModel {
    /**
     * 查询服务费列表
     * @param dataMap
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getKpFwfData(Map<String, Object> dataMap, Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Calls getLsFwfData, not getKpFwfData, even though KpSoftWareModel has a method with this
        // same name that calls getKpFwfData.
        subscribe(mContext, ApiS.getApiService().getLsFwfData(dataMap), listener, compose, isShowDialog, isCancel);
    }
}
