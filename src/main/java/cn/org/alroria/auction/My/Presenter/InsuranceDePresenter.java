/*
 * Runs three requests through InsuranceDeModel and hands each typed result to the attached view.
 * Each public method builds an ObserverResponseListener and passes the stored Context, the two
 * flags and getView().bindLifecycle() to the model. onNext casts the emitted object and forwards
 * it, and onError shows a short toast with the handled message. On a 401, GetInsuranceDeData and
 * GetQxBdData open LoginActivity at once and clear the login flag, while GetUnderDeData first
 * shows an AlertLoginDialog and does this only when its negative button is tapped. A view must be
 * attached before any method is called, because getView() is dereferenced before the request
 * starts.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.InsuranceDeContract;
import cn.org.alroria.auction.My.Model.InsuranceDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

public class InsuranceDePresenter extends InsuranceDeContract.Presenter {

    /**
     * One model per presenter, created with it; every request in this class goes through it.
     */
    private InsuranceDeModel model = new InsuranceDeModel();
    /**
     * Context given by the caller. It is used for the model calls, for starting LoginActivity and
     * for building the dialog on a 401.
     */
    private Context context;

    public InsuranceDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetInsuranceDeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        // getView() is dereferenced here without a check, so calling this with no view attached
        // throws NullPointerException before any request is made.
        model.getInsuranceDeData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The view can be gone by the time the response arrives, so both callbacks check
                // it again and drop the result if it is null.
                if (getView() != null) {
                    // The cast assumes the model emits a BaseObjectBean; any other type would
                    // throw ClassCastException here.
                    getView().GetInsuranceDeSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // handleException is called a second time to read the code. A 401 starts
                    // LoginActivity and then clears the login flag, while other codes stop at the
                    // toast.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });

    }


    @Override
    public void GetUnderDeData(String paiGroupId, boolean showloading, boolean isCancel) {
        // Takes a single paiGroupId string rather than a map, and the result is cast to
        // UnderlyDeBean from the Home package.
        model.getUnderDeData(context, paiGroupId, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUnderDeSuccess((UnderlyDeBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        // Unlike the other two methods, a 401 here only shows a dialog. The login
                        // screen opens and the login flag is cleared only inside the negative
                        // button's click handler, so neither happens until that button is tapped.
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }
                }
            }
        });

    }



    @Override
    public void GetQxBdData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        // Same flow as GetInsuranceDeData, including the immediate redirect on 401, with the
        // result passed to GetQxBdSuccess.
        model.getQxBdData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetQxBdSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });
    }

}
