/*
 * Requests policy data from MyPolicyModel with no parameters beyond the loading flags and the
 * view's bindLifecycle() value. A successful response is cast to BaseObjectBean and delivered to
 * GetMyPolicyNumSuccess. An error shows a toast, and a 401 code also routes to LoginActivity and
 * clears the login state.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.MyPolicyContract;
import cn.org.alroria.auction.My.Model.MyPolicyModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

public class MyPolicyPresenter extends MyPolicyContract.Presenter {
    private MyPolicyModel model = new MyPolicyModel();
    private Context context;

    public MyPolicyPresenter(Context context) {
        this.context = context;
    }

    /**
     * getView() is dereferenced before the request starts, so call this only with an attached
     * view.
     */
    @Override
    public void GetMyPolicyData(boolean showLoading, boolean isCancleAble) {
        model.getMyPolicyData(context, showLoading, isCancleAble, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // Code 401 opens the login screen through the stored context and then
                            // calls SpManager.setIsLogin(false). Other codes keep only the toast,
                            // and nothing happens at all if the view has gone.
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
                            // The callback name differs from the request name, and the result must
                            // be a BaseObjectBean.
                            getView().GetMyPolicyNumSuccess((BaseObjectBean) o);
                        }
                    }
                });
    }
}
