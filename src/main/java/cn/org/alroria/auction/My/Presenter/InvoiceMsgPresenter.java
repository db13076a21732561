/*
 * Runs two requests on InvoiceMsgModel and passes each BaseObjectBean to the view. GetFpMsgCxData
 * takes no request data, and GetSqFpData posts a RequestBody built by the caller. Both share one
 * error path: a short toast with the handled message, and on code 401 LoginActivity is started and
 * the stored login flag cleared. The view must be attached when either method is called, because
 * its bindLifecycle() value is fetched before the request. The callbacks check the view again and
 * skip work once it is gone.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.InvoiceMsgContract;
import cn.org.alroria.auction.My.Model.InvoiceMsgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class InvoiceMsgPresenter extends InvoiceMsgContract.Presenter {

    /**
     * One model instance per presenter, shared by both requests.
     */
    private InvoiceMsgModel model = new InvoiceMsgModel();
    private Context context;

    public InvoiceMsgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetFpMsgCxData(boolean showloading, boolean isCancel) {
        // Same request shape as InvoiceMsgGlPresenter.GetFpMsgCxData, but routed through
        // InvoiceMsgModel.
        model.getFpMsgCxData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetFpMsgCxSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // handleException is evaluated again here to get the code; only 401 triggers
                    // the redirect and the cleared login flag.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });

    }

    @Override
    public void GetSqFpData(RequestBody body, boolean showloading, boolean isCancel) {
        // The body goes to the model unchanged, after the Context.
        model.getSqFpData(context, body, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Assumes the model emits a BaseObjectBean; a different type would throw
                    // ClassCastException.
                    getView().GetSqFpSuccess((BaseObjectBean) o);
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
