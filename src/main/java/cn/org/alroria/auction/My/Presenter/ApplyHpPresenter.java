/*
 * Forwards three requests from the view to ApplyHpModel and sends each reply back to the view: a
 * RequestBody request whose result reaches GetSqHpSuccess, and two map requests whose results
 * reach GetInvoiceDeSuccess and GetAutoInvoiceTitleSuccess. Each call passes the view's lifecycle
 * binding to the model and gets its reply through an ObserverResponseListener, whose onNext casts
 * the payload to BaseObjectBean. Every callback checks getView() again because a reply can arrive
 * after the view is gone. Failures appear as a short toast carrying the message from
 * ExceptionHandle.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.ApplyHpContract;
import cn.org.alroria.auction.My.Model.ApplyHpModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class ApplyHpPresenter extends ApplyHpContract.Presenter {

    private Context context;

    private ApplyHpModel mModel;

    /**
     * The context is kept for the model calls and for starting LoginActivity on a 401; each
     * presenter creates its own model instance.
     */
    public ApplyHpPresenter(Context context) {
        this.context = context;
        mModel = new ApplyHpModel<>();
    }

    @Override
    public void GetSqHpData(final RequestBody data,
                            boolean showLoadingDialog, boolean showDialogMessage) {
        // getView() is dereferenced here before any null check, so the view must be attached
        // whenever this method is called.
        mModel.getSqHpData(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // 401 means the session expired: send the user back to login
                    if (ExceptionHandle.handleException(e).code == 401) {
                        // The login screen is started before the stored login flag is cleared, and
                        // the toast above has already been shown by then.
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetSqHpSuccess((BaseObjectBean) data);
                }
            }
        });
    }


    @Override
    public void GetInvoiceDeData(Map<String, Object> data, boolean showLoadingDialog, boolean showDialogMessage) {
        mModel.geInvoiceDeData(data, context, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetInvoiceDeSuccess((BaseObjectBean) data);
                }
            }
        });
    }

    @Override
    public void getAutoInvoiceTitle(Map<String, Object> data, boolean showLoadingDialog, boolean showDialogMessage) {
        mModel.getAutoInvoiceTitle(context, data, showLoadingDialog, showDialogMessage, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // A failure here still calls the success callback, with null, before the
                    // toast, so the view's GetAutoInvoiceTitleSuccess must accept a null bean.
                    getView().GetAutoInvoiceTitleSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }

            }

            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetAutoInvoiceTitleSuccess((BaseObjectBean) data);
                }
            }
        });
    }

}
