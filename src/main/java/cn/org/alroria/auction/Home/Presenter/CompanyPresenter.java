/*
 * Drives the company page. It loads the company's info by id and follows or unfollows the company,
 * each through CompanyModel with the attached view's lifecycle binding. Successful results are
 * cast to CompanyInfoBean or AttentionBaseBean and handed to the matching view callback. A failure
 * to load the info only shows a toast. Follow and unfollow failures share attentionError, which
 * adds a login prompt when the error code is 401.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CompanyInfoBean;
import cn.org.alroria.auction.Home.Contract.CompanyContract;
import cn.org.alroria.auction.Home.Model.CompanyModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

/**
 * Company page presenter: loads the company through CompanyModel and follows / unfollows it, as
 * AuctionHallPresenter does for a meeting (401 on a follow asks the user to log in).
 */
public class CompanyPresenter extends CompanyContract.Presenter {
    private CompanyModel model = new CompanyModel();
    private Context context;

    public CompanyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCompanyInfoData(String cId, boolean showLoading, boolean showDialog) {
        model.getCompanyInfoData(context, cId, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetCompanyInfoSuccess((CompanyInfoBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void AddAttentionData(RequestBody body, boolean showLoading, boolean showDialog) {
        // The request body is built by the caller and passed through as it is; its contents are
        // not checked here.
        model.addAttention(context, body, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().AddAttentionSuccess((AttentionBaseBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                attentionError(e);
            }
        });
    }

    @Override
    public void CancelAttentionData(RequestBody body, boolean showLoading, boolean showDialog) {
        // Follows the same path as AddAttentionData but calls cancelAttention, and the result goes
        // to CancelAttentionSuccess.
        model.cancelAttention(context, body, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().CancelAttentionSuccess((AttentionBaseBean) response);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                attentionError(e);
            }
        });
    }

    /**
     * The shared failure path for follow and unfollow returns early when the view is gone, so no
     * toast or dialog appears for a detached screen.
     */
    private void attentionError(ExceptionHandle.ResponeThrowable e) {
        if (getView() == null) {
            return;
        }
        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
        // handleException runs a second time just to read the code. For code 401 the login dialog
        // opens after the toast, so the user sees the message and then the prompt. Any other code
        // stops at the toast.
        if (ExceptionHandle.handleException(e).code == 401) {
            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The negative button opens LoginActivity and also stores the logged-out state
                    // through SpManager.setIsLogin(false).
                    context.startActivity(new Intent(context, LoginActivity.class));
                    SpManager.setIsLogin(false);
                }
            }).show();
        }
    }
}
