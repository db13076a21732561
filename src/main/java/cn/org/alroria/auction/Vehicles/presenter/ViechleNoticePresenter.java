/*
 * Loads the asset notice list for an attached view. The params and flags go to the model's notice
 * request with the view's lifecycle transformer, and the BaseResponse that comes back goes to
 * GetNoticeListSuccess. A failure shows only a toast, so the view receives no callback at all when
 * the request fails.
 */
package cn.org.alroria.auction.Vehicles.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.contract.ViechleNoticeContract;
import cn.org.alroria.auction.Vehicles.model.ViechleModel;

import java.util.Map;

public class ViechleNoticePresenter extends ViechleNoticeContract.Presenter {

    private Context context;
    private ViechleModel model;

    public ViechleNoticePresenter(Context context) {
        this.model              = new ViechleModel();
        this.context            = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void GetNoticeListData(Map<String, Object> params, boolean showProgress, boolean cancelable) {
        // The view must be attached here, since bindLifecycle is called on getView() without a
        // null check.
        model.getNoticeListData(context, params, showProgress,            //是否显示 ProgressDialog
                cancelable,              //是否可以取消正在执行的 Http 请求
                getView().bindLifecycle(), //将 View 的 Lifecycle 与 Observable 绑定
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // A null view drops the response silently. The cast throws
                        // ClassCastException if the response is not a BaseResponse.
                        if (getView() != null) {
                            getView().GetNoticeListSuccess((BaseResponse) o);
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
