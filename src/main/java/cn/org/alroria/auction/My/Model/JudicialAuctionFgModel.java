package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Both methods take Map<String, String>, unlike the Object maps in other models.
 */
public class JudicialAuctionFgModel<T> extends BaseModel {
    /**
     * 获取用户拍卖记录
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getComFgData(Context mContext, Map<String, String> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Paging and filter keys come from dataMap.
        subscribe(mContext, ApiS.getApiService().getMySfLotsData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 我的流拍资产
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void getZzLotsData(Context mContext, Map<String, String> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Lists unsold lots using the same parameter shape.
        subscribe(mContext, ApiS.getApiService().getZzLotsData(dataMap), listener, compose, isShowDialog, isCancel);
    }



}
