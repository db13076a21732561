/*
 * Sends a code request and a check request through UpEmailModel, each with the stored Context, the
 * dialog and cancel flags and the view's lifecycle binding. The first result reaches the view as a
 * ResponseBody and the second as an ImgRandomBean. Failures show a toast and then call the view's
 * onError. Results are dropped when no view is attached.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.UpEmailContract;
import cn.org.alroria.auction.My.Model.UpEmailModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UpEmailPresenter extends UpEmailContract.Presenter {
    private UpEmailModel model;
    private Context context;

    public UpEmailPresenter(Context context) {
        this.context = context;
        model = new UpEmailModel<>();
    }

    /**
     * Calls the model's getJmrUpEmailData. The view must be attached on entry, since
     * bindLifecycle() is read first.
     */
    @Override
    public void GetCallCodeData(Map<String, Object> map, boolean showLoadingDialog, boolean canceled) {
        model.getJmrUpEmailData(context, map, showLoadingDialog, canceled, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    getView().GetCallCodeSuccess((ResponseBody) o);
            }
        });
    }

    /**
     * Calls getCheckData and hands GetCheckSuccess an ImgRandomBean. A different emitted type
     * would throw ClassCastException at that cast.
     */
    @Override
    public void GetCheckCodeData(RequestBody body, boolean showLoadingDialog, boolean canceled) {
        model.getCheckData(context, body, showLoadingDialog, canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The no-argument onError follows the toast, so the view learns of the failure
                    // without receiving its message.
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().GetCheckSuccess((ImgRandomBean) o);
            }
        });
    }
}
