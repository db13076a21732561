/*
 * Loads a list through UnLikeModel and cancels entries from it. Each request carries the stored
 * Context, the loading and cancel flags and the view's lifecycle binding. Results are cast to
 * BaseObjectBean and delivered only while the view is still attached.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.UnLikeListContract;
import cn.org.alroria.auction.My.Model.UnLikeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class UnLikePresenter extends UnLikeListContract.Presenter {
    private UnLikeModel model;
    private Context context;

    public UnLikePresenter(Context context) {
        this.context = context;
        model = new UnLikeModel<>();
    }

    /**
     * Failure passes null to GetUnLikeListDataSuccess, so the view must treat a null bean as a
     * failed load. getView() must be non-null when this is called, since bindLifecycle() is read
     * from it first.
     */
    @Override
    public void GetUnLikeListData(Map<String, Object> map, boolean showLoading, boolean isCancel) {
        model.getUnLikeListData(context, map, showLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    getView().GetUnLikeListDataSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);


                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUnLikeListDataSuccess((BaseObjectBean) o);
                }


            }
        });

    }

    /**
     * On failure only a toast is shown. CancelUnLikeSuccess runs only for a successful response.
     */
    @Override
    public void CancelUnLike(RequestBody body, boolean showLoading, boolean isCancel) {
        model.cancelUnLike(context, body, showLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Without braces, this if guards only the toast call that follows the blank lines.
                if (getView() != null)

                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);


            }

            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().CancelUnLikeSuccess((BaseObjectBean) o);
            }
        });
    }
}
