/*
 * Drives the view's identity and picture checks by forwarding each request to
 * ArtificialPictureModel, bound to the view's lifecycle, and passing each reply back through a
 * matching view callback. onNext casts the payload to the type that callback expects: a raw
 * ResponseBody, an AutomatinopictureBean, an AuthDataInfo, or BaseObjectBean for the rest. Errors
 * are reported in three ways: a dialog plus a tagged onError for GetArtificialData and
 * GetSystemData, a toast (with onError or onMultiPicError for the uploads), or nothing at all for
 * getAuthInfo. All callbacks re-check getView() because replies can outlive the view.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.AuthDataInfo;
import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Contract.ArtificialPictureContract;
import cn.org.alroria.auction.My.Model.ArtificialPictureModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertTsDialog;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ArtificialPicturePresenter extends ArtificialPictureContract.Presenter {

    private Context context;

    private ArtificialPictureModel mModel;

    /**
     * The context is needed beyond the model calls because the error dialogs are built from it.
     */
    public ArtificialPicturePresenter(Context context) {
        this.context = context;
        mModel = new ArtificialPictureModel<>();
    }

    @Override
    public void GetArtificialData(RequestBody data, boolean showLoading, boolean isShowMessage) {
        // bindLifecycle() is read from the view before the request starts, so this call needs an
        // attached view.
        mModel.getArtificalData(context, data, showLoading, isShowMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    // The body is handed on unparsed as a ResponseBody, and reading it is left to
                    // the view.
                    getView().GetArtificialSuccess((ResponseBody) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Errors for this request appear in a modal dialog rather than a toast; the
                    // negative-button listener is empty, so pressing it runs no code of its own
                    // here.
                    new AlertTsDialog(context).builder().setMsg(ExceptionHandle.handleException(e).message).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    // The tag "gr" separates this failure from GetSystemData's "xt" in the view's
                    // shared onError.
                    getView().onError("gr");
                }
            }
        });
    }

    @Override
    public void GetSystemData(RequestBody data, boolean showLoading, boolean isShowMessage) {
        mModel.getSystemData(context, data, showLoading, isShowMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetSystemSuccess((AutomatinopictureBean) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    new AlertTsDialog(context).builder().setMsg(ExceptionHandle.handleException(e).message).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    getView().onError("xt");
                }
            }
        });
    }

    @Override
    public void GetTuData(Map<String, RequestBody> data, boolean showLoadingDialog, boolean showDialogMessage) {
        // GetTuData and UploadIdCard return quietly when no view is attached, whereas the other
        // requests dereference getView() straight away.
        if (getView() == null) {
            return;
        }
        mModel.getTuData(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetTuSuccess((BaseObjectBean) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The same empty tag is sent for both upload failures, so the view cannot tell
                    // them apart by this value alone.
                    getView().onError("");
                }
            }
        });
    }

    @Override
    public void UploadIdCard(Map<String, RequestBody> data, boolean showLoadingDialog, boolean showDialogMessage) {
        if (getView() == null) {
            return;
        }
        mModel.uploadIdCard(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().UploadIdCardSuccess((BaseObjectBean) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError("");
                }
            }
        });
    }

    @Override
    public void GetAgeCheckInfoByIdNum(Map<String, Object> data, boolean showLoadingDialog, boolean showDialogMessage) {
        mModel.getAgeCheckInfoByIdNum(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object t) {
                if (getView() != null) {
                    getView().GetAgeCheckInfoByIdNumSuccess((BaseObjectBean) t);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Only a toast is shown; the view receives no error callback for this request.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void getAuthInfo(boolean showLoadingDialog, boolean showDialogMessage) {
        mModel.getAuthInfo(context, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object t) {
                if (getView() != null) {
                    getView().GetAuthInfoSuccess((AuthDataInfo) t);
                }
            }

            // A failure of this request produces neither a toast nor a view callback.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }


    @Override
    public void uploadMultiPicData(Map<String, RequestBody> mapData, boolean showLoadingDialog, boolean showDialogMessage) {

        // The map of RequestBody parts goes to the model unchanged; no null guard precedes this
        // call, so the view must be attached.
        mModel.uploadMultiPicData(context, mapData, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    String message = ExceptionHandle.handleException(e).message;
                    // When the handled exception has no text (null or empty, as TextUtils.isEmpty
                    // tests), a fixed upload-failure prompt is shown instead, so a toast always
                    // appears.
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showShortToast(message);
                    } else {
                        ToastUtil.showShortToast("上传图片失败，请重新选择！");
                    }
                    // Multi-picture failures go to onMultiPicError rather than the shared onError
                    // used by the other uploads.
                    getView().onMultiPicError();
                }
            }

            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().UploadMultiPicData((BaseObjectBean) data);
                }
            }
        });
    }
}
