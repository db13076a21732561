/*
 * Wraps two requests to CancelAccountIphoneModel: sending a captcha, which takes no body, and the
 * cancellation itself, which sends a RequestBody. Success objects are cast to SendCaptchaBean and
 * BaseErrorBean. Failures toast the converted message, only the captcha request also calls the
 * view's Error(), and neither checks for 401.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Contract.CancelAccountIphoneContract;
import cn.org.alroria.auction.My.Model.CancelAccountIphoneModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class CancelAucctontIphonePresenter extends CancelAccountIphoneContract.Presenter {

    private CancelAccountIphoneModel model=new CancelAccountIphoneModel();
    private Context context;

    public CancelAucctontIphonePresenter(Context context){
        this.context=context;

    }

    @Override
    public void GetSendCaptchaData(boolean showGloading, boolean showProgressbar) {
        // Calls the model's getZxSendCaptchaData with only the loading flags and the lifecycle
        // binding; getView() must be non-null here.
        model.getZxSendCaptchaData(context,showGloading,showProgressbar,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){
                    getView().GetSendCaptchaSuccess((SendCaptchaBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if(getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Called after the toast so the view learns that the captcha send failed; the
                    // cancellation request has no such callback.
                    getView().Error();
                }
            }
        });
    }

    @Override
    public void GetCancelAuccountData(RequestBody data, boolean showGloading, boolean showProgressbar) {
        model.getCancelAccountData(context,data,showGloading,showProgressbar,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){
                    // The cancellation result arrives as a BaseErrorBean and is forwarded
                    // unchecked, so the view must inspect its contents to tell the outcome.
                    getView().GetCancelAuccountSuccess((BaseErrorBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if(getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }
}
