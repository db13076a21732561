/*
 * Each public method forwards one cashier request to OrderDeModel with the caller's loading and
 * dialog flags and the view's lifecycle binding. It then hands the reply, cast to BaseObjectBean,
 * to the matching Success callback on the view. All six methods share one error path, showError,
 * so session expiry and other failures are handled the same way for every call. The view must be
 * attached when a method is called, because getView().bindLifecycle() is evaluated before the
 * request starts. Replies that arrive after the view detaches are dropped by the null checks.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Contract.CashRegisterContract;
import cn.org.alroria.auction.Home.Model.OrderDeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Cashier presenter: the cashier calls of OrderDeModel (cash register info, pre-payment, payment
 * status, mini-program check, online-payment agreement). A 401 asks the user to log in again,
 * other errors are shown as a toast.
 */
public class CashRegisterPresenter extends CashRegisterContract.Presenter {
    /**
     * One model per presenter instance; every request below goes through it.
     */
    private OrderDeModel model = new OrderDeModel();
    /**
     * Used as the model's request context and to show the login dialog and start LoginActivity, so
     * it must be able to host a dialog, which on Android means an Activity.
     */
    private Context context;

    public CashRegisterPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetPrePaymentData(RequestBody map, boolean showLoading, boolean showDialog) {
        // The request body is passed on unchanged; building it, including its content type, is
        // left to the caller.
        model.getPrePaymentData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                // The reply can arrive after the view detaches; checking here drops it instead of
                // calling into a detached view.
                if (getView() != null) {
                    // The cast assumes the model delivers a BaseObjectBean; any other type would
                    // throw ClassCastException here.
                    getView().GetPrePaymentSuccess((BaseObjectBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showError(e);
            }
        });
    }

    @Override
    public void GetPaymentDetailData(RequestBody map, boolean showLoading, boolean showDialog) {
        model.getPaymentDetailData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetPaymentDetailSuccess((BaseObjectBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showError(e);
            }
        });
    }

    @Override
    public void GetPaymentOrderStatusData(RequestBody map, boolean showLoading, boolean showDialog) {
        // Same shape as the calls above; only the model method and the Success callback differ.
        model.getPaymentOrderStatus(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetPaymentOrderStatusSuccess((BaseObjectBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showError(e);
            }
        });
    }

    @Override
    public void GetMiniPaymentPayCheck(RequestBody map, boolean showLoading, boolean showDialog) {
        model.miniPaymentPayCheck(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetMiniPaymentPayCheckSuccess((BaseObjectBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showError(e);
            }
        });
    }

    @Override
    public void GetIsTickUserAgreement(Map<String, Object> map, boolean showLoading, boolean showDialog) {
        // Takes a Map instead of a RequestBody; how it is encoded is up to the model.
        model.isTickUserAgreement(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetIsTickUserAgreementSuccess((BaseObjectBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showError(e);
            }
        });
    }

    @Override
    public void AddAppUserAgreementConfirmRecord(RequestBody map, boolean showLoading, boolean showDialog) {
        model.addAppUserAgreementConfirmRecord(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().AddAppUserAgreementConfirmRecordSuccess((BaseObjectBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showError(e);
            }
        });
    }

    /**
     * Shared error path: it does nothing without a view, opens the login prompt for a 401, and
     * shows any other mapped message as a short toast.
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        // Without this check, a request that fails after the screen has closed would still open a
        // dialog or toast over whatever is showing.
        if (getView() == null) {
            return;
        }
        // ExceptionHandle maps the throwable to a code and a message; 401, the HTTP unauthorized
        // status, picks the login branch, and any other code, such as 500, falls through to the
        // toast.
        if (ExceptionHandle.handleException(e).code == 401) {
            // Only the negative button gets a listener: it opens LoginActivity and then marks the
            // user as logged out.
            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    // Runs only on that button tap, so dismissing the dialog another way leaves
                    // the stored login flag unchanged.
                    SpManager.setIsLogin(false);
                }
            }).show();
        } else {
            // Errors other than 401 only show a toast; none of these calls passes a failure
            // callback to the view.
            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
        }
    }
}
