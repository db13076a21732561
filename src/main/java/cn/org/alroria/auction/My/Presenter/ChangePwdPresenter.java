/*
 * Coordinates three requests to ChangePwdModel: fetching image random data, checking a captcha
 * with a parameter map, and sending a captcha with a parameter map. The first two deliver
 * ImgRandomBean and the third delivers ChangePwdBean. All three toast the converted error message
 * on failure, but only the send-captcha request also calls the view's onError(); none handles 401.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.ChangePwdBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.ChangePwdContract;
import cn.org.alroria.auction.My.Model.ChangePwdModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class ChangePwdPresenter extends ChangePwdContract.Presenter {

    private ChangePwdModel model = new ChangePwdModel();
    private Context context;

    public ChangePwdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetImgRandomData(boolean showGloading, boolean showProgressbar) {
        // GetImgRandomData is served by the model's getRegisterData; it takes no map, only the
        // flags and the lifecycle binding.
        model.getRegisterData(context, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetImgRandomSuccess((ImgRandomBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

    @Override
    public void GetCheckCaptchaData(Map<String, Object> map, boolean showGloading, boolean showProgressbar) {
        model.getCheckCaptchaData(context, map, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The check result uses the same ImgRandomBean type as the image request and
                    // is cast without checking.
                    getView().GetCheckCaptchaSuccess((ImgRandomBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);

                }
            }
        });
    }

    @Override
    public void GetSendCaptchaData(Map<String, Object> map, boolean showGloading, boolean showProgressbar) {
        model.getSendCaptchaData(context, map, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Only this request's success uses ChangePwdBean, delivered through
                    // SendCaptchaSuccess.
                    getView().SendCaptchaSuccess((ChangePwdBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Runs after the toast and only for this request, so a failed image or check
                    // request leaves the view without an error callback.
                    getView().onError();
                }
            }
        });
    }
}
