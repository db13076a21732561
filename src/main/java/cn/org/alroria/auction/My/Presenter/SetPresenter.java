/*
 * Two requests run on one SetModel, each with the view's lifecycle binding and a listener that
 * casts and forwards the reply. The two error paths differ: a logout failure only toasts, while a
 * push delete failure shows nothing and calls GetError on the view.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.LogoutBean;
import cn.org.alroria.auction.My.Contract.SetContract;
import cn.org.alroria.auction.My.Model.SetModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

/**
 * Presenter for the settings screen's logout. Deleting the push registration comes first; when
 * it fails the view is told through GetError and logs out all the same.
 */
public class SetPresenter extends SetContract.Presenter {

    private Context context;
    private SetModel model = new SetModel();

    public SetPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetLogoutData(boolean showloading, boolean isCancel) {
        // getView() must be non-null when this is called; a view that detaches later just drops
        // the reply.
        model.getLogoutData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLogoutSuccess((LogoutBean) o);
                }
            }
        });
    }

    /**
     * Named like a callback, but it starts the push delete request.
     */
    @Override
    public void GetPfPushDelSuccess(boolean showloading, boolean isCancel) {
        model.GetPfPushDelData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // No message is mapped or shown here, and GetError gets no detail, so the view
                // cannot tell one kind of failure from another.
                if (getView() != null) {
                    getView().GetError();
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfPushDelSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
