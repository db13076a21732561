/*
 * Submits one RequestBody through UpUserNameModel.GetUpSuccess and passes the response, cast to
 * BaseErrorBean, to the view's GetUpSuccess. It does this only while a view is attached.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Contract.UpUserNameContract;
import cn.org.alroria.auction.My.Model.UpUserNameModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class UpUserNamePresenter extends UpUserNameContract.Presenter {
    private UpUserNameModel model;
    private Context context;

    public UpUserNamePresenter(Context context) {
        this.context = context;
        model = new UpUserNameModel<>();
    }

    /**
     * Failure only shows a toast, and the view gets no callback. getView() must be non-null on
     * entry because bindLifecycle() is read from it.
     */
    @Override
    public void GetUpSuccess(RequestBody body, boolean showLoadingDialog, boolean canceled) {
        model.GetUpSuccess(context, body, showLoadingDialog, canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (null != getView()) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                }
            }

            @Override
            public void onNext(Object o) {
                // Cast to BaseErrorBean; a different emitted type throws ClassCastException here.
                if (null != getView())
                    getView().GetUpSuccess((BaseErrorBean) o);
            }
        });
    }
}
