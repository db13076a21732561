/*
 * Three requests share one InSoftWareModel, each passing the view's lifecycle binding and a
 * listener that casts the reply to BaseObjectBean for the matching view callback. Error handling
 * varies: GetSoftWareNum only toasts, AcquirePaymentCode toasts and redirects on 401, and
 * GetSoftWare also passes the message to the view's onError. Every failure is dropped when the
 * view is already detached.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.SoftwareContract;
import cn.org.alroria.auction.My.Model.InSoftWareModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Presenter for the software usage fee lists: the arrears notice, the fee list and the payment
 * code. A failed list request tells the view through onError; 401 opens login.
 */
public class SoftWarePresenter extends SoftwareContract.Presenter {

    private Context context;
    private InSoftWareModel model = new InSoftWareModel();

    public SoftWarePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSoftWareNum(boolean showloading, boolean isCancel) {
        // Calls checkSoftwareCharge. There is no 401 redirect here, so an expired login only shows
        // the toast.
        model.checkSoftwareCharge(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSoftWareNumSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetSoftWare(RequestBody requestBody, boolean showloading, boolean isCancel) {
        // getView() is dereferenced before the request, so the view must be attached when this is
        // called.
        model.GetSoftWareData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // On 401, login is opened and the stored flag is cleared before onError runs,
                    // so the view gets the message after the redirect has started.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                    // The view receives the same mapped message that was just toasted; on 401 it
                    // still gets this call.
                    getView().onError(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSoftWareSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void AcquirePaymentCode(RequestBody requestBody, boolean showloading, boolean isCancel) {
        // A failure toasts and handles 401 but never calls onError, so the view is not told that
        // no payment code arrived.
        model.acquirePaymentCode(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes a BaseObjectBean reply; any other type throws
                    // ClassCastException.
                    getView().AcquirePaymentCodeSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
