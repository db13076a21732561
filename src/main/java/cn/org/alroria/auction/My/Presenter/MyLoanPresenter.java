/*
 * Submits a caller-built RequestBody through MyLoanModel.GetDkSaveData and passes the result to
 * the view's GetMyLoanSuccess. A failure only shows the error message as a toast; unlike several
 * presenters in this package, there is no 401 redirect to LoginActivity.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Contract.MyLoanContract;
import cn.org.alroria.auction.My.Model.MyLoanModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MyLoanPresenter extends MyLoanContract.Presenter {

    private Context context;

    /**
     * Private model created with the presenter and used only by GetMyLoaneSuccess.
     */
    private MyLoanModel model = new MyLoanModel();
    public MyLoanPresenter(Context context) {
        this.context = context;
    }

    /**
     * Despite the Success suffix, this method starts the request. getView() is read without a
     * check, so the view must be attached.
     */
    @Override
    public void GetMyLoaneSuccess(RequestBody requestBody, boolean showLoading, boolean isCancleAble) {
        model.GetDkSaveData(context, requestBody, showLoading, isCancleAble,
                getView().bindLifecycle(), new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // If the view detached before the reply came, the error is dropped
                        // silently.
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The result is handed over uncast to a bean, as the okhttp3 ResponseBody type,
                            // so the view parses it itself.
                            getView().GetMyLoanSuccess((ResponseBody) o);
                        }
                    }
                });
    }
}
