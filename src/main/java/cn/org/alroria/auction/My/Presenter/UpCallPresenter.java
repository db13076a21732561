/*
 * Drives three UpCallModel requests: getJmrUpEmailData, getRzCodeData and getCheckCaptchaData.
 * Each is called with the stored Context, the dialog and cancel flags and the view's lifecycle
 * binding. Every failure shows a toast from the handled exception and calls the view's no-argument
 * onError. Successes are cast and passed on only while the view is attached. The first result
 * arrives as a ResponseBody, the other two as ImgRandomBean.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.UpCallContract;
import cn.org.alroria.auction.My.Model.UpCallModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UpCallPresenter extends UpCallContract.Presenter {
    private UpCallModel model;
    private Context context;

    public UpCallPresenter(Context context) {
        this.context = context;
        model = new UpCallModel<>();
    }

    /**
     * Calls the model's getJmrUpEmailData, so the request name and the model method name differ.
     * getView() must be non-null on entry, because bindLifecycle() is read before the request
     * starts.
     */
    @Override
    public void GetCallCodeData(Map<String, Object> map, boolean showLoadingDialog, boolean canceled) {
        model.getJmrUpEmailData(context, map, showLoadingDialog, canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // onError carries no message; the text reaches the user only through the
                    // toast.
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                // Cast to ResponseBody. A different emitted type would throw ClassCastException here.
                if (null != getView())
                    getView().GetCallCodeSuccess((ResponseBody) o);
            }
        });
    }

    /**
     * The parameter named map is a RequestBody and is passed to getRzCodeData as is.
     */
    @Override
    public void GetRzCodeData(RequestBody map, boolean showLoadingDialog, boolean canceled) {
        model.getRzCodeData(context, map, showLoadingDialog, canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                // Cast to ImgRandomBean; a different emitted type throws ClassCastException at
                // this cast.
                if (null != getView())
                    getView().GetRzCodeSuccess((ImgRandomBean) o);
            }
        });
    }

    /**
     * The Map parameter named body goes to getCheckCaptchaData unchanged, and its result reaches
     * GetCheckCaptchaSuccess as an ImgRandomBean.
     */
    @Override
    public void GetCheckCaptchaData(Map<String, Object> body, boolean showLoadingDialog, boolean canceled) {
        model.getCheckCaptchaData(context, body, showLoadingDialog, canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().GetCheckCaptchaSuccess((ImgRandomBean) o);
            }
        });
    }
}
