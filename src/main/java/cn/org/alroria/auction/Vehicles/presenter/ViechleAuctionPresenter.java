/*
 * Fetches the auction list for one screen and reports back to the attached view.
 * GetAuctionListData passes the params and flags to the model with the view's lifecycle
 * transformer. On success it casts the response to BaseResponse and hands it to
 * GetAuctionListSuccess. On error it calls GetAuctionListFail and toasts the message from
 * ExceptionHandle.
 */
package cn.org.alroria.auction.Vehicles.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.contract.ViechleAuctionContract;
import cn.org.alroria.auction.Vehicles.model.ViechleModel;

import java.util.Map;

public class ViechleAuctionPresenter extends ViechleAuctionContract.Presenter {
    private Context context;
    private ViechleModel model;

    /**
     * The model is created here and kept for the presenter's life; context is passed into every
     * request.
     */
    public ViechleAuctionPresenter(Context context) {
        this.model              = new ViechleModel();
        this.context            = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void GetAuctionListData(Map<String, Object> params, boolean showProgress, boolean cancelable) {
           // getView() is dereferenced without a check, so a view must be attached when this is
           // called or it throws NullPointerException.
           model.getAuctionListData(context,  //请求框架入口
                params,                  //查询参数
                showProgress,            //是否显示 ProgressDialog
                cancelable,              //是否可以取消正在执行的 Http 请求
                getView().bindLifecycle(), //将 View 的 Lifecycle 与 Observable 绑定
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetAuctionListSuccess((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            getView().GetAuctionListFail();
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
