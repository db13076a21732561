/*
 * GetFjData forwards the type string and the map of named RequestBody parts to RbInsuranceModel,
 * and the listener sends the reply back to the view. Unlike most presenters here, a failure shows
 * no toast; the view gets its OnError callback instead, after the 401 redirect when that applies.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.RbInsuranceContract;
import cn.org.alroria.auction.My.Model.RbInsuranceModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for uploading a policy's attachments; a failed upload is reported as "fj".
 */
public class RbInsurancePresenter extends RbInsuranceContract.Presenter {

    private Context context;
    private RbInsuranceModel model = new RbInsuranceModel();

    public RbInsurancePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetFjData(String type, Map<String, RequestBody> map, boolean showloading, boolean isCancel) {
        // getView() must be non-null here, because bindLifecycle() is read before the request
        // starts; the map's keys and parts go to the model unchanged.
        model.getFjData(context, type, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                    // The view hears of every failure, also after a 401 redirect, but only with
                    // the fixed tag "fj"; the server message is not passed on.
                    getView().OnError("fj");
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetFjSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
