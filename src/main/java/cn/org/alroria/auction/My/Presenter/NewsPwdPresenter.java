/*
 * Sends a caller-built RequestBody through NewsPwdModel.getResetPwdData and returns the
 * BaseObjectBean result to the view's GetResetPwdSuccess. A failure only shows the error message
 * as a toast, with no 401 handling.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.NewsPwdContract;
import cn.org.alroria.auction.My.Model.NewsPwdModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class NewsPwdPresenter extends NewsPwdContract.Presenter {
    private Context context;
    private NewsPwdModel model = new NewsPwdModel();

    public NewsPwdPresenter(Context context) {
        this.context = context;
    }

    /**
     * The view must be attached when this is called, because getView() is read without a check.
     */
    @Override
    public void GetResetPwdData(RequestBody requestBody, boolean showLoading, boolean isCancleAble) {
        model.getResetPwdData(context, requestBody, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A view that detached before the reply gets no toast.
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The cast assumes the model emits a BaseObjectBean; any other type
                            // throws ClassCastException.
                            getView().GetResetPwdSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }
}
