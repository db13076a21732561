/*
 * Sends a RequestBody through CompeteFgModel's getMyBidLotsData and passes the BaseObjectBean
 * result to the view's GetComFgSuccess. On failure the view is told first through
 * GetComFgListFail, then the message is toasted. For code 401, LoginActivity is also opened and
 * the stored login flag is set to false.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Contract.CompeteFgContract;
import cn.org.alroria.auction.My.Model.CompeteFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class CompeteFgPresenter extends CompeteFgContract.Presenter {

    private CompeteFgModel model = new CompeteFgModel();
    private Context context;
    public CompeteFgPresenter(Context context){
        this.context=context;

    }
    @Override
    public void GetComFgData(RequestBody data, boolean showGIoading, boolean showProgressbar) {
        // showGIoading is passed on unchanged as the model's first loading flag. getView() must be
        // non-null here for bindLifecycle().
        model.getMyBidLotsData(context, data, showGIoading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){
                    getView().GetComFgSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if(getView()!=null){
                    // Called before the toast and before any 401 redirect, so the view is told of
                    // the failure even when the user is then sent to login.
                    getView().GetComFgListFail();
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Session expired: go back to login
                    if(ExceptionHandle.handleException(responeThrowable).code== 401){
                        // The Intent has no new-task flag, so this redirect needs an Activity
                        // context.
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });
    }
}
