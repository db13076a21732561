/*
 * Groups requests for statistics, logout, an unassigned count, version info from an option map,
 * and saving or deleting a push id. Each method only takes its call from ApiS.getApiService() and
 * passes it, the listener, the transformer and both flags to the inherited subscribe. No method
 * here calls another, so logout does not by itself run the push-id delete.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfMyAuxilliaryModel<T> extends BaseModel {
    //获取统计数据
    public void GetStatisticSuccess(Context context, boolean isShowProgress,
                                  boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Same getPfAuxilliaryData call as MessageDeModel.GetStatisticSuccess.
        subscribe(context, ApiS.getApiService().getPfAuxilliaryData(), iSuccessView, transformer, isShowProgress, isCache);
    }
    //登出
    public void GetLogoutSuccess(Context context, boolean isShowProgress,
                                    boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Takes no request data and does not call GetPfPushDelData.
        subscribe(context, ApiS.getApiService().getPfLogoutData(), iSuccessView, transformer, isShowProgress, isCache);
    }
    //未分配案件数量
    public void GetPfUnApplyNmuData(Context context, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // getUnApplyCountData takes no arguments, so this side sends no filter for the count.
        subscribe(context, ApiS.getApiService().getUnApplyCountData(), iSuccessView, transformer, isShowProgress, isCache);
    }
    //获取更新信息
    public void getVersionData(Context context, Map<String,Object> info, boolean isShowProgress, boolean isCache,
                               ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The info map is passed unaltered to getAppVersionData; this method does not compare
        // versions itself.
        subscribe(context, ApiS.getApiService().getAppVersionData(info), iSuccessView, transformer, isShowProgress, isCache);
    }
    //存储推送ID
    public void GetPfPushSaveData(Context context, RequestBody body, boolean isShowProgress,
                                        boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Saving takes a body, while the delete below takes none, so this class sends no id with
        // the delete request.
        subscribe(context, ApiS.getApiService().getPfPushIdSaveData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //删除推送ID
    public void GetPfPushDelData(Context context, boolean isShowProgress,
                                  boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfPushIdDelData(), iSuccessView, transformer, isShowProgress, isCache);
    }
}
