/*
 * Sends one request body through SfPfKyModel and hands the resulting BaseKyBean to the view, or
 * shows the handled error message as a short toast. The stored Context, the two display flags and
 * the view's lifecycle binding go straight to the model.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Judicial.Contract.SfPfKyContract;
import cn.org.alroria.auction.Judicial.Model.SfPfKyModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class SfPfKyPresenter extends SfPfKyContract.Presenter {
    private SfPfKyModel model = new SfPfKyModel();
    private Context context;

    public SfPfKyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetKyApplyData(RequestBody requestBody, boolean isShowProgess, boolean isShowWarming) {
        // The view must be attached at call time, since bindLifecycle() is read before any
        // response arrives.
        model.getUnderlyKyData(context, requestBody, isShowProgess, isShowWarming, getView().bindLifecycle()
                , new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // Delivery is skipped if the view has gone by the time the response
                        // arrives.
                        if (getView() != null) {
                            getView().GetKyApplySuccess((BaseKyBean) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
