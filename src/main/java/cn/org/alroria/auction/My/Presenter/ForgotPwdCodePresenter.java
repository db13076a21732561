/*
 * Sends captcha-check and captcha-send requests through ForgotPwdCodeModel and forwards each
 * parsed BaseObjectBean to the view. Both requests have the same shape: the model receives the
 * body, the loading flags and the view's lifecycle binding, and the listener either shows a toast
 * with the error message or casts the result and passes it on. Failures never reach the view, so
 * the view gets no callback when a request fails and must not wait on one.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.ForgotPwdCodeContract;
import cn.org.alroria.auction.My.Model.ForgotPwdCodeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class ForgotPwdCodePresenter extends ForgotPwdCodeContract.Presenter{
    private ForgotPwdCodeModel model;
    private Context context;

    public ForgotPwdCodePresenter(Context context){
        this.model = new ForgotPwdCodeModel();
        this.context = context;
    }
    @Override
    public void GetCheckCaptchaData(RequestBody body, boolean isShowLoading, boolean isCancelable) {
        // getView() must be non-null here; the later null checks only cover a response that
        // arrives after the view has detached.
        model.getCheckCaptchaData(context,body, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only the toast reports the error; the view stays in whatever state it was in
                // before the request.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast requires the model to emit a BaseObjectBean for this call,
                    // otherwise ClassCastException is thrown.
                    getView().GetCheckCaptchaSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetSenCaptchaData(RequestBody body, boolean isShowLoading, boolean isCancelable) {
        model.getSenCaptchaData(context,body, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSenCaptchaSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
