/*
 * Backs a forgot-password form with three requests made through ForgotPwdModel: submitting the
 * reset, fetching an ImgRandomBean, and sending a captcha. Each method makes its call with the
 * view's lifecycle binding and routes the outcome back through its own ObserverResponseListener,
 * whose success branch casts the result to the type the matching view method expects. Errors only
 * show a toast with the message from ExceptionHandle.handleException, and the view is not told.
 * The presenter keeps no state between calls besides the model and context, so nothing here fixes
 * an order for the three requests.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.ForgotPwdContract;
import cn.org.alroria.auction.My.Model.ForgotPwdModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class ForgotPwdPresenter extends ForgotPwdContract.Presenter {
    private ForgotPwdModel model;
    private Context context;

    public ForgotPwdPresenter(Context context){
        this.model = new ForgotPwdModel();
        this.context = context;
    }

    @Override
    public void GetForgotPwdData(RequestBody body, boolean isShowLoading, boolean isCancelable) {
        // A view must be attached when this runs, because bindLifecycle() is called on getView()
        // without a null check.
        model.getForgotPwdData(context,body, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetForgotPwdSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetImgRandomData(boolean isShowLoading, boolean isCancelable) {
        // No body is sent for this request, and the result is cast to ImgRandomBean, so the
        // model's getRegisterData must emit that type for this call.
        model.getRegisterData(context, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // ImgRandomBean is the only non-BaseObjectBean result in this presenter, so
                    // this view callback differs in type from the other two.
                    getView().GetImgRandomSuccess((ImgRandomBean) o);
                }
            }
        });
    }

    @Override
    public void GetSenCaptchaData(RequestBody body, boolean isShowLoading, boolean isCancelable) {
        // Follows the same captcha-send path as ForgotPwdCodePresenter, with the same toast-only
        // error handling and the same BaseObjectBean cast on success.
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
