/*
 * Serves the vehicle home screen with six requests: banner, auction list, secondary venues, lots,
 * notices and showcases. Each is sent through one shared model with the view's lifecycle
 * transformer. Every method follows the same path: call the model, then in onNext cast the result
 * and pass it to the matching success callback, and in onError toast the handled message. They
 * differ on failure: auction list, lots and notices also call their success callback with null,
 * while banner, secondary venues and showcases only toast. Each needs an attached view at call
 * time.
 */
package cn.org.alroria.auction.Vehicles.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.contract.ViechleHomeContract;
import cn.org.alroria.auction.Vehicles.model.ViechleModel;

import java.util.List;
import java.util.Map;

public class ViechlePresenter extends ViechleHomeContract.Presenter {

    private Context context;
    private ViechleModel model;

    /**
     * One model instance is shared by all six requests, and the context given here goes into each
     * of them.
     */
    public ViechlePresenter(Context context) {
        this.model              = new ViechleModel();
        this.context            = context;
    }


    @SuppressLint("CheckResult")
    @Override
    public void GetBannerData(boolean showProgress, boolean cancelable) {
        // getView() is used without a check while the request is built, so calling this with no
        // view attached throws NullPointerException. The banner call carries no query params.
        model.getViechleBannerData(context,  //请求框架入口
                showProgress,            //是否显示 ProgressDialog
                cancelable,              //是否可以取消正在执行的 Http 请求
                getView().bindLifecycle(), //将 View 的 Lifecycle 与 Observable 绑定
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // The response is handed over as a BaseResponse; when getView() returns
                        // null it is dropped.
                        if (getView() != null) {
                            getView().GetBannerSuccess((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failure only toasts; the view gets no callback for a failed banner load.
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }



    @SuppressLint("CheckResult")
    @Override
    public void GetAuctionListData(Map<String, Object> params, boolean showProgress, boolean cancelable) {
        // Same model call as ViechleAuctionPresenter, but a failure is reported to the view
        // differently here.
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
                            // Failure reuses the success callback with null instead of a failure
                            // callback, so GetAuctionListSuccess must accept null. For example, a
                            // network error yields GetAuctionListSuccess(null) followed by a
                            // toast.
                            getView().GetAuctionListSuccess(null);
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void GetViechleSecondaryData(Map<String, Object> params, boolean showProgress, boolean cancelable) {
        model.getViechleSecondaryData(context,  //请求框架入口
                params,                  //查询参数
                showProgress,            //是否显示 ProgressDialog
                cancelable,              //是否可以取消正在执行的 Http 请求
                getView().bindLifecycle(), //将 View 的 Lifecycle 与 Observable 绑定
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // Here the response is cast to a raw List, not a BaseResponse, so the
                            // secondary venue endpoint must deliver a list or the cast throws.
                            getView().GetViechleSecondarySuccess((List) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Only a toast on failure; GetViechleSecondarySuccess is not called.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getViechleLotsData(Map<String, Object> params, boolean showProgress, boolean cancelable) {
        model.getViechleLotsData(context,  //请求框架入口
                params,                  //查询参数
                showProgress,            //是否显示 ProgressDialog
                cancelable,              //是否可以取消正在执行的 Http 请求
                getView().bindLifecycle(), //将 View 的 Lifecycle 与 Observable 绑定
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // Lots also arrive as a raw List rather than a BaseResponse.
                            getView().GetViechleLotsSuccess((List) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // As with the auction list, null stands for failure, so the view's
                            // lots handler must cope with a null list.
                            getView().GetViechleLotsSuccess(null);
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void GetNoticeListData(Map<String, Object> params, boolean showProgress, boolean cancelable) {
        // Same request as ViechleNoticePresenter, but here a failure also reaches the view as
        // GetNoticeListSuccess(null).
        model.getNoticeListData(context, params, showProgress,            //是否显示 ProgressDialog
                cancelable,              //是否可以取消正在执行的 Http 请求
                getView().bindLifecycle(), //将 View 的 Lifecycle 与 Observable 绑定
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            getView().GetNoticeListSuccess((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            getView().GetNoticeListSuccess(null);
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getShowCaseListData(boolean showProgress, boolean cancelable) {
        model.getShowCaseListData(context,  //请求框架入口
                showProgress,              //是否显示 ProgressDialog
                cancelable,            //是否可以取消正在执行的 Http 请求
                getView().bindLifecycle(), //将 View 的 Lifecycle 与 Observable 绑定
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // Showcase data comes back as a BaseResponse.
                            getView().GetShowCaseListDataSuccess((BaseResponse) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Failure only toasts, as for the banner and secondary venues.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
