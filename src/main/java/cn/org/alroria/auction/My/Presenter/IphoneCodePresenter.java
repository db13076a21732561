/*
 * Sends three requests on IphoneCodeModel: GetSmsCodeData with a parameter map, and
 * GetCallLoginData and GetPfPushSaveSuccess each with a caller-built RequestBody. Each result is
 * cast to its own type (BaseKyBean, CallLoginBean or BaseObjectBean) and passed to its view
 * callback. Failures only show a toast. No code is checked, so a 401 leads to no redirect. As in
 * the other presenters, getView() must be non-null when a method is called.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.CallLoginBean;
import cn.org.alroria.auction.My.Contract.IphoneCodeContract;
import cn.org.alroria.auction.My.Model.IphoneCodeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class IphoneCodePresenter extends IphoneCodeContract.Presenter {

    /**
     * Created with the presenter; all three requests go through it.
     */
    private IphoneCodeModel model = new IphoneCodeModel();
    private Context context;

    public IphoneCodePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSmsCodeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        model.getSmsCodeData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // This response is cast to BaseKyBean, not the BaseObjectBean used by the
                    // third request here.
                    getView().GetSmsCodeSuccess((BaseKyBean) o);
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
    public void GetCallLoginData(RequestBody body, boolean showloading, boolean isCancel) {
        model.getCallLoginData(context, body, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The login result is cast to CallLoginBean and goes to GetLoginSuccess. A
                    // failed call produces only the toast below.
                    getView().GetLoginSuccess((CallLoginBean) o);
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



    /**
     * Although it is named like a view callback, this is the presenter's request method. It calls
     * the model's GetPfPushSaveData and sends the result to the view's GetPfPushSaveSuccess.
     */
    @Override
    public void GetPfPushSaveSuccess(RequestBody body, boolean showloading, boolean isCancel) {
        model.GetPfPushSaveData(context, body, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfPushSaveSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // As in the other two methods, the view receives no callback on failure.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

}
