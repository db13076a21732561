/*
 * Sends the requests for creating, changing and re-auctioning items, each posting a caller-built
 * RequestBody, and three uploads that post a map of RequestBody values to getPfFjData, getPfTUData
 * and getPfVideoData. It also has one lookup by id string and one list query that posts a body.
 * Every method takes its call from ApiS.getApiService() and passes it, the listener, the
 * transformer and both flags to the inherited subscribe. The class holds no fields, so any
 * upload-then-save order belongs to the caller.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfAddUnderlyModel<T> extends BaseModel {
    //添加物
    public void GetAddUnderlySuccess(Context context, RequestBody body, boolean isShowProgress,
                                 boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Add and change differ only in service method: getPfAddUnderlyData here and
        // getPfPutUnderlyData in GetPutUnderlySuccess.
        subscribe(context, ApiS.getApiService().getPfAddUnderlyData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //文件上传
    public void GetUploadFjSuccess(Context context, Map<String, RequestBody> body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Same getPfFjData call as the upload methods in PfAddCaseModel and PfAddNoticeModel.
        subscribe(context, ApiS.getApiService().getPfFjData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //修改物
    public void GetPutUnderlySuccess(Context context, RequestBody body, boolean isShowProgress,
                                       boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfPutUnderlyData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //图片上传
    public void GetUploadImgSuccess(Context context, Map<String, RequestBody> body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Images use getPfTUData rather than getPfFjData. Moving an upload between the image and
        // file paths changes the service method, not the shape of the map the caller builds.
        subscribe(context, ApiS.getApiService().getPfTUData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //重新起拍
    public void GetReAuctionSuccess(Context context, RequestBody body, boolean isShowProgress,
                                     boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The class stores nothing from earlier calls, so the body passed here is the only data
        // this method supplies for the re-auction.
        subscribe(context, ApiS.getApiService().getPfReAuctionData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //取案件所有物
    public void GetUnderlyAllSuccess(Context context, String id, boolean isShowProgress,
                                     boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The id string is passed unaltered to getPfUnderlyAllData.
        subscribe(context, ApiS.getApiService().getPfUnderlyAllData(id), iSuccessView, transformer, isShowProgress, isCache);
    }
    //查询物报名列表
    public void GetPfLotCheckSuccess(Context context, RequestBody body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Calls getPfUnderlyLotCheckData, not the getPfLotCheckData used by
        // PfAddKyModel.GetLotCheckSuccess.
        subscribe(context, ApiS.getApiService().getPfUnderlyLotCheckData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
    //视频上传
    public void GetUploadVideoSuccess(Context context, Map<String, RequestBody> body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // Video has its own service method, getPfVideoData, separate from the file and image
        // uploads above.
        subscribe(context, ApiS.getApiService().getPfVideoData(body), iSuccessView, transformer, isShowProgress, isCache);
    }
}
