/*
 * Loads a Bx list for the insurance view through InsuranceJsModel.getMyLiMitData and delivers the
 * BxListBean to GetBxListSuccess. On failure it toasts the error. A 401 code also sends the user
 * straight to LoginActivity and clears the stored login flag, with no confirmation dialog in
 * between.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Home.Contract.InsuranceJsContract;
import cn.org.alroria.auction.Home.Model.InsuranceJsModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.BxListBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class InsuranceJsPresenter extends InsuranceJsContract.Presenter {
    private InsuranceJsModel model = new InsuranceJsModel();
    private Context context;

    public InsuranceJsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetBxListData(Map<String, Object> map, boolean isLoading, boolean isShow) {
        model.getMyLiMitData(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Any code other than 401 ends with only the toast. This presenter has no
                    // failure callback on the view, so the view is not told that the request
                    // failed.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetBxListSuccess((BxListBean) response);
                }
            }
        });
    }
}
