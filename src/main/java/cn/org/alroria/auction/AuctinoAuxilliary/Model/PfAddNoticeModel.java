/*
 * Sends several requests: adding or changing a notice from a RequestBody, uploading a map of
 * RequestBody values, removing an attachment by option map, checking a URL string, and fetching by
 * a status string. Each method only asks ApiS.getApiService() for the call and hands it, the
 * listener, the transformer and both flags to the inherited subscribe. No state is kept, so
 * uploads, checks and the final add or change are sequenced by the caller.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfAddNoticeModel<T> extends BaseModel {
    //添加公告
    public void GetAddNoticeSuccess(Context context, RequestBody body, boolean isShowProgress,
                                    boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Add and change have the same parameter shape. Only the service method differs:
        // getPfAddNoticeData here and getPfPutNoticeData in GetPutNoticeSuccess.
        subscribe(context, ApiS.getApiService().getPfAddNoticeData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //修改公告
    public void GetPutNoticeSuccess(Context context, RequestBody body, boolean isShowProgress,
                                    boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfPutNoticeData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //附件上传
    public void GetUploadFjSuccess(Context context, Map<String, RequestBody> body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Shares getPfFjData with PfAddCaseModel.GetUploadWjSuccess and
        // PfAddUnderlyModel.GetUploadFjSuccess.
        subscribe(context, ApiS.getApiService().getPfFjData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //删除附件
    public void GetNoticedelLinkSuccess(Context context, Map<String, Object> options, boolean isShowProgress,
                            boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Options travel as a map here, unlike the add and change calls, which take a body.
        subscribe(context, ApiS.getApiService().getPfNoticedelLinkData(options), iSuccessView, transformer, isShowProgress, isCache);
    }
    //查检链接
    public void GetPfCheckUrlSuccess(Context context, String url, boolean isShowProgress,
                                       boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The url string goes to getPfCheckUrlData unaltered; this method does no null or empty
        // check.
        subscribe(context, ApiS.getApiService().getPfCheckUrlData(url), iSuccessView, transformer, isShowProgress, isCache);
    }
    //获取发布状态
    public void GetPublishSuccess(Context context, String status, boolean isShowProgress,
                                     boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The status string is passed unaltered to getPublishData.
        subscribe(context, ApiS.getApiService().getPublishData(status), iSuccessView, transformer, isShowProgress, isCache);
    }
}
