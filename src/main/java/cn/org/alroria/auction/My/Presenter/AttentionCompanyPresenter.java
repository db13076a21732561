/*
 * Loads the followed companies and adds or cancels company follows through MyAttentionModel,
 * passing each result to the AttentionCompanyContract view. Every request carries the view's
 * lifecycle binding and returns through an ObserverResponseListener whose onNext casts to
 * BaseObjectBean for the list and AttentionBaseBean for add and cancel. Any failure shows the
 * handled message as a toast first. On a 401 the list load goes straight to LoginActivity and
 * clears the login flag, whereas add and cancel show a login dialog and navigate only when its
 * negative button is pressed.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.AttentionCompanyContract;
import cn.org.alroria.auction.My.Model.MyAttentionModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

public class AttentionCompanyPresenter extends AttentionCompanyContract.Presenter {
    private Context context;
    private MyAttentionModel mModel;

    /**
     * The context is reused for the model calls, for building the login dialog and for the
     * LoginActivity intent.
     */
    public AttentionCompanyPresenter(Context context) {
        this.context = context;
        mModel = new MyAttentionModel<>();
    }

    @Override
    public void GetAttentionCompanyData(RequestBody data, boolean showLoadingDialog, boolean showDialogMessage) {
        // The view must be attached here, since getView() is dereferenced for bindLifecycle()
        // before any null check.
        mModel.getAttentionCompanyData(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object t) {
                if (getView() != null) {
                    getView().GetAttentionCompanySuccess((BaseObjectBean) t);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The code is read from a second handleException call; on 401 the user is sent
                    // to login with no prompt, after the toast has shown.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });
    }


    @Override
    public void AddAttentionData(RequestBody data, boolean showLoadingDialog, boolean showDialogMessage) {
        mModel.addAttention(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        // Here the 401 prompt is a dialog, so the user stays on the current screen
                        // until choosing its negative button.
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        // Clearing the login flag happens only in this click
                                        // handler, after LoginActivity is started.
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().AddAttentionSuccess((AttentionBaseBean) data);
                }
            }
        });

    }

    @Override
    public void CancelAttentionData(RequestBody data, boolean showLoadingDialog, boolean showDialogMessage) {
        // Cancel uses the same error path as AddAttentionData, including the deferred 401 dialog;
        // only the model method and the CancelAttentionSuccess callback differ.
        mModel.cancelAttention(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().CancelAttentionSuccess((AttentionBaseBean) data);
                }
            }
        });
    }

}
