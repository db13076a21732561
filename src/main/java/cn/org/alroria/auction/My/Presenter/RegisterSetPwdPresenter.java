/*
 * Three requests share one RegisterSetPwdModel, each passing the view's lifecycle binding and an
 * anonymous listener that casts the reply to the type its view callback takes. The view decides
 * the order, and this presenter keeps no state between calls, so GetLoginMineData does not depend
 * on GetUserPwdData having succeeded here. Errors are mapped through ExceptionHandle and only
 * toasted, with no 401 redirect and no error callback, so the view is not told when a step fails.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Contract.RegisterSetPwdContract;
import cn.org.alroria.auction.My.Model.RegisterSetPwdModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Presenter for the last registration step: the password, the push registration and the new
 * account's data. Failures only show a toast.
 */
public class RegisterSetPwdPresenter extends RegisterSetPwdContract.Presenter {

    private Context context;
    private RegisterSetPwdModel model = new RegisterSetPwdModel();

    public RegisterSetPwdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetUserPwdData(RequestBody requestBody, boolean showloading, boolean isCancel) {
        // getView() is dereferenced before the request, so the view must be attached; the
        // RequestBody is forwarded unchanged.
        model.getUserPwdData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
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

    @Override
    public void GetLoginMineData(boolean showloading, boolean isCancel) {
        model.getLoginMineData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The reply must be a LoginMineBean, or the cast throws ClassCastException.
                    getView().GetLoginMineSuccess((LoginMineBean) o);
                }
            }
        });
    }

    /**
     * The method name reads like a callback, but it starts the push-save request through
     * model.GetPfPushSaveData and reports back through the view's method of the same name.
     */
    @Override
    public void GetPfPushSaveSuccess(RequestBody requestBody, boolean showloading, boolean isCancel) {
        model.GetPfPushSaveData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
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
}
