package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * Method names here start with a capital letter. Callers rely on these exact names.
 */
public class InMailModel<T> extends BaseModel {
    /**
     * 我的-站内信相关数据获取
     * @param mContext
     * @param dataMap
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void GetINMailData(Context mContext, Map<String, Object> dataMap, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Paging and filter keys come only from dataMap. Nothing is added here.
        subscribe(mContext, ApiS.getApiService().getInMailMineData(dataMap), listener, compose, isShowDialog, isCancel);
    }

    /**
     * 我的-站内信相关未读条数
     * @param mContext
     * @param isShowDialog
     * @param isCancel
     * @param compose
     * @param listener
     */
    public void GetINMailStateData(Context mContext, boolean isShowDialog, boolean isCancel, ObservableTransformer<T, T> compose, ObserverResponseListener listener) {
        // Takes no parameters. The unread count depends only on the server-side session.
        subscribe(mContext, ApiS.getApiService().getInMailStateData(), listener, compose, isShowDialog, isCancel);
    }
}
