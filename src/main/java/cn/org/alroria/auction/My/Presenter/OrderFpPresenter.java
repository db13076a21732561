/*
 * Each public method hands its arguments to one OrderFpModel request, together with the view's
 * lifecycle binding and an anonymous listener that routes the reply back. onNext casts the result
 * to the type the matching view callback takes, and onError maps the throwable through
 * ExceptionHandle into a message. The context and model are created once per presenter and shared
 * by all four requests. The three invoice requests also treat code 401 as a lost login, while the
 * title lookup only shows the message; no order among the calls is enforced here.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.FpXeBean;
import cn.org.alroria.auction.My.Contract.OrderFpContract;
import cn.org.alroria.auction.My.Model.OrderFpModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for requesting a software-fee invoice: limits, stored invoice data, title
 * suggestions and the request itself. Failures show a toast and open login on 401.
 */
public class OrderFpPresenter extends OrderFpContract.Presenter {

    /**
     * Kept for the presenter's lifetime and used both by the model and to launch LoginActivity on
     * 401.
     */
    private Context context;
    private OrderFpModel model = new OrderFpModel();

    public OrderFpPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getFpXeData(boolean showloading, boolean isCancel) {
        // getView() is dereferenced here before the request starts, so the presenter must have an
        // attached view when this is called or it throws NullPointerException. The null checks
        // inside the callbacks only cover a view that goes away while the request runs.
        model.getFpXeData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // On 401 the toast is shown first, then login is opened and the stored login
                    // flag is cleared, so the app treats the user as logged out from then on.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the model delivers an FpXeBean for this request; any other
                    // type throws ClassCastException in the callback.
                    getView().GetFpXeSuccess((FpXeBean) o);
                }
            }
        });
    }

    @Override
    public void getSoftWareFpData(RequestBody requestBody, boolean showloading, boolean isCancel) {
        // requestBody is passed through unchanged; this presenter neither builds nor reads it.
        model.getSoftWareFpData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    getView().GetSoftWareFpSuccess((BaseErrorBean) o);
                }
            }
        });
    }

    @Override
    public void GetFpMsgCxData(boolean showloading, boolean isCancel) {
        model.getFpMsgCxData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    // The result is handed over as a raw BaseObjectBean; reading its payload is
                    // left to the view.
                    getView().GetFpMsgCxSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void getAutoInvoiceTitle(Map<String, Object> map, boolean showloading, boolean isCancel) {
        model.getAutoInvoiceTitle(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            // Unlike the other three requests, a failure here never redirects to login, even on
            // 401; only the message is shown.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAutoInvoiceTitleSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
