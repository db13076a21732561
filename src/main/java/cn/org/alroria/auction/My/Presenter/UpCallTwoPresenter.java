/*
 * Runs two UpCallTwoModel requests with the stored Context, the dialog and cancel flags and the
 * view's lifecycle binding. Both results are handed to the view as ResponseBody. Failures show the
 * handled exception's message as a toast and then call the view's no-argument onError.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Contract.UpCallTwoContract;
import cn.org.alroria.auction.My.Model.UpCallTwoModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Same flow as UpCallPresenter but without the captcha check. Here the GetRzCodeData result is
 * cast to ResponseBody, not ImgRandomBean.
 */
public class UpCallTwoPresenter extends UpCallTwoContract.Presenter {
    /**
     * Raw UpCallTwoModel created in the constructor and used by both requests.
     */
    private UpCallTwoModel model;
    private Context context;

    public UpCallTwoPresenter(Context context) {
        this.context = context;
        model = new UpCallTwoModel<>();
    }

    /**
     * Calls the model's getJmrUpEmailData. A view must already be attached, because
     * bindLifecycle() is read from getView() before the request starts.
     */
    @Override
    public void GetCallCodeData(Map<String, Object> map, boolean showLoadingDialog, boolean canceled) {
        model.getJmrUpEmailData(context, map, showLoadingDialog, canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // onError takes no message; the text is shown only by the toast just before.
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().GetCallCodeSuccess((ResponseBody) o);
            }
        });
    }

    /**
     * The parameter named map is a RequestBody and is passed to getRzCodeData as is. Failure
     * follows the same toast-then-onError path.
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
                // Cast to ResponseBody. This differs from UpCallPresenter, which casts the same call to
                // ImgRandomBean.
                if (null != getView())
                    getView().GetRzCodeSuccess((ResponseBody) o);
            }
        });
    }
}
