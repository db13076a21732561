/*
 * Fetches three datasets. The first is a list filtered by a body map, the second is a paged list
 * of deleted entries keyed by a page string, and the third is type data with no input. Each method
 * wraps one ApiS.getApiService() call in the inherited subscribe and forwards the caller's
 * listener, transformer and dialog and loading flags unchanged.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfUnderWayFgModel<T> extends BaseModel {
    /**
     * 正在进行
     */
    public void GetUnderlyListSuccess(Context context, Map<String,Object> body, boolean isShowDialog, boolean isShowLoading, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // The body map is passed untouched, so paging or filter keys must be put in it by the
        // caller.
        subscribe(context, ApiS.getApiService().getPfUnderlyListData(body),listener, transformer,isShowDialog,isShowLoading);
    }
    /**
     * 已删除
     */
    public void GetDelUnderlyListSuccess(Context context, String page, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // The page travels as a String, so a caller converts the number first, e.g. page 2 is
        // passed as "2".
        subscribe(context, ApiS.getApiService().getPfDelUnderlyData(page),listener,transformer, isShowDialog,isShowLoading);
    }
    /**
     * 获取类型数据
     */
    public void getTypeData(Context context,  boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // Takes no input and calls getSfTypeData, the same call PfUnderlyManagerModel uses for its
        // type data.
        subscribe(context, ApiS.getApiService().getSfTypeData(),listener,transformer, isShowDialog,isShowLoading);
    }
}
