/*
 * Connects the view to KpSoftWareModel for a single request. GetKpFwfData hands the model the
 * context, the two loading flags, the view's lifecycle binding and a listener, and the listener
 * passes the reply back to the view as a BaseObjectBean. Each callback looks up the view again, so
 * a view that is detached before the reply gets nothing.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.KpSoftWareContract;
import cn.org.alroria.auction.My.Model.KpSoftWareModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

/**
 * Presenter for the software-fee invoice list: toast on failure, then login on 401.
 */
public class KpSoftWarePresenter extends KpSoftWareContract.Presenter {

    private Context context;
    /**
     * Each presenter creates one model of its own and uses it for every request.
     */
    private KpSoftWareModel model = new KpSoftWareModel();

    public KpSoftWarePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetKpFwfData(boolean showloading, boolean isCancel) {
        // getView() is read here without a null check, so this method must be called while a view
        // is attached.
        model.getKpFwfData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // On a 401, the login screen is opened and the stored login flag is cleared,
                    // after the toast has shown the message.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetKpFwfSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
