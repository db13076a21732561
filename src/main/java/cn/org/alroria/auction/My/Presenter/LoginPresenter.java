/*
 * Every method follows the same shape: it passes the context, the two dialog flags, the view's
 * lifecycle binding and a listener to the matching LoginModel call. The listener casts the reply
 * to the bean the view expects and hands it on, or shows the failure text as a toast. Each
 * callback reads getView() again and does nothing once the view is gone. Each request also reads
 * getView() when it starts, so a view must be attached at that point. Apart from the context and
 * the model, nothing is kept between calls.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.CallLoginBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.LoginCaptchaBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.alroria.auction.My.Bean.WxTokenBean;
import cn.org.alroria.auction.My.Contract.LoginContract;
import cn.org.alroria.auction.My.Model.LoginModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for the login screen: password, SMS and email code, WeChat and auxiliary-staff login,
 * then the account data that follows a login. Failures show a toast (a 401 is not expected
 * before login); a failed code request stops its countdown, and a failed preference sync still
 * ends the login through OnError.
 */
public class LoginPresenter extends LoginContract.Presenter {

    /**
     * This is passed to every model call and kept for the whole life of the presenter.
     */
    private Context context;
    private LoginModel model = new LoginModel();

    public LoginPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSyncMyPreferenceData(boolean showDialog, boolean canotherCancel) {
        model.getSyncMyPreferenceData(context, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().OnError(ExceptionHandle.handleException(e).message);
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
    public void GetMyIndivcertinfoData(boolean showDialog, boolean canotherCancel) {
        model.getMyIndivcertinfoData(context, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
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
    public void GetWxTokenData(Map<String, Object> body, boolean showDialog, boolean canotherCancel) {
        model.getwxTokenData(context, body, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetWxTokenSuccess((WxTokenBean) o);
                }
            }
        });
    }

    @Override
    public void GetEmailLoginData(RequestBody body, boolean showDialog, boolean canotherCancel) {
        model.getEmailLoginData(context, body, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetEmailLoginSuccess((CallLoginBean) o);
                }
            }
        });
    }

    @Override
    public void GetEmailCodeData(Map<String, Object> body, boolean showDialog, boolean canotherCancel) {
        model.getEmailCodeData(context, body, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().OnEmailCodeError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetEmailCodeSuccess((BaseKyBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfLoginData(RequestBody body, boolean showDialog, boolean canotherCancel) {
        model.getPfLoginData(context, body, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfLoginSuccess((PfLoginBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfLoginMineData(boolean showDialog, boolean canotherCancel) {
        model.getPfLoginMineData(context, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfLoginMineSuccess((PfLoginMainBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfPushSaveSuccess(RequestBody body, boolean showDialog, boolean canotherCancel) {
        model.GetPfPushSaveData(context, body, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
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
    public void GetCallLoginData(RequestBody body, boolean showDialog, boolean canotherCancel) {
        model.getCallLoginData(context, body, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCallLoginSuccess((CallLoginBean) o);
                }
            }
        });
    }

    @Override
    public void GetSmsCodeData(RequestBody body, boolean showDialog, boolean canotherCancel) {
        model.sendCaptcha(context, body, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().OnPhoneCodeError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSmsCodeSuccess((BaseKyBean) o);
                }
            }
        });
    }

    @Override
    public void GetLoginData(RequestBody body, boolean showDialog, boolean canotherCancel) {
        model.getLoginData(context, body, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLoginSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetLoginCaptchaData(boolean showDialog, boolean canotherCancel) {
        model.GetLoginCaptchaData(context, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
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
    public void GetLoginMineData(boolean showDialog, boolean canotherCancel) {
        model.getLoginMineData(context, showDialog, canotherCancel, getView().bindLifecycle(), new ObserverResponseListener() {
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
}
