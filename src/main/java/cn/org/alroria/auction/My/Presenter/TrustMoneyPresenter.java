/*
 * Forwards deposit, remittance-account, payment-way, payment-code, software-charge, cancel-apply
 * and combined and offline payment requests from its view to a TrustMoneyModel, then routes each
 * result back to the view. Every method passes the model the same things: the stored Context, the
 * caller's progress and cancel flags, the view's bindLifecycle() result and an
 * ObserverResponseListener. On success, onNext casts the emitted object to BaseObjectBean and
 * hands it to the matching view callback. On error, a toast shows the handled exception's message.
 * Some error paths also pass null to the success callback, and four of them open LoginActivity and
 * clear the login flag when the handled code is 401.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.TrustMoneyContract;
import cn.org.alroria.auction.My.Model.TrustMoneyModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class TrustMoneyPresenter extends TrustMoneyContract.Presenter {

    /**
     * Raw TrustMoneyModel, created once in the constructor and shared by every request method.
     */
    private TrustMoneyModel model;
    /**
     * Context handed to each model call and also used to start LoginActivity when a request fails
     * with 401.
     */
    private Context context;

    public TrustMoneyPresenter(Context context) {
        this.context = context;
        model = new TrustMoneyModel<>();
    }

    /**
     * A view must already be attached, because getView().bindLifecycle() is evaluated before the
     * request starts. Failure is reported through GetDepositSuccessListFail rather than by passing
     * null to GetDepositSuccess.
     */
    @Override
    public void GetDepositData(RequestBody body, boolean isShowProgress, boolean isCancelable) {
        model.getDepositData(context, body, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The view may have been detached by the time the response arrives, so each
                // callback checks getView() first and drops the result when it is null.
                if (null != getView()) {
                    getView().GetDepositSuccessListFail();
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // A handled code of 401 opens LoginActivity and sets the stored login flag to
                    // false; any other code only shows the toast. For example, an expired session
                    // returning 401 shows its message, starts LoginActivity, then clears the flag.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                // The emitted object is cast to BaseObjectBean; a different type would throw
                // ClassCastException here.
                if (null != getView())
                    getView().GetDepositSuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * Failure passes null to RemitAccountCheckSuccess, so that callback must treat a null bean as
     * the failure case. There is no 401 redirect on this path.
     */
    @Override
    public void RemitAccountCheck(Map<String, Object> token, boolean isShowProgress, boolean isCancelable) {
        model.remitAccountCheck(context, token, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    getView().RemitAccountCheckSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().RemitAccountCheckSuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * On failure only the toast and the 401 handling run. CheckApplyWaySuccess is called only for
     * a successful response.
     */
    @Override
    public void CheckApplyWay(Map<String, Object> map, boolean isShowProgress, boolean isCancelable) {
        model.checkApplyWay(context, map, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().CheckApplyWaySuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * Same error handling as CheckApplyWay, with a toast and a 401 redirect. ChangePayWaySuccess
     * is reached only on success.
     */
    @Override
    public void ChangePayWay(RequestBody body, boolean isShowProgress, boolean isCancelable) {
        model.changePayWay(context, body, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().ChangePayWaySuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * Failure passes null to AcquirePaymentCodeSuccess and shows a toast, without a 401 redirect.
     */
    @Override
    public void AcquirePaymentCode(RequestBody body, boolean isShowProgress, boolean isCancelable) {
        model.acquirePaymentCode(context, body, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    getView().AcquirePaymentCodeSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().AcquirePaymentCodeSuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * Takes no request body; the model call carries only the flags and the lifecycle binding. On
     * failure only a toast is shown.
     */
    @Override
    public void CheckSoftwareCharge(boolean isShowProgress, boolean isCancelable) {
        model.checkSoftwareCharge(context, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().CheckSoftwareChargeSuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * Failure passes null to CancelApplySuccess and also applies the 401 redirect.
     */
    @Override
    public void CancelApply(RequestBody body, boolean isShowProgress, boolean isCancelable) {
        model.cancelApply(context, body, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    // Null is delivered before the 401 check, so the view's null handling runs
                    // even when LoginActivity is started right after.
                    getView().CancelApplySuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().CancelApplySuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * Calls the model's combinedPaymentInfo. Failure passes null to getCombinedPaymentInfoSuccess.
     */
    @Override
    public void getCombinedPaymentInfo(Map<String, Object> map, boolean isShowProgress, boolean isCancelable) {
        model.combinedPaymentInfo(context, map, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    getView().getCombinedPaymentInfoSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().getCombinedPaymentInfoSuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * Calls offlineRemitAccountDetail. Both outcomes reach getOfflineRemitAccountSuccess, with
     * null standing for failure.
     */
    @Override
    public void getOfflineRemitAccountDetail(Map<String, Object> map, boolean isShowProgress, boolean isCancelable) {
        model.offlineRemitAccountDetail(context, map, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    getView().getOfflineRemitAccountSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().getOfflineRemitAccountSuccess((BaseObjectBean) o);
            }
        });
    }

}
