/*
 * Drives the add-attachment screen by loading attachment type names, uploading selected images and
 * submitting the new attachment, each through UserAttachmentModel. Every request is bound to the
 * view's lifecycle. Each callback first checks that the view is still attached, then casts the
 * payload to BaseObjectBean. Image uploads get extra failure handling: a fixed fallback toast when
 * the handled error has no text, followed by a call to the view's onError.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.AddImgUserAttachmentContract;
import cn.org.alroria.auction.My.Model.UserAttachmentModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class UserAttachmentAddImgPresenter extends AddImgUserAttachmentContract.Presenter{
    /**
     * A single model instance serves all three requests of this presenter.
     */
    private UserAttachmentModel model;
    private Context context;

    public UserAttachmentAddImgPresenter(Context context){
        model = new UserAttachmentModel();
        this.context = context;
    }

    @Override
    public void addUserAttachment(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // The body is forwarded unchanged. The success payload is cast to BaseObjectBean, so any
        // other type from the model throws ClassCastException inside the callback.
        model.addUserAttachment(context,body,isShowProgress,isShowError,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().AddUserAttachmentSuccess((BaseObjectBean)o);
                }
            }
        });
    }

    @Override
    public void getAttachmentTypeName(boolean isShowProgress, boolean isShowError) {
        model.getAttachmentTypeName(context,isShowProgress,isShowError,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAttachmentTypeNameSuccess((BaseObjectBean)o);
                }
            }
        });
    }

    @Override
    public void uploadImgData(Map<String, RequestBody> map, boolean isShowProgress, boolean isShowError) {
        // The map of named request bodies is forwarded as is to getTuData. Unlike the other two
        // requests, a failure here also notifies the view.
        model.getTuData(context, map, isShowProgress, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null)
                {
                    String msg= ExceptionHandle.handleException(e).message;
                    // TextUtils.isEmpty treats both null and an empty string as empty. In either
                    // case the fixed upload-failed message is shown instead of a blank toast.
                    if (!TextUtils.isEmpty(msg))
                    {
                        ToastUtil.showShortToast(msg);
                    }
                    else
                    {
                        ToastUtil.showShortToast("上传图片失败，请重新选择！");
                    }
                    // This runs after the toast in both branches, so the view hears of every
                    // upload failure whichever message was shown.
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
