/*
 * Sends two requests through UpCallAppealModel. GetTuData takes a map of RequestBody values keyed
 * by name, and GetAppealTjData takes a single RequestBody. Both show the handled exception's
 * message as a toast on failure, then call the view's onError with an empty string. Success
 * results are delivered only while a view is attached.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.UpCallAppealContract;
import cn.org.alroria.auction.My.Model.UpCallAppealModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UpCallAppealPresenter extends UpCallAppealContract.Presenter {
    private UpCallAppealModel model;
    private Context context;

    public UpCallAppealPresenter(Context context) {
        this.context = context;
        model = new UpCallAppealModel<>();
    }

    /**
     * The success result is cast to BaseObjectBean for GetTuSuccess. A view must be attached
     * before calling, because bindLifecycle() is read from getView() first.
     */
    @Override
    public void GetTuData(Map<String, RequestBody> token, boolean isShowProgress, boolean isCancelable) {
        model.getTuData(context, token, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // onError receives an empty string, since the message has already been shown
                    // by the toast above.
                    getView().onError("");
                }
            }

            @Override
            public void onNext(Object o) {
                if (null != getView())
                    getView().GetTuSuccess((BaseObjectBean) o);
            }
        });
    }

    /**
     * Passes the body unchanged to getAppealTjData, with the same error path as GetTuData.
     */
    @Override
    public void GetAppealTjData(RequestBody body, boolean isShowProgress, boolean isCancelable) {
        model.getAppealTjData(context, body, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError("");
                }
            }

            @Override
            public void onNext(Object o) {
                // This response is cast to ResponseBody rather than BaseObjectBean, so the view gets the raw
                // result for this request.
                if (null != getView())
                    getView().GetAppealTjSuccess((ResponseBody) o);
            }
        });
    }
}
