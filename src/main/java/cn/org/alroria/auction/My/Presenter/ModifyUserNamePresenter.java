/*
 * Sends two requests through ModifyUserNameModel, the phone captcha and the name change. Each
 * passes a parameter map, the loading flags and the view's lifecycle binding. Both handle a 401 by
 * opening LoginActivity and clearing the stored login flag, and both still call the view's error
 * callback afterwards. The captcha reply reaches the view as a raw ResponseBody, and the change
 * result as a BaseErrorBean.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Contract.ModifyUserNameContract;
import cn.org.alroria.auction.My.Model.ModifyUserNameModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Presenter for changing the user name: the phone code, then the change itself. A failed code
 * request resets the view's countdown; a failed change is shown in the view's error dialog.
 */
public class ModifyUserNamePresenter extends ModifyUserNameContract.Presenter {

    private Context context;
    private ModifyUserNameModel model = new ModifyUserNameModel();

    public ModifyUserNamePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCallCodeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        model.getMobileCaptchaData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                    getView().onError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCallCodeSuccess((ResponseBody) o);
                }
            }
        });
    }

    @Override
    public void ModifyUserNameData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        model.modifyUserNameData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // A 401 still falls through to onModifyError below, so the view's error
                    // handling runs while the login screen is starting.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                    getView().onModifyError(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().ModifyUserNameSuccess((BaseErrorBean) o);
                }
            }
        });
    }
}
