/*
 * Forwards four requests from the view to one shared MyAttentionModel and turns each asynchronous
 * result into a view callback. A success object is cast to the bean type the view expects, and a
 * failure is shown as a short toast. Each request reads bindLifecycle() from getView() without a
 * null check, so a view must be attached when a method is called. The callbacks check getView()
 * again because the view may be gone by the time the result arrives. On a 401 code, the list
 * request opens LoginActivity at once and clears the login flag, add and cancel first show an
 * AlertLoginDialog, and GetMyBidderStandard only toasts.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.AttentionLotContract;
import cn.org.alroria.auction.My.Model.MyAttentionModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

public class AttentionLotPresenter extends AttentionLotContract.Presenter {

    /**
     * Created with the presenter and reused by all four requests; every input is passed to it as
     * an argument.
     */
    private MyAttentionModel model = new MyAttentionModel();
    /**
     * Used both to run model requests and to start LoginActivity on a 401; the Intent carries no
     * new-task flag, so this should be an Activity context.
     */
    private Context context;

    public AttentionLotPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAttentionLotsData(RequestBody data, boolean showGloading, boolean showProgressbar) {
        // The request body and both loading flags are passed to the model unchanged.
        model.getAttentionLotsData(context, data, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the model delivers a BaseObjectBean for this request; any
                    // other type would throw ClassCastException inside the callback.
                    getView().GetAttentionLotsSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // The toast shows on every failure, including 401, before the login redirect
                    // below.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);

                    // Session expired: go back to login
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        // Navigation happens before the flag is cleared, and both run only for
                        // code 401; other codes stop after the toast.
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });
    }

    @Override
    public void GetMyBidderStandard(boolean showGloading, boolean showProgressbar) {
        // Takes no request body; only the two loading flags and the lifecycle binding are passed.
        model.getMyBidderStandard(context, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMyBidderStandardSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Unlike the other three requests there is no 401 branch, so an expired
                    // session here only produces a toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

    @Override
    public void AddAttentionData(RequestBody data, boolean showGloading, boolean showProgressbar) {
        model.addAttention(context, data, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Add and cancel results are AttentionBaseBean, not BaseObjectBean, so these
                    // success callbacks take a different type from the list and standard requests.
                    getView().AddAttentionSuccess((AttentionBaseBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Session expired: ask the user to log in again
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        // Instead of redirecting at once, a dialog is shown; LoginActivity opens
                        // and the login flag is cleared only when its negative button is clicked.
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();

                    }
                }
            }
        });
    }

    @Override
    public void CancelAttentionData(RequestBody data, boolean showGloading, boolean showProgressbar) {
        // Mirrors AddAttentionData but calls the model's cancelAttention; the error path is the
        // same, including the dialog on 401.
        model.cancelAttention(context, data, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().CancelAttentionSuccess((AttentionBaseBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Session expired: ask the user to log in again
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }


}
