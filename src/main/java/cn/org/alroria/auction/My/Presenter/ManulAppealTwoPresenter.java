/*
 * Forwards three appeal requests to ManualAppealTwoModel. The photo upload sends a map of
 * RequestBody parts, while the email and phone submissions each send one RequestBody. Upload
 * success returns a BaseObjectBean, and both submissions hand the raw ResponseBody to the view.
 * Every callback checks getView() again, so a closed screen receives nothing.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.ManualAppealTwoContract;
import cn.org.alroria.auction.My.Model.ManualAppealTwoModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Presenter for the second appeal step: photo upload and the phone or email appeal. A failed
 * upload reports "img" so the view drops the photo; a failed submit reports the message.
 */
public class ManulAppealTwoPresenter extends ManualAppealTwoContract.Presenter {

    private Context context;
    private ManualAppealTwoModel model = new ManualAppealTwoModel();

    public ManulAppealTwoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetTuData(Map<String, RequestBody> map, boolean showloading, boolean isCancel) {
        model.getTuData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The fixed tag "img" tells the view this failure came from the upload, not
                    // from a submission, whose onError carries the server message instead.
                    getView().onError("img");
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetTuSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetUpEmailTjData(RequestBody requestBody, boolean showloading, boolean isCancel) {
        model.GetUpEmailTjData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUpEmailTjSuccess((ResponseBody) o);
                }
            }
        });
    }

    @Override
    public void GetUpCallTjData(RequestBody requestBody, boolean showloading, boolean isCancel) {
        model.GetUpCallTjData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUpCallTjSuccess((ResponseBody) o);
                }
            }
        });
    }
}
