/*
 * Fetches a MyPolicyListBean through MyPolicyListModel, passing the caller's map, the loading
 * flags and the view's bindLifecycle() value. A successful result goes to GetMyPolicyListSuccess.
 * A failure becomes a toast, and a 401 code also opens LoginActivity and marks the user logged
 * out.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.MyPolicyListBean;
import cn.org.alroria.auction.My.Contract.MyPolicyListContract;
import cn.org.alroria.auction.My.Model.MyPolicyListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class MyPolicyListPresenter extends MyPolicyListContract.Presenter {
    /**
     * Model owned by this presenter and created with it.
     */
    private MyPolicyListModel model = new MyPolicyListModel();
    /**
     * Used both for the request and for starting LoginActivity after a 401.
     */
    private Context context;

    public MyPolicyListPresenter(Context context) {
        this.context = context;
    }


    /**
     * The view must be attached when this runs, since getView().bindLifecycle() is called without
     * a null check.
     */
    @Override
    public void GetMyPolicyListData(Map<String, Object> map, boolean showLoading, boolean isCancleAble) {
        model.getMyPolicyListData(context, map, showLoading, isCancleAble, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // For example, a 401 starts LoginActivity and then sets the login flag
                            // to false; any other code ends after the toast. A detached view skips
                            // both.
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
                            getView().GetMyPolicyListSuccess((MyPolicyListBean) o);
                        }
                    }
                });
    }
}
