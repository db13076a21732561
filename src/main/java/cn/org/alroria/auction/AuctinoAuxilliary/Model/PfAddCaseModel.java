/*
 * Sends four kinds of server request: two post a caller-built RequestBody, one queries with an
 * option map, and one uploads a map of RequestBody values. Every method only obtains its call from
 * ApiS.getApiService() and passes it, the listener, the transformer and both flags to the
 * inherited subscribe. The class itself keeps no state.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfAddCaseModel<T> extends BaseModel {
    //添加图文
    public void GetAddCaseSuccess(Context context, RequestBody body, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The body is sent as the caller built it; this method adds nothing to it.
        subscribe(context, ApiS.getApiService().getPfAddCaseData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //查询案件进度列表
    public void GetProgressNodeSuccess(Context context, Map<String, Object> options, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getProgressNodeData(options), iSuccessView, transformer, isShowProgress, isCache);
    }
    //更新图文
    public void GetUpCaseSuccess(Context context, RequestBody body, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfUpCaseData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //文件上传
    public void GetUploadWjSuccess(Context context, Map<String, RequestBody> body, boolean isShowProgress,
                                  boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Uses the same getPfFjData service method as the upload methods in PfAddNoticeModel and
        // PfAddUnderlyModel, so all three send a map of RequestBody values through one call.
        subscribe(context, ApiS.getApiService().getPfFjData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
}
