/*
 * Three requests share one RelationNumberModel, each wrapped in an anonymous listener that casts
 * the model's reply to the type of its view callback: WxBindBean for the bind, LoginMineBean for
 * the account data and BaseObjectBean for the push save. The presenter holds no state beyond the
 * context and model, so any chaining between the calls happens in the view. Errors pass through
 * ExceptionHandle and only become a toast; there is no 401 redirect and no error callback.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.WxBindBean;
import cn.org.alroria.auction.My.Contract.RelationNumberContract;
import cn.org.alroria.auction.My.Model.RelationNumberModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Presenter for binding a WeChat login to an account, then the push registration and the
 * account's data. Failures only show a toast.
 */
public class RelationNumberPresenter extends RelationNumberContract.Presenter {

    private Context context;
    private RelationNumberModel model = new RelationNumberModel();

    public RelationNumberPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetWxBindData(RequestBody requestBody, boolean showloading, boolean isCancel) {
        // bindLifecycle() is read from getView() before the request, so calling this without an
        // attached view throws NullPointerException.
        model.getWxBindData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast requires the model to deliver a WxBindBean; a null result is passed
                    // on as null.
                    getView().GetWxBindSuccess((WxBindBean) o);
                }
            }
        });
    }

    @Override
    public void GetLoginMineData(boolean showloading, boolean isCancel) {
        model.getLoginMineData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLoginMineSuccess((LoginMineBean) o);
                }
            }
        });
    }

    /**
     * Despite its name, this starts the push-save request; the view's method of the same name
     * receives the result.
     */
    @Override
    public void GetPfPushSaveSuccess(RequestBody requestBody, boolean showloading, boolean isCancel) {
        model.GetPfPushSaveData(context, requestBody, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfPushSaveSuccess((BaseObjectBean) o);
                }
            }
        });
    }
}
