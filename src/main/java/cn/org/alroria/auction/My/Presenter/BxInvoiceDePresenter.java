/*
 * Sends a map of query parameters to BxInvoiceDeModel and hands the BaseObjectBean result to the
 * view through GetBxDeSuccess. Failures show a toast, and a 401 code also opens LoginActivity and
 * sets the stored login flag to false.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.BxInvoiceDeContract;
import cn.org.alroria.auction.My.Model.BxInvoiceDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class BxInvoiceDePresenter extends BxInvoiceDeContract.Presenter {

    private BxInvoiceDeModel model = new BxInvoiceDeModel();
    private Context context;
    public BxInvoiceDePresenter(Context context){
        this.context=context;

    }
    @Override
    public void GetBxDeData(Map<String, Object> map,boolean showGloading, boolean showProgressbar) {
        // The map is passed through as given. The view must be attached at call time, because
        // bindLifecycle() is read before any null check.
        model.getBxDeData(context, map, showGloading, showProgressbar,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){
                    getView().GetBxDeSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if(getView()!=null){
                    // This toast shows first for every error, and only code 401 goes on to
                    // navigate. The Intent has no new-task flag, so context should be an Activity.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Session expired: go back to login
                    if(ExceptionHandle.handleException(responeThrowable).code== 401){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        // Runs after startActivity returns, so the flag is cleared while
                        // LoginActivity is being launched.
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });
    }
}
