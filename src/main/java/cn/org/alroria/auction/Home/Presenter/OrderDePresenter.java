/*
 * Backs an order detail view with three independent requests on OrderDeModel: loading the order
 * from a RequestBody, creating an app payment, and a Zf query keyed by a map. Successes are cast
 * to FwfPaymentBean or BaseObjectBean and sent to the matching view callback. Every failure toasts
 * the handled message. The order and Zf calls also answer code 401 with AlertLoginDialog, whose
 * negative button opens LoginActivity and clears the login flag; the payment call has no such
 * branch.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.FwfPaymentBean;
import cn.org.alroria.auction.Home.Contract.OrderDeContract;
import cn.org.alroria.auction.Home.Model.OrderDeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

public class OrderDePresenter extends OrderDeContract.Presenter {
    private OrderDeModel model = new OrderDeModel();
    private Context context;

    public OrderDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAppPaymentData(RequestBody body, boolean isLoading, boolean isShow) {
        // The body is sent exactly as the caller built it. A failure here gives the view no
        // callback at all, only the toast.
        model.getAppPaymentData(context, body, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // Unlike the other two calls, this reply is read as a FwfPaymentBean, so a
                    // different object from the model would fail this cast.
                    getView().GetAppPaymentSuccess((FwfPaymentBean) response);
                }
            }
        });
    }

    @Override
    public void GetZfCxData(Map<String, Object> map, boolean isLoading, boolean isShow) {
        model.getZfCxData(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // This branch, like the one in GetOrderDeData, runs after the toast, so a 401
                    // shows the error text and then the dialog. No view method is called for any
                    // error code.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder().setNegativeButton(v -> {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }).show();
                    }
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetZfCxSuccess((BaseObjectBean) response);
                }
            }
        });
    }

    @Override
    public void GetOrderDeData(RequestBody body, boolean isLoading, boolean isShow) {
        model.getOrderDeData(context, body, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        // Login state changes only when the dialog's negative button is pressed,
                        // not when the error arrives.
                        new AlertLoginDialog(context).builder().setNegativeButton(v -> {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }).show();
                    }
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetOrderDeSuccess((BaseObjectBean) response);
                }
            }
        });
    }
}
