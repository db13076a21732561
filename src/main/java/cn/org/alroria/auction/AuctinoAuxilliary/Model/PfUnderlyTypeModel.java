/*
 * Requests type data at two levels. getOneTypeData takes no input, while getTwoTypeData takes an
 * id string. Both calls go through the inherited subscribe with the caller's listener, transformer
 * and flags.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class PfUnderlyTypeModel<T> extends BaseModel {
    /**
     * 获取一级类型
     */
    public void GetPfOneTypeSuccess(Context context, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getOneTypeData(),listener,transformer, isShowDialog,isShowLoading);
    }
    /**
     * 获取二级类型
     */
    public void GetPfTwoTypeSuccess(Context context, String id, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // id is forwarded to getTwoTypeData as given, with no null or empty check here.
        subscribe(context, ApiS.getApiService().getTwoTypeData(id),listener,transformer, isShowDialog,isShowLoading);
    }
}
