/*
 * Fetches two notice-detail payloads and a file download through SwNoticeDeModel, handing each
 * reply to the matching SwNoticeDeContract view callback. The two notice requests take an okhttp3
 * RequestBody, while the download takes a plain String. All of them are passed unchanged along
 * with the isShow and isCancel flags. Failures show a short toast built by ExceptionHandle and are
 * not reported to the view. Successful replies are cast to SwNoticeDeBean, SwLsNoticeBean or
 * ResponseBody.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.SwLsNoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeDeBean;
import cn.org.alroria.auction.Home.Contract.SwNoticeDeContract;
import cn.org.alroria.auction.Home.Model.SwNoticeDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SwNoticeDePresenter extends SwNoticeDeContract.Presenter{

    private SwNoticeDeModel model;
    private Context context;

    public SwNoticeDePresenter(Context context) {
        model = new SwNoticeDeModel();
        this.context = context;
    }

    @Override
    public void GetSwNoticeDeData(RequestBody params, boolean isShow, boolean isCancel) {
        // getView() is dereferenced before any check, so calling this while getView() returns null
        // throws NullPointerException before a request is made.
        model.getSwNoticeDeData(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // The reply must be a SwNoticeDeBean; a different type from the model fails
                    // here with ClassCastException.
                    getView().GetSwNoticeDeSuccess((SwNoticeDeBean) response);
                }
            }
        });
    }

    @Override
    public void GetSwLsNoticeDeData(RequestBody params, boolean isShow, boolean isCancel) {
        // Sends the same kind of RequestBody as above, but through a separate model method, and
        // its reply goes to a separate view callback.
        model.getSwLsNoticeDeData(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetSwLsNoticeSuccess((SwLsNoticeBean) response);
                }
            }
        });
    }

    @Override
    public void GetWjDownLodeData(String params, boolean isShow, boolean isCancel) {
        // The download takes its parameter as a String rather than a RequestBody; only the reply
        // type differs from the other two flows.
        model.getWjDownLodeData(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // The result is handed on as an okhttp3 ResponseBody object, so the model must emit that
                    // type for this request.
                    getView().GetWjDownLodeSuccess((ResponseBody) response);
                }
            }
        });
    }
}
