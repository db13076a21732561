/*
 * Presenter for the judicial application screen: it asks its JudicialApplyModel for the
 * application data and for a captcha, and returns the results to the attached view. Both requests
 * bind to the view's lifecycle transformer when issued. Both callbacks are skipped once the view
 * is gone. Failures become a short toast, and for the application data an HTTP 401 also sends the
 * user to the login screen and clears the stored login flag.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.alroria.auction.Judicial.Contract.JudicialApplyContract;
import cn.org.alroria.auction.Judicial.Model.JudicialApplyModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

public class JudicialApplyPresenter extends JudicialApplyContract.Presenter {

    private Context context;
    private JudicialApplyModel model = new JudicialApplyModel();

    public JudicialApplyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetJudicialApplyData(String timi, boolean isShowProgress, boolean isCancelable) {

        model.GetJudicialApplyData(context, timi, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // The cast assumes the application endpoint emits a JudicialApplyBean.
                if (getView() != null) getView().GetJudicialApplyData((JudicialApplyBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // A 401 response means the request was not authorised, so login is reopened
                    // and the saved flag cleared, after the toast has already shown the message.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);


                    }
                }
            }
        });
    }

    @Override
    public void GetApplyCaptchaData(boolean isShowProgress, boolean isCancelable) {

        model.getApplyCaptchaData(context, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // The captcha result is passed through uncast, leaving its type to the view.
                if (getView() != null) getView().GetApplyCaptchaSuccess(result);

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }


}
