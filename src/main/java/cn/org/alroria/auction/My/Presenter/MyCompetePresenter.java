/*
 * Makes one request through CompeteFgModel, passing the context, the loading and cancel flags, the
 * view's lifecycle binding and a listener. A reply reaches the view as a BaseObjectBean. A failure
 * shows its message as a toast and, for code 401, also opens LoginActivity and clears the stored
 * login flag. Both callbacks skip their work once the view is detached.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.MyCompeteContract;
import cn.org.alroria.auction.My.Model.CompeteFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

/**
 * Loads the lot categories the user has bid in, for the category filter of the bids screen.
 */
public class MyCompetePresenter extends MyCompeteContract.Presenter {
    private Context context;
    private CompeteFgModel model = new CompeteFgModel();

    public MyCompetePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyBidderStandard(boolean showLoading, boolean isCancelable) {
        model.getMyBidderStandard(context, showLoading, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMyBidderStandardSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Session expired: go back to login
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        // The flag is cleared after the login screen has been started. In either
                        // case the view receives no error callback, only the toast.
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });
    }
}
