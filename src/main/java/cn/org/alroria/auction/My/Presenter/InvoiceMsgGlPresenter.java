/*
 * Wraps three requests on InvoiceMsgGlModel and routes each BaseObjectBean response to a view
 * callback. GetFpMsgCxData sends no parameters, GetSaveMsgData posts a caller-built RequestBody,
 * and getAutoInvoiceTitle sends a map. The first two react to a 401 by opening LoginActivity and
 * clearing the stored login flag. getAutoInvoiceTitle instead reports failure by calling the
 * view's success callback with null. All three dereference getView() when called, so a view must
 * be attached first.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.InvoiceMsgGlContract;
import cn.org.alroria.auction.My.Model.InvoiceMsgGlModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceMsgGlPresenter extends InvoiceMsgGlContract.Presenter {

    /**
     * Created with the presenter and shared by all three methods.
     */
    private InvoiceMsgGlModel model = new InvoiceMsgGlModel();
    private Context context;

    public InvoiceMsgGlPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetFpMsgCxData(boolean showloading, boolean isCancel) {
        // Only the Context, the flags and the view's bindLifecycle() value reach the model; the
        // request carries no caller data.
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
                    // The message is toasted for every failure. Only on code 401 is the login
                    // screen started, after which SpManager's login flag is set to false.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });

    }



    @Override
    public void GetSaveMsgData(RequestBody body, boolean showloading, boolean isCancel) {
        // In this model's argument order the Context comes before the body, the reverse of
        // InvoiceDeModel.
        model.getSaveMsgData(context, body, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSaveMsgSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Same 401 handling as GetFpMsgCxData.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });
    }


    /**
     * Unlike the other methods here, the name starts in lower case; the view callback it drives is
     * GetAutoInvoiceTitleSuccess.
     */
    @Override
    public void getAutoInvoiceTitle(Map<String, Object> map, boolean showloading, boolean isCancel) {
        model.getAutoInvoiceTitle(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAutoInvoiceTitleSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // The success callback also serves as the failure signal. It receives null
                    // before the toast is shown, so GetAutoInvoiceTitleSuccess must handle a null
                    // bean. A 401 gets no login redirect here.
                    getView().GetAutoInvoiceTitleSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }
}
