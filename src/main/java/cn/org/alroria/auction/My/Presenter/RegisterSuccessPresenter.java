/*
 * Both requests go through a LoginModel instance owned by this presenter, each with the view's
 * lifecycle binding and a listener that casts the reply and passes it to the view. The two calls
 * share no state here and can run in either order. A failure leaves the view without any callback,
 * because the listener only toasts the mapped message.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Contract.RegisterSuccessContract;
import cn.org.alroria.auction.My.Model.LoginModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Presenter for the registration-done screen: the account data and the push registration,
 * through the login model's requests. Failures only show a toast.
 */
public class RegisterSuccessPresenter extends RegisterSuccessContract.Presenter {

    private Context context;
    /**
     * Created per presenter; this class uses only its getMyIndivcertinfoData and GetPfPushSaveData
     * requests.
     */
    private LoginModel model = new LoginModel();

    public RegisterSuccessPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyIndivcertinfoData(boolean showloading, boolean isCancel) {
        model.getMyIndivcertinfoData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The reply must be an IndivcertinfoBean, otherwise the cast throws
                    // ClassCastException.
                    getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) o);
                }
            }
        });
    }

    @Override
    public void GetPfPushSaveSuccess(RequestBody requestBody, boolean showloading, boolean isCancel) {
        // Forwards the RequestBody unchanged. The view must be attached, because bindLifecycle()
        // is read before the request starts.
        model.GetPfPushSaveData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfPushSaveSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
