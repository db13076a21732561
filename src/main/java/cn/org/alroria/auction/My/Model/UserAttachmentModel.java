/*
 * Handles the attachment module's requests: two type-name lookups without parameters, an image
 * upload, adding and updating attachment records, and fetching uploaded files. Each method builds
 * one Observable from ApiS.getApiService() and hands it to the inherited subscribe with the
 * caller's listener, lifecycle transformer and loading/cancel flags. No state is kept between
 * calls, so the caller decides the order in which they run.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class UserAttachmentModel<T> extends BaseModel {
    /**
     * 获取附加模块的枚举类型
     *
     */
    public void getAttachmentTypeName(Context context,
                               boolean showLoadingDialog, boolean canceled,
                               ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Takes no request data; the service method getAttachmentTypeName is called with no
        // arguments.
        subscribe(context, ApiS.getApiService().getAttachmentTypeName(), listener, schedulers, showLoadingDialog, canceled);
    }
    /**
     * 附加模块图片上传
     *
     */
    public void getTuData(Context context, Map<String, RequestBody> files,
                          boolean showLoadingDialog, boolean canceled,
                          ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // The map of multipart bodies goes straight to uploadUserAttachmentImg; an empty map is
        // forwarded as well, since nothing here checks it.
        subscribe(context, ApiS.getApiService().uploadUserAttachmentImg(files), listener, schedulers, showLoadingDialog, canceled);
    }
    /**
     * 上传修改信息的附属文件
     *
     */
    public void updateUserAttachment(Context context, RequestBody map,
                                     boolean showLoadingDialog, boolean canceled,
                                     ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Same RequestBody form as addUserAttachment, but sent to the updateUserAttachment
        // endpoint.
        subscribe(context, ApiS.getApiService().updateUserAttachment(map), listener, schedulers, showLoadingDialog, canceled);
    }
    /**
     * 附加模块的枚举类型
     *
     */
    public void getUserAttachmentTypeName(Context context,
                                      boolean showLoadingDialog, boolean canceled,
                                      ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // A separate endpoint from getAttachmentTypeName, also called without arguments.
        subscribe(context, ApiS.getApiService().getUserAttachmentTypeName(), listener, schedulers, showLoadingDialog, canceled);
    }

    /**
     * 上传的附属文件
     *
     */
    public void addUserAttachment(Context context, RequestBody map,
                                         boolean showLoadingDialog, boolean canceled,
                                         ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Forwards the RequestBody to addUserAttachment.
        subscribe(context, ApiS.getApiService().addUserAttachment(map), listener, schedulers, showLoadingDialog, canceled);
    }

    /**
     * 获取已上传的附属文件
     *
     */
    public void getUserAttachmentFile(Context context,  Map<String, Object> map,
                                  boolean showLoadingDialog, boolean canceled,
                                  ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {

        // Only this method sends a Map<String, Object> rather than a RequestBody or multipart map.
        subscribe(context, ApiS.getApiService().getUserAttachmentFile(map), listener, schedulers, showLoadingDialog, canceled);
    }
}
