/*
 * Drives an attachment-editing screen through one ApplyModel: uploading images, checking whether
 * attachments may be updated, adding attachments in bulk, submitting a modification and reading
 * the current modification info. Each method forwards its payload (a multipart map, a single
 * RequestBody or a query map) plus two display flags, and routes the reply to a matching view
 * callback. Error handling differs per call: upload calls onError, check and bulk-add report null
 * through their success callbacks, modify only toasts, and the info call branches on 401 and 400.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Contract.ModifyApplyAttachmentContract;
import cn.org.alroria.auction.Home.Model.ApplyModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

public class ModifyApplyAttachmentPresenter extends ModifyApplyAttachmentContract.Presenter {
    /**
     * This model is shared by all five requests. Besides it, the presenter holds only the context,
     * which is used for the model calls and for the login dialog.
     */
    private ApplyModel model = new ApplyModel();
    private Context context;

    public ModifyApplyAttachmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void uploadImgData(Map<String, RequestBody> map, boolean isLoading, boolean isShow) {
        // The map's values are already RequestBody parts, so callers build the multipart pieces.
        // On failure, onError is the view's only signal.
        model.getTuData(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    String message = ExceptionHandle.handleException(e).message;
                    // An empty or null handled message falls back to a fixed text, so a toast
                    // always appears before onError.
                    if (!TextUtils.isEmpty(message))
                        ToastUtil.showShortToast(message);
                    else
                        ToastUtil.showShortToast("上传图片失败，请重新选择！");
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetImgSuccess((BaseObjectBean) response);
                }
            }
        });
    }

    @Override
    public void checkUpdateAttachment(RequestBody body, boolean isLoading, boolean isShow) {
        model.checkUpdateAttachment(context, body, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Null through the success callback is this call's failure signal, sent before
                    // the toast. The view must treat a null argument as a failed check.
                    getView().CheckUpdateAttachmentSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().CheckUpdateAttachmentSuccess((BaseObjectBean) response);
                }
            }
        });
    }

    @Override
    public void bathAddAttachment(RequestBody body, boolean isLoading, boolean isShow) {
        model.bathAddAttachment(context, body, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // This uses the same null convention as checkUpdateAttachment:
                    // BathAddAttachmentSuccess(null) means the bulk add failed.
                    getView().BathAddAttachmentSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().BathAddAttachmentSuccess((BaseObjectBean) response);
                }
            }
        });
    }

    @Override
    public void modifyAttachment(RequestBody body, boolean isLoading, boolean isShow) {
        model.modifyAttachment(context, body, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Failure only toasts; ModifyAttachmentSuccess is not called here. The view
                    // therefore learns of a failed modification only through the toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().ModifyAttachmentSuccess((BaseObjectBean) response);
                }
            }
        });
    }

    @Override
    public void getModifyAttachmentInfo(Map<String, Object> map, boolean isLoading, boolean isShow) {
        model.getModifyAttachmentInfo(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // The exception is handled once here, and the result is reused for both the
                    // message and the code.
                    ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(throwable.message);
                    // A 401 shows AlertLoginDialog and defers both the login redirect and clearing
                    // the login flag to its negative button, so nothing changes until that button
                    // is pressed.
                    if (throwable.code == 401) {
                        new AlertLoginDialog(context).builder().setNegativeButton(v -> {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }).show();
                    } else if (throwable.code == 400) {
                        // A 400 passes throwable.responseString to GetModifyAttachmentInfoError.
                        // Other codes end with the toast only.
                        getView().GetModifyAttachmentInfoError(throwable.responseString);
                    }
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetModifyAttachmentInfoSuccess((BaseObjectBean) response);
                }
            }
        });
    }
}
