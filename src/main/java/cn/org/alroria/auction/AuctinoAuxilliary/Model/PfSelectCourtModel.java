/*
 * Loads court, province and city lists. The court call takes a filter map, the province call takes
 * no input and the city call takes one province id string. Each method only builds the service
 * call through ApiS.getApiService() and passes it to the inherited subscribe with the caller's
 * listener, transformer and dialog and loading flags.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfSelectCourtModel<T> extends BaseModel {
    /**
     * 获取法院
     */
    public void GetCourtSuccess(Context context, Map<String,Object> body, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // The body map goes to getCourtListData unchanged, so its keys must already match what
        // that call expects.
        subscribe(context, ApiS.getApiService().getCourtListData(body),listener,transformer, isShowDialog,isShowLoading);
    }
    /**
     * 获取省份
     */
    public void GetProvinceSuccess(Context context, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // This is the only request here with no input at all, so it can be issued without any
        // prior result.
        subscribe(context, ApiS.getApiService().getProvinceListData(),listener,transformer, isShowDialog,isShowLoading);
    }
    /**
     * 获取城市
     */
    public void GetCitySuccess(Context context, String provinceId, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // provinceId is forwarded to getCititesListData as a String with no null or empty check
        // here.
        subscribe(context, ApiS.getApiService().getCititesListData(provinceId),listener,transformer, isShowDialog,isShowLoading);
    }

}
