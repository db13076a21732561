/*
 * Fetches a MylimitHistoryBean for the view. GetMyLimitData passes the caller's map, the loading
 * flags and the view's bindLifecycle() value to MyLiMitHistoryModel. A successful result goes to
 * GetMyLimitSuccess; a failure becomes a toast, and a 401 code also sends the user to
 * LoginActivity and marks them logged out.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.MylimitHistoryBean;
import cn.org.alroria.auction.My.Contract.MyLiMitHistoryContract;
import cn.org.alroria.auction.My.Model.MyLiMitHistoryModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class MyLiMitHistoryPresenter extends MyLiMitHistoryContract.Presenter {

    private Context context;
    private MyLiMitHistoryModel model = new MyLiMitHistoryModel();

    public MyLiMitHistoryPresenter(Context context) {
        this.context = context;
    }

    /**
     * getView() is read without a check before the request starts, so the view must already be
     * attached.
     */
    @Override
    public void GetMyLimitData(Map<String, Object> map, boolean showLoading, boolean isCancleAble) {
        model.getMyLiMitData(context, map, showLoading, isCancleAble, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // For example, code 401 starts LoginActivity through the stored
                            // context and then calls SpManager.setIsLogin(false). Other codes end
                            // after the toast, and a detached view gets neither.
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
                            getView().GetMyLimitSuccess((MylimitHistoryBean) o);
                        }
                    }
                });
    }
}
