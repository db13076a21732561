/*
 * Sends apply-related requests through ApplyModel. Each method fires one model request bound to
 * the view's lifecycle and routes the result back to a view callback, mostly as a BaseObjectBean.
 * Error handling differs by call: most only toast the processed message, while the two attachment
 * calls also report null to the view. The image upload uses a fixed fallback message and calls the
 * view's onError, the order-info call turns a 401 into a login prompt, and the agreement-record
 * call does nothing on failure. Callbacks re-check getView() because the view may detach while a
 * request is running.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Contract.ApplyContract;
import cn.org.alroria.auction.Home.Model.ApplyModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The context passed in is used both for the model requests and to start LoginActivity and show
 * the login dialog, so it has to be one that can start activities and show dialogs.
 */
public class ApplyPresenter extends ApplyContract.Presenter {
    /**
     * The model is created eagerly with the presenter, and every request goes through this one
     * instance.
     */
    private ApplyModel model = new ApplyModel();

    private Context context;

    public ApplyPresenter(Context context) {
        this.context = context;
    }
    @Override
    public void AddAppUserAgreementConfirmRecord(RequestBody params, boolean isShowLoading, boolean isCancel) {
        model.addAppUserAgreementConfirmRecord(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().AddAppUserAgreementConfirmRecordSuccess((BaseObjectBean) response);
            }

            // A failure here shows no toast and reaches no view method, so the view gets no
            // callback at all when the record is not saved.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    @Override
    public void GetApplyLotData(RequestBody params, boolean isShowLoading, boolean isCancel) {
        // This call, GetBdSqData, getApplyFullAucLotData and getApplyLotAttachment share one
        // shape: on success the view gets a BaseObjectBean, and on failure the user gets only a
        // toast.
        model.getApplyLotData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetApplyLotSuccess((BaseObjectBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void GetApplyOrderInfoData(Map<String, Object> params, boolean isShowLoading, boolean isCancel) {
        model.getApplyOrderInfoData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetApplyOrderInfoSuccess((BaseObjectBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                // A 401 code from handleException opens the login dialog instead of a toast. Any
                // other code, for example 500, falls through to the toast, and handleException
                // runs again in the else branch rather than reusing this result.
                if (ExceptionHandle.handleException(e).code == 401) {
                    // Only the negative button is wired: it opens LoginActivity from the
                    // presenter's context, then clears the stored login flag through SpManager.
                    new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }
                    }).show();
                }else {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetBdSqData(RequestBody params, boolean isShowLoading, boolean isCancel) {
        model.getBdsqData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetBdSqSuccess((BaseObjectBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void bathAddAttachment(RequestBody params, boolean isShowLoading, boolean isCancel) {
        model.bathAddAttachment(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().BathAddAttachmentSuccess((BaseObjectBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                // Passing null through the success callback is how the view learns that the batch
                // failed, so its handler must accept a null bean; the toast follows.
                getView().BathAddAttachmentSuccess(null);
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void checkUpdateAttachment(RequestBody params, boolean isShowLoading, boolean isCancel) {
        model.checkUpdateAttachment(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().CheckUpdateAttachmentSuccess((BaseObjectBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                // Uses the same null-as-failure signal as bathAddAttachment.
                getView().CheckUpdateAttachmentSuccess(null);
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void uploadImgData(Map<String, RequestBody> params, boolean isShowLoading, boolean isCancel) {
        // This method checks the view before the request because getView().bindLifecycle() below
        // would throw on a null view; the other methods call it without this guard.
        if (getView() == null) {
            return;
        }
        // The map of RequestBody values goes to model.getTuData as it is.
        model.getTuData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetImgSuccess((BaseObjectBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                String message = ExceptionHandle.handleException(e).message;
                // A null or empty message from handleException is replaced by a fixed text asking
                // the user to choose the image again, so the toast is never blank.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showShortToast(message);
                } else {
                    ToastUtil.showShortToast("上传图片失败，请重新选择！");
                }
                // onError is called after the toast on every upload failure, whichever message was
                // shown.
                getView().onError();
            }
        });
    }

    @Override
    public void getApplyFullAucLotData(RequestBody params, boolean isShowLoading, boolean isCancel) {
        model.getApplyFullAucLotData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetApplyFullAucLotSuccess((BaseObjectBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getApplyLotAttachment(RequestBody params, boolean isShowLoading, boolean isCancel) {
        model.getApplyLotAttachment(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetApplyLotAttachmentSuccess((BaseObjectBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
