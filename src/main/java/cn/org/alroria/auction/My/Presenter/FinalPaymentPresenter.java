/*
 * Sends two requests for a final-payment screen through TrustMoneyModel and hands each result to
 * the attached view. Each method passes the model the request body, the loading-dialog flags and
 * the view's lifecycle binding, then waits for the listener's onNext or onError. Both success
 * callbacks also report failure, since they receive null when a request fails. A view must be
 * attached when a request starts, because getView() is dereferenced without a check at that point;
 * responses that arrive after the view detaches are dropped by the null checks.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.FinalPaymentListContract;
import cn.org.alroria.auction.My.Model.TrustMoneyModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class FinalPaymentPresenter extends FinalPaymentListContract.Presenter{
    private TrustMoneyModel model;
    private Context context;

    public FinalPaymentPresenter(Context context){
        this.model = new TrustMoneyModel();
        this.context = context;
    }

    @Override
    public void AcquirePaymentCode(RequestBody body, boolean isShowLoading, boolean isCancelable) {
        model.acquirePaymentCode(context,body, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Passing null lets the view leave its waiting state on failure, so the view
                    // must treat a null bean as an error rather than as empty data.
                    getView().AcquirePaymentCodeSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().AcquirePaymentCodeSuccess((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetFinalPaymentData(RequestBody body, boolean isShowLoading, boolean isCancelable) {
        model.getFinalPaymentListData(context,body, isShowLoading,  isCancelable, getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    getView().GetFinalPaymentSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // A 401 code starts LoginActivity and then clears the stored login flag, so
                    // later screens that read SpManager no longer treat the user as logged in.
                    if (ExceptionHandle.handleException(e).code == 401){
                        // This uses the presenter's own context, so the login screen opens from
                        // whatever context the presenter was built with.
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the model emits a BaseObjectBean for this call; any other
                    // type throws ClassCastException.
                    getView().GetFinalPaymentSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
