/*
 * Sends the remind-list fetch and the remind delete requests. Each method takes the request Map
 * body and gets the matching call from ApiS.getApiService(). It hands that call, the caller's
 * listener, the transformer and both display flags to the inherited BaseModel.subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class PfRemindListModel<T> extends BaseModel {
    /**
     * 拍卖辅助提醒列表
     */
    public void GetPfRemindListSuccess(Context context, Map<String,Object> body, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // subscribe takes the listener before the transformer, and both before the two flags,
        // which is the reverse of this method's own parameter order.
        subscribe(context, ApiS.getApiService().getPfRemindListData(body),listener,transformer, isShowDialog,isShowLoading);
    }
    /**
     * 拍卖辅助提醒删除
     */
    public void GetPfDelRemindSuccess(Context context, Map<String,Object> body, boolean isShowDialog, boolean isShowLoading,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getPfDelRemindData(body),listener,transformer, isShowDialog,isShowLoading);
    }
}
