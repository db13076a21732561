/*
 * Fetches a MylimitBean through MyLiMitModel, passing the caller's map, the loading flags and the
 * view's bindLifecycle() value. A successful result goes to the view's GetMyLimitSuccess. A
 * failure is shown as a toast, and a 401 code additionally opens LoginActivity and sets the login
 * flag to false.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.MylimitBean;
import cn.org.alroria.auction.My.Contract.MyLiMitContract;
import cn.org.alroria.auction.My.Model.MyLiMitModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class MyLiMitPresenter extends MyLiMitContract.Presenter {
    private Context context;
    /**
     * Each presenter owns its own model instance, created along with the presenter.
     */
    private MyLiMitModel model =new MyLiMitModel();
    public MyLiMitPresenter(Context context) {
        this.context = context;
    }

    /**
     * The view must be attached when this is called, because getView() is dereferenced before any
     * null check.
     */
    @Override
    public void GetMyLimitData(Map<String, Object> map, boolean showLoading, boolean isCancleAble) {
        model.getMyLiMitData(context, map, showLoading, isCancleAble, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // The code decides the path: 401 leads to the login screen and clears
                            // the login state, while any other value only keeps the toast. Both
                            // steps are skipped if the view has detached.
                            int code = ExceptionHandle.handleException(e).code;
                            if (code == 401) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The result is cast to MylimitBean, not the MylimitHistoryBean that
                            // MyLiMitHistoryPresenter passes to a callback of the same name.
                            getView().GetMyLimitSuccess((MylimitBean) o);
                        }
                    }
                });
    }
}
