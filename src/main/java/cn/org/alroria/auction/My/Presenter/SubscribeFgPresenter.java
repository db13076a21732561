/*
 * Two requests run on one SubscribeFgModel: the list request takes a query map and the cancel
 * request takes one id string, each with the view's lifecycle binding. The listener casts the list
 * reply to BaseResponse and the cancel reply to BaseKyBean before passing them to the view. Both
 * error paths are the same: toast the mapped message and, on 401, open LoginActivity and clear the
 * stored login flag. The view gets no error callback, so it learns of a failure only through the
 * toast.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.SubscribeFgContract;
import cn.org.alroria.auction.My.Model.SubscribeFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Presenter for my viewing reservations: the list and cancelling one. Failures show a toast and
 * open login on 401.
 */
public class SubscribeFgPresenter extends SubscribeFgContract.Presenter {

    private Context context;
    private SubscribeFgModel model = new SubscribeFgModel();

    public SubscribeFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyKyData(Map<String, Object> map, boolean isReset, boolean isShowFailToast) {
        // isReset and isShowFailToast are forwarded unchanged, and this class reads neither.
        // getView() must be attached here, because bindLifecycle() is read before the request.
        model.getMyKyData(context, map, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast to the raw type BaseResponse throws ClassCastException for any
                    // other reply type.
                    getView().GetMyKySuccess((BaseResponse) o);
                }
            }
        });
    }

    @Override
    public void GetCancleKyData(String id, boolean isReset, boolean isShowFailToast) {
        // The id is sent as given; an empty or unknown id is left to the model and the server.
        model.getCancleKyData(context, id, isReset, isShowFailToast, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCancleKySuccess((BaseKyBean) o);
                }
            }
        });
    }
}
