/*
 * Drives the account-security screen through AccountSecurityModel: it loads certification info,
 * sends an update map and asks which fields are modifiable, forwarding each result to the matching
 * view method. Failures are shown as a toast; for the first two requests a 401 code also opens
 * LoginActivity and clears the stored login flag. Every request reads getView().bindLifecycle()
 * when it starts, so the view must be attached then.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Contract.AccountSecurityContract;
import cn.org.alroria.auction.My.Model.AccountSecurityModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

public class AccountSecurityPresenter extends AccountSecurityContract.Presenter {

    private Context context;
    private AccountSecurityModel model;

    /**
     * The context is kept both for the model calls and for starting LoginActivity on a 401.
     */
    public AccountSecurityPresenter(Context mContext) {
        model = new AccountSecurityModel();
        this.context = mContext;
    }

    @Override
    public void GetMyIndivcertinfoData(boolean showLoadingDialog, boolean canceled) {
        model.getMyIndivcertinfoData(context, showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // handleException is applied again to read the code; on 401 (HTTP
                    // Unauthorized) the user is sent to LoginActivity and the login flag is set
                    // false.
                    if(ExceptionHandle.handleException(e).code==401){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Casts the result to IndivcertinfoBean; a different type throws
                    // ClassCastException.
                    getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) o);
                }
            }
        });
    }

    @Override
    public void GetUpDataData(Map<String, Object> map, boolean showLoadingDialog, boolean canceled) {
        model.getUpData(context, map, showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Same 401 handling as GetMyIndivcertinfoData: open the login screen, then
                    // mark the user logged out.
                    if(ExceptionHandle.handleException(e).code==401){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The raw ResponseBody is passed on unparsed for the view to read.
                    getView().GetUpDataSuccess((ResponseBody) o);
                }
            }
        });
    }

    @Override
    public void GetModifiable(boolean showLoadingDialog, boolean canceled) {
        model.GetModifiableData(context,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Unlike the other two requests, a 401 here only shows the toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result is forwarded as a plain Object with no cast, leaving its type to
                    // the view.
                    getView().GetModifiable(o);
                }
            }
        });
    }
}
