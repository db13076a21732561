/*
 * Runs the phone, email, captcha, registration, password, PfPush save and Wx binding requests
 * through one AddNumberModel and reports each result to the view. Every method follows the same
 * path: read getView().bindLifecycle(), call the model with a listener, cast a success to its bean
 * type and pass it to the view's matching success method. Errors show a toast and, for all but
 * GetLoginMineData and GetPfPushSaveSuccess, also call getView().onError(). Callbacks check
 * getView() for null, but the start of each request does not.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.WxBindBean;
import cn.org.alroria.auction.My.Contract.AddnumberContract;
import cn.org.alroria.auction.My.Model.AddNumberModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Extends the contract's Presenter, whose getView() may return null, as the check in every
 * callback assumes.
 */
public class AddNumberPresenter extends AddnumberContract.Presenter {

    /**
     * Held for the model calls only; no screen navigation happens here, unlike
     * AccountSecurityPresenter.
     */
    private Context context;
    private AddNumberModel model;

    /**
     * Builds its own AddNumberModel, so each presenter instance has a separate model; nothing else
     * is initialised.
     */
    public AddNumberPresenter(Context mContext) {
        model = new AddNumberModel();
        this.context = mContext;
    }

    @Override
    public void GetIphoneValidityData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // The view must be attached here because bindLifecycle() is read before the request is
        // sent; a null view throws NullPointerException.
        model.getIphonevalidityData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The null check covers a view that detached before the response arrived; in that
                // case the result is dropped silently.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // After the toast, onError() lets the view react to the failure; this pair is
                    // repeated in most methods below.
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Success is cast to BaseObjectBean; a response of another type throws
                    // ClassCastException.
                    getView().IphoneValiditySuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetMobileCaptchaData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Sends the RequestBody to getMobileCaptchaData; the model takes the context first here.
        model.getMobileCaptchaData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().MobileCaptchaSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetMobilPicchaData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Passes the body to getMobilPicchaData and reports to GetMobilPicchaSuccess.
        model.getMobilPicchaData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMobilPicchaSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetMailCaptchaData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // This model method takes the body before the context, the reverse of most calls here;
        // swapping them will not compile since the types differ.
        model.getMailCaptchaData(map, context ,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // ExceptionHandle.handleException turns the ResponeThrowable into an object
                    // whose message is shown.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMailCaptchaSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetBindMobileData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Also body-first, like getMailCaptchaData and getSendMailCaptchaData.
        model.getBindMobileData(map, context ,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Success reaches GetBindMobileSuccess as a BaseObjectBean.
                    getView().GetBindMobileSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetSendCaptchaData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Context-first, unlike getSendMailCaptchaData below.
        model.getSendCaptchaData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // SendCaptchaSuccess, without a Get prefix, receives the result, as with
                    // IphoneValiditySuccess and MobileCaptchaSuccess.
                    getView().SendCaptchaSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetSendmailCaptchaData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Body-first argument order, as in getMailCaptchaData.
        model.getSendMailCaptchaData( map, context ,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The view callback is spelled GetSendMailCaptchaSuccess, with a capital M,
                    // while this method is GetSendmailCaptchaData.
                    getView().GetSendMailCaptchaSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetRguserData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Forwards the body to getRguserData; failures reach both the toast and onError().
        model.getRguserData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetRguserSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetValidityData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Sends the body to getValidityData, a different model call from getIphonevalidityData
        // above.
        model.getValidityData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Cast to BaseObjectBean, the same type as the other captcha and validity
                    // results.
                    getView().GetValiditySuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetLoginMineData(boolean showLoadingDialog, boolean canceled) {
        // Takes no request body; only context, flags, transformer and listener reach the model.
        model.getLoginMineData(context,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Errors only show a toast; the view's onError() is not called for this
                    // request.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result is cast to LoginMineBean rather than BaseObjectBean.
                    getView().GetLoginMineSuccess((LoginMineBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfPushSaveSuccess(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // This presenter method starts the request even though its name matches the view's success
        // callback; it calls the model's GetPfPushSaveData.
        model.GetPfPushSaveData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Like GetLoginMineData, failures only toast without calling onError().
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The view method shares this presenter method's name GetPfPushSaveSuccess and
                    // receives a BaseObjectBean.
                    getView().GetPfPushSaveSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetWxBindData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Sends the body to getWxBindData.
        model.getWxBindData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Cast to WxBindBean; any other response type throws ClassCastException.
                    getView().GetWxBindSuccess((WxBindBean) o);
                }
            }
        });
    }

    @Override
    public void GetUserPwdData(RequestBody map,boolean showLoadingDialog, boolean canceled) {
        // Passes the body to getUserPwdData; errors toast and call onError(), and success goes to
        // GetUserPwdSuccess as a BaseObjectBean.
        model.getUserPwdData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUserPwdSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
