/*
 * Each request method hands the shared LoginModel the presenter's context, its two flags unchanged
 * and the attached view's lifecycle binding. It then turns the model's untyped listener into one
 * typed view call. Results arrive as Object and are cast to the bean type that the view method
 * takes, so the model must deliver exactly that type. Failures are handled per request rather than
 * in one place, and the presenter keeps no state between calls.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.LoginCaptchaBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.LogoutBean;
import cn.org.alroria.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.alroria.auction.My.Contract.SwitchAccountContract;
import cn.org.alroria.auction.My.Model.LoginModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Presenter for switching accounts, through the login model's requests: logout of the current
 * account (push deletion first), login of the chosen one and its account data. A failed login,
 * preference sync or push deletion is reported to the view, which goes on from there.
 */
public class SwitchAccountPresenter extends SwitchAccountContract.Presenter {

    /**
     * Passed to every model request and held for as long as the presenter lives.
     */
    private Context context;
    /**
     * One model serves all requests of this presenter and is created with it.
     */
    private LoginModel model = new LoginModel();

    public SwitchAccountPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetLoginCaptchaData(boolean isReset, boolean isShowFailToast) {
        // getView() is dereferenced here at call time, so a request method may only be called
        // while a view is attached. The callbacks run later and check for null instead, because
        // the view may be gone by then.
        model.GetLoginCaptchaData(context, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Captcha, certificate, account data, logout and push-save failures only toast the
                // handled message; the view gets no call.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLoginCaptchaSuccess((LoginCaptchaBean) o);
                }
            }
        });
    }

    @Override
    public void GetLoginData(RequestBody requestBody, boolean isReset, boolean isShowFailToast) {
        model.getLoginData(context, requestBody, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Login failures go to the view with the handled message instead of a toast,
                    // so the view decides how to show them.
                    getView().GetLoginError(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The raw base bean is passed on; reading the account out of it is up to the
                    // view.
                    getView().GetLoginSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetMyIndivcertinfoData(boolean isReset, boolean isShowFailToast) {
        model.getMyIndivcertinfoData(context, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) o);
                }
            }
        });
    }

    @Override
    public void GetLoginMineData(boolean isReset, boolean isShowFailToast) {
        model.getLoginMineData(context, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLoginMineSuccess((LoginMineBean) o);
                }
            }
        });
    }

    @Override
    public void GetSyncMyPreferenceData(boolean isReset, boolean isShowFailToast) {
        model.getSyncMyPreferenceData(context, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // This is the only data request whose failure also reaches the view, through
                    // OnError after the toast.
                    getView().OnError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSyncMyPreferenceSuccess((SyncMyPreferenceBean) o);
                }
            }
        });
    }

    @Override
    public void GetLogoutData(boolean isReset, boolean isShowFailToast) {
        model.getLogoutData(context, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLogoutSuccess((LogoutBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfPushSaveSuccess(RequestBody requestBody, boolean isReset, boolean isShowFailToast) {
        // Sends the given body through the push-save request; the method is named after the view
        // callback it ends in.
        model.GetPfPushSaveData(context, requestBody, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfPushSaveSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfPushDelSuccess(boolean isReset, boolean isShowFailToast) {
        model.GetPfPushDelData(context, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // No toast here: a failed push deletion goes straight to OnPushDeleteError, and
                // the view chooses what follows.
                if (getView() != null) {
                    getView().OnPushDeleteError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfPushDelSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
