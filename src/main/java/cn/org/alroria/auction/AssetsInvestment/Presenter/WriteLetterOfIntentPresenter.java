/*
 * Runs two requests through WriteLetterOfIntentModel, sending the captcha and checking the letter
 * of intent, and ties each one to the view through bindLifecycle. Both answers arrive as
 * WriteIntentSendsmsBean and go to the matching success callback. Both failure paths behave the
 * same way.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.WriteLetterOfIntentContract;
import cn.org.alroria.auction.AssetsInvestment.Model.WriteLetterOfIntentModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * 意向书Presenter：发送短信验证码、提交意向书；失败时提示信息并通知页面停止计时。
 */
public class WriteLetterOfIntentPresenter extends WriteLetterOfIntentContract.Presenter {
    private Context context;
    private WriteLetterOfIntentModel model;

    public WriteLetterOfIntentPresenter(Context context) {
        this.context = context;
        this.model = new WriteLetterOfIntentModel();
    }

    @Override
    public void GetSendCaptchaData(RequestBody body, boolean showLoading, boolean showError) {
        // The two booleans are forwarded unchanged, and the model decides what they do.
        model.getSendCaptchaData(context, body, showLoading, showError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The cast throws ClassCastException if the model delivers anything other than a
                // WriteIntentSendsmsBean.
                if (getView() != null) getView().SendCaptchaSuccess((WriteIntentSendsmsBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // This runs after the toast, so the message is shown here and the page only
                    // has to reset its own state.
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetCheckCaptchaData(RequestBody body, boolean showLoading, boolean showError) {
        model.getCheckCaptchaData(context, body, showLoading, showError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Like the send path, this success callback is skipped when the view is already
                // gone.
                if (getView() != null) getView().GetCheckCaptchaSuccess((WriteIntentSendsmsBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Both requests end failures with the same two steps, so the page cannot tell
                    // which request failed.
                    getView().onError();
                }
            }
        });
    }
}
