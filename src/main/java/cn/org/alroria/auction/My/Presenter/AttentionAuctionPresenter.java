/*
 * Loads the followed auction meetings and adds or cancels follows through MyAttentionModel,
 * reporting each result to the AttentionMeetContract view. Each request is tied to the view's
 * lifecycle with bindLifecycle() and answered through an ObserverResponseListener; onNext casts
 * the payload to BaseObjectBean for the list and AttentionBaseBean for add and cancel. Every
 * failure first shows the handled message as a toast. A 401 is handled in two ways: the list load
 * sends the user straight to LoginActivity and clears the login flag, while add and cancel first
 * show a login dialog and do so only when its negative button is pressed.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.AttentionMeetContract;
import cn.org.alroria.auction.My.Model.MyAttentionModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

public class AttentionAuctionPresenter extends AttentionMeetContract.Presenter {

    private Context context;
    private MyAttentionModel mModel;

    /**
     * The context serves the model calls, the login dialog and the LoginActivity intent.
     */
    public AttentionAuctionPresenter(Context context) {
        this.context = context;
        mModel = new MyAttentionModel<>();
    }

    @Override
    public void GetAttentionMeetData(RequestBody data, boolean showLoadingDialog, boolean showDialogMessage) {
        // getView() is used without a null check to get the lifecycle binding, so the view must be
        // attached at call time.
        mModel.getAttentionMeetData(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object t) {
                if (getView() != null) {
                    getView().GetAttentionMeetSuccess((BaseObjectBean) t);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // handleException runs a second time here to read the code; the toast above is
                    // shown whatever the code turns out to be.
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
                        // A 401 here does not navigate at once; the user reaches LoginActivity
                        // only through the dialog's negative button, which also marks the session
                        // as logged out.
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        // The flag is cleared inside the click handler after the
                                        // intent is started, so the stored login state changes
                                        // only when that button is pressed.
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
        // Cancelling follows the same path as AddAttentionData, deferred 401 dialog included; only
        // the model method and the success callback differ.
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
