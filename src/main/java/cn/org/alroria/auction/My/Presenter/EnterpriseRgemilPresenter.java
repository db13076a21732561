/*
 * Runs the email-related requests of enterprise registration through EnterpriseRgemilModel and
 * hands each BaseObjectBean reply to the view. All three methods follow one pattern: call the
 * model with the stored Context and the view's lifecycle binding, re-check the view in the
 * callback, cast and deliver on success, and toast on failure. GetSendCaptchaData and
 * GetValidityData also call the view's onError, but GetMailCaptchaData does not.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.EnterpriseRgemilContract;
import cn.org.alroria.auction.My.Model.EnterpriseRgemilModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class EnterpriseRgemilPresenter extends EnterpriseRgemilContract.Presenter{

    private EnterpriseRgemilModel model = new EnterpriseRgemilModel();

    private Context context;

    public EnterpriseRgemilPresenter(Context context){
        this.context = context;
    }

    @Override
    public void GetMailCaptchaData(RequestBody map, boolean isShowProgress, boolean isCancel) {

        // getMailCaptchaData and getSendCaptchaData take the body before the Context, while
        // getValidityData takes the Context first.
        model.getMailCaptchaData(map, context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetMailCaptchaSuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    // A failure here only shows the toast; the view gets no onError call for this
                    // request.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetSendCaptchaData(RequestBody map, boolean isShowProgress, boolean isCancel) {

        model.getSendCaptchaData(map, context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetSendCaptchaSuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The toast and onError both run only while a view is attached; if the view
                    // has detached, the failure passes without any feedback.
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetValidityData(RequestBody map, boolean isShowProgress, boolean isCancel) {

        model.getValidityData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    getView().GetValiditySuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }
        });
    }
}
