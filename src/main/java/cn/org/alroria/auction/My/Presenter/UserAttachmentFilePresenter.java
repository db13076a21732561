/*
 * Backs the attachment file screen with three UserAttachmentModel requests: loading an attachment
 * file by a query map, updating the attachment from a request body, and uploading images. Each
 * request is tied to the view's lifecycle, and each callback does nothing once the view is gone.
 * Failures show a toast with the handled error message. Only the image upload also falls back to a
 * fixed message when that text is empty, and then tells the view through onError.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.UserAttachmentFileContract;
import cn.org.alroria.auction.My.Model.UserAttachmentModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class UserAttachmentFilePresenter extends UserAttachmentFileContract.Presenter{
    private UserAttachmentModel model;
    private Context context;

    public UserAttachmentFilePresenter(Context context){
        model = new UserAttachmentModel();
        this.context = context;
    }

    @Override
    public void getUserAttachmentFile(Map<String, Object> map, boolean isShowProgress, boolean isShowError) {
        // The query map is passed to the model untouched; no keys are checked or added here.
        model.getUserAttachmentFile(context,map,isShowProgress,isShowError,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUserAttachmentFileSuccess((BaseObjectBean)o);
                }
            }
        });
    }

    @Override
    public void updateUserAttachment(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // The update result reaches UpdateUserAttachmentSuccess as a BaseObjectBean. On failure
        // only a toast appears and the view receives no callback.
        model.updateUserAttachment(context,body,isShowProgress,isShowError, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().UpdateUserAttachmentSuccess((BaseObjectBean)o);
                }
            }
        });
    }

    @Override
    public void uploadImgData(Map<String, RequestBody> map, boolean isShowProgress, boolean isShowError) {
        // Unlike the other two requests, a failure here reaches the view through onError after the
        // toast.
        model.getTuData(context, map, isShowProgress, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null)
                {
                    String msg= ExceptionHandle.handleException(e).message;
                    // A null or empty message from the error handler would produce a blank toast,
                    // so the fixed upload-failed text is shown instead.
                    if (!TextUtils.isEmpty(msg))
                    {
                        ToastUtil.showShortToast(msg);
                    }
                    else
                    {
                        ToastUtil.showShortToast("上传图片失败，请重新选择！");
                    }
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null)
                {
                    getView().GetImgSuccess((BaseObjectBean)o);
                }
            }
        });
    }
}
