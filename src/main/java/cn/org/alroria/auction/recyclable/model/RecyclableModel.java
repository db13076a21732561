/*
 * Thin model that turns each list query into an API request: every method builds the matching ApiS
 * service call from the caller's parameter map and passes it to the inherited subscribe, together
 * with the listener, the view's transformer and the dialog and cancel flags, so threading, dialog
 * handling and result delivery are left to BaseModel.
 */
package cn.org.alroria.auction.recyclable.model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T only types the transformer argument; the presenters hold this model as a raw type.
 */
public class RecyclableModel<T> extends BaseModel {

    /**
     * 查询拍卖会列表
     */
    public void getAuctionListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchAuctionData(map), listener, transformer, isShowDialog, isCancel);
    }

    /**
     * 查询公告列表
     */
    public void getNoticeListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSearchNoticeData(map), listener, transformer, isShowDialog, isCancel);
    }

    /**
     * 查询标的列表
     */
    public void getUnderlyListData(Context context, Map<String, Object> map, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> transformer, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getRecyclableSearchUnderlyData(map), listener, transformer, isShowDialog, isCancel);
    }
}
