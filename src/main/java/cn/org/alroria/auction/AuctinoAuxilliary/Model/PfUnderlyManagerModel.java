/*
 * Wraps two requests, a list fetch filtered by a map body and a type-data fetch with no input.
 * Each is passed with the caller's listener, transformer and flags to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfUnderlyManagerModel<T> extends BaseModel {
    /**
     * 获取拍品列表
     */
    public void GetUnderlyListSuccess(Context context, Map<String,Object> body, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // Uses the same getPfUnderlyListData call as PfUnderWayFgModel, so both models get the
        // same result type for a given body map.
        subscribe(context, ApiS.getApiService().getPfUnderlyListData(body),listener,transformer, isShowDialog,isShowLoading);
    }
    /**
     * 获取类型数据
     */
    public void getTypeData(Context context,  boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // Identical to PfUnderWayFgModel.getTypeData, calling getSfTypeData with no input.
        subscribe(context, ApiS.getApiService().getSfTypeData(),listener,transformer, isShowDialog,isShowLoading);
    }
}
