/*
 * Fetches the app's user agreement content list through SetModel and hands the result to the
 * attached view as a BaseObjectBean. On failure it shows a short toast with the message produced
 * by ExceptionHandle.handleException. The Context given to the constructor is passed to every
 * model call.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.UserAgreementContract;
import cn.org.alroria.auction.My.Model.SetModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

public class UserAgreementListPresenter extends UserAgreementContract.Presenter {
    private SetModel model;
    private Context context;

    public UserAgreementListPresenter(Context context) {
        model = new SetModel();
        this.context = context;
    }

    @Override
    public void GetAppUserAgreementContentListData(boolean isShowProgress, boolean isShowError) {
        // getView() is dereferenced here without a null check, so a view must be attached before
        // this is called; the callbacks below recheck for null before touching the view.
        model.getAppUserAgreementContentList(context, isShowProgress, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAppUserAgreementContentListDataSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
