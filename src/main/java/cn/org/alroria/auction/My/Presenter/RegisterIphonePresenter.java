/*
 * Three independent requests share one RegisterIphoneModel and the same listener shape. The
 * RequestBody built by the view goes to the model unchanged, a success is cast to BaseObjectBean
 * and handed to the matching view callback, and any error is mapped through ExceptionHandle. No
 * request here checks for 401. The order of the three calls is decided by the view; this presenter
 * keeps no state between them.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.RegisterIphoneContract;
import cn.org.alroria.auction.My.Model.RegisterIphoneModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Presenter for phone registration: the code check, sending the code and the number check.
 * Every failure shows a toast and calls onError so the view stops its countdown.
 */
public class RegisterIphonePresenter extends RegisterIphoneContract.Presenter {

    private Context context;
    private RegisterIphoneModel model = new RegisterIphoneModel();

    public RegisterIphonePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMobileCaptchaData(RequestBody requestBody, boolean showloading, boolean isCancel) {
        // The view must be attached when this is called, because bindLifecycle() is read off
        // getView() before the request starts.
        model.getMobileCaptchaData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The toast comes first and onError follows. Both are skipped if the view is
                    // gone by the time the error arrives, and then the view never hears of the
                    // failure.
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
    public void GetSendCaptchaData(RequestBody requestBody, boolean showloading, boolean isCancel) {
        model.getSendCaptchaData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Failure reaches the same single onError as the other two requests, so that
                    // callback does not say which request failed.
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().SendCaptchaSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetIphoneValidityData(RequestBody requestBody, boolean showloading, boolean isCancel) {
        model.getIphonevalidityData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    // The cast assumes the model delivers a BaseObjectBean; the view reads the
                    // outcome of the number check from it.
                    getView().IphoneValiditySuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
