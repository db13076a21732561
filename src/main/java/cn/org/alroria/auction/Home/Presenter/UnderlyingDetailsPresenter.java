/*
 * Connects a details view to UnderlyingDetailsModel, with one public method per request. Each
 * method hands the model the stored context, the caller's isShow and isCancel flags, the view's
 * bindLifecycle() result and an ObserverResponseListener. On success, that listener's onNext casts
 * the result to the bean the matching view callback expects. Errors are first normalised through
 * ExceptionHandle.handleException, and every path except getViechleUnderlydeData shows its message
 * as a toast. Several paths answer code 401 with a login dialog. Both callbacks check getView()
 * first because the callback may run after the view is detached.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.ArtWorkData;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.alroria.auction.Home.Model.UnderlyingDetailsModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class UnderlyingDetailsPresenter extends UnderlyingDetailsContract.Presenter {
    /**
     * Created once in the constructor and shared by every request method; clearDisposable
     * delegates to this same instance.
     */
    private UnderlyingDetailsModel model;
    /**
     * Passed to every model call, and also used to build the login dialog and to start
     * LoginActivity after a 401.
     */
    private Context context;

    public UnderlyingDetailsPresenter(Context context) {
        model = new UnderlyingDetailsModel<>();
        this.context = context;
    }


    @Override
    public void AcquirePaymentCode(RequestBody requestBody, boolean isShow, boolean isCancel) {

        // getView() is dereferenced here before any null check, so this must only be called while
        // a view is attached; with no view it throws NullPointerException instead of starting the
        // request.
        model.acquirePaymentCode(context, requestBody, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                // Results are dropped when getView() returns null, since the callback can run
                // after the view has gone away.
                if(getView()!=null){
                    // On failure the success callback receives null, so its implementation must
                    // treat a null bean as the failure case; the toast then shows the message
                    // normalised by ExceptionHandle.
                    getView().AcquirePaymentCodeSuccess(null);
                    ToastUtil.showLongToast(ExceptionHandle.handleException(data).message);
                }
            }

            @Override
            public void onNext(Object object) {
                if(getView()!=null){
                    getView().AcquirePaymentCodeSuccess((BaseObjectBean) object);

                }
            }
        });

    }
    /**
     * Builds the same model request as AcquirePaymentCode, acquirePaymentCode with the given body;
     * only the view callback that receives the outcome differs, CheckFinalPaymentSuccess instead
     * of AcquirePaymentCodeSuccess.
     */
    @Override
    public void CheckFinalPayment(RequestBody requestBody, boolean isShow, boolean isCancel) {

        model.acquirePaymentCode(context, requestBody, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if(getView()!=null){
                    getView().CheckFinalPaymentSuccess(null);
                    ToastUtil.showLongToast(ExceptionHandle.handleException(data).message);
                }
            }

            @Override
            public void onNext(Object object) {
                if(getView()!=null){
                    getView().CheckFinalPaymentSuccess((BaseObjectBean) object);

                }
            }
        });

    }
    @Override
    public void CheckSoftwareCharge(boolean isShow, boolean isCancel) {

        // Takes no body or id: the model call carries only the context, the two flags and the
        // lifecycle binding.
        model.checkSoftwareCharge(context, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                // Unlike the payment calls, a failure here does not notify the view, so
                // CheckSoftwareChargeSuccess is never called with null and the view gets no signal
                // besides the short toast.
                if(getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                }

            }

            @Override
            public void onNext(Object object) {
                if(getView()!=null){
                    getView().CheckSoftwareChargeSuccess((BaseObjectBean) object);

                }
            }
        });

    }


    /**
     * 艺术品信息的接口
     *
     * @param id
     * @param isShow
     * @param isCancle
     */
    @Override
    public void GetArtWorkDetailData(String id, boolean isShow, boolean isCancle) {

        // Passes the id straight to getArtworkDetail; the result must be an ArtWorkData or the
        // cast in onNext throws ClassCastException.
        model.getArtworkDetail(context, id, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {

                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                }

            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetArtWorkDetailSuccess((ArtWorkData) object);

                }
            }
        });
    }

    /**
     * 艺术品竞拍的接口
     *
     * @param id
     * @param bodyType
     * @param isShow
     * @param isCancle
     */
    @Override
    public void GetBidLotData(String id, RequestBody bodyType, boolean isShow, boolean isCancle) {
        // Sends both the id and a prepared request body; on failure the view gets
        // GetBidLotSuccess(null) before any toast or dialog.
        model.getBidLotData(context, id, bodyType, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    getView().GetBidLotSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                    // Code 401 from the normalised error triggers the login prompt; any other
                    // code, for example 500, only produces the toast. The same 401 handling recurs
                    // in several methods below.
                    if (ExceptionHandle.handleException(data).code == 401) {
                        // The dialog is built on the stored context, and only its negative button
                        // gets a listener here.
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Clicking that button opens LoginActivity and then clears
                                        // the stored login flag through SpManager, so code reading
                                        // that flag afterwards sees the user as logged out.
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }

            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // A successful bid result arrives as a BaseObjectBean; the same callback also
                    // receives null on failure.
                    getView().GetBidLotSuccess((BaseObjectBean) object);

                }
            }
        });
    }
    /**
     * 艺术品拍品信息接口
     * @param map
     * @param isShow
     * @param isCancle
     */
    @Override
    public void GetSortAllData(Map<String, Object> map, boolean isShow, boolean isCancle) {
        // The map is passed to getSortallData unchanged; onNext hands the view a raw List, so
        // element types are not checked here.
        model.getSortallData(context, map, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                }

            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetSortAllSuccess((List) object);

                }
            }
        });
    }
    @Override
    public void GetSaveAttentionData(RequestBody requestBody, boolean isShow, boolean isCancle) {

        // Saving and cancelling attention share one shape: a request body goes in, an
        // AttentionBaseBean comes out, and a 401 opens the login dialog.
        model.getSaveAttentionData(context, requestBody, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                    if (ExceptionHandle.handleException(data).code == 401) {
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }

            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // On failure the view gets no callback, only the toast and, for a 401, the
                    // dialog.
                    getView().GetSaveAttentionSuccess((AttentionBaseBean) object);

                }
            }
        });

    }

    @Override
    public void GetCancleAttentionData(RequestBody requestBody, boolean isShow, boolean isCancle) {

        model.getCancleAttentionData(context, requestBody, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                    if (ExceptionHandle.handleException(data).code == 401) {
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }

            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetCancleAttentionSuccess((AttentionBaseBean) object);

                }
            }
        });
    }

    @Override
    public void GetWkData(String id, boolean isShow, boolean isCancle) {

        // Failure only toasts; GetWkSuccess is called just on success, with a WkOrderBean.
        model.getWkData(context, id, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);

                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetWkSuccess((WkOrderBean) object);

                }
            }
        });
    }

    @Override
    public void GetPublicityLotData(Map<String, Object> map, boolean isShow, boolean isCancle) {

        // Map parameters go to getPublicityLot, and a successful result is cast to CjNoticeDeData.
        model.getPublicityLot(context, map, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                    if (ExceptionHandle.handleException(data).code == 401) {
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }

            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetPublicityLotSuccess((CjNoticeDeData) object);

                }
            }
        });

    }

    @Override
    public void GetSpeakLogData(Map<String, Object> map, boolean isShow, boolean isCancle) {
        model.getSpeaklogData(context, map, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);

                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The speak log arrives as a raw BaseResponse, which the view unwraps itself.
                    getView().GetSpeaklogSuccess((BaseResponse) object);

                }
            }
        });

    }

    @Override
    public void GetUnderDeData(String id, boolean isShow, boolean isCancle) {

        // Fetches details by id through getUnderDeData; unlike GetUnderReDeData it has no early
        // return, so a missing view fails here before the request starts.
        model.getUnderDeData(context, id, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {

                if (getView() != null) {
                    // The error is normalised once and reused for the message, code and
                    // responseString, which drive three outcomes: code 401 shows the login dialog,
                    // code 400 passes the server text to GetUnderDeError, and any other code, such
                    // as 500, ends after the toast.
                    ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(data);
                    ToastUtil.showShortToast(throwable.message);
                    if (throwable.code == 401) {
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }else if(throwable.code==400){

                        // responseString is handed to the view as is, without parsing in the
                        // presenter.
                        getView().GetUnderDeError(throwable.responseString);
                    }
                }

            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetUnderDeSuccess((UnderlyDeBean) object);

                }
            }
        });

    }

    /**
     * 复拍拍品详情接口
     *
     * @param id
     * @param isShow
     * @param isCancel
     */

    @Override
    public void GetUnderReDeData(String id, boolean isShow, boolean isCancel) {


        // Unlike the other methods, this one returns early when no view is attached, so the
        // request is not started and no callback fires.
        if (getView() == null) {
            return;
        }
        // Past the guard, getView() is known to be non-null for this call.
        model.getUnderReDeData(context, id, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(data);
                    ToastUtil.showShortToast(throwable.message);
                    if (throwable.code == 401) {
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    } else if (throwable.code == 400) {
                        // Both detail requests report a 400 through the same GetUnderDeError
                        // callback; only success is split between GetUnderDeSuccess and
                        // GetUnderReDeSuccess.
                        getView().GetUnderDeError(throwable.responseString);
                    }
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetUnderReDeSuccess((UnderlyDeBean) object);

                }
            }
        });
    }


    @Override
    public void clearDisposable() {
        // The model is assigned in the constructor; this forwards the clear to it and does nothing
        // else.
        if (model != null) {
            model.clearDisposable();
        }
    }

    /**
     * 新接口  获取商品信息
     */

    @Override
    public void getViechleUnderlydeData(String commodityId, boolean isShow, boolean isCancel) {

        // Error handling differs from the other methods here: no toast is shown, the view receives
        // GetViechleUnderlydeSuccess(null), and a 401 also opens the login dialog.
        model.getViechleUnderlydeData(context, commodityId, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    // Null goes to the success callback first, whatever the error code.
                    getView().GetViechleUnderlydeSuccess(null);
                    if(ExceptionHandle.handleException(data).code == 401){
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }

                }

            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetViechleUnderlydeSuccess((ViechleUnderlyDeData) object);

                }
            }
        });

    }

    @Override
    public void getOfflineRemitAccountDetail(Map<String, Object> params, boolean isShow, boolean isCancel) {
        // The params map goes to offlineRemitAccountDetail; on failure the view receives null and
        // then a short toast.
        model.offlineRemitAccountDetail(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if (getView() != null) {
                    getView().getOfflineRemitAccountSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // Success and failure share getOfflineRemitAccountSuccess, with null marking
                    // the failure.
                    getView().getOfflineRemitAccountSuccess((BaseObjectBean) object);
                }
            }
        });
    }

    @Override
    public void getUnderdeinfoData(String auctionYearId, boolean isShow, boolean isCancel) {
        // Reuses the model's getUnderReDeData request with auctionYearId as the id, so it casts to
        // the same UnderlyDeBean as GetUnderReDeData but reports through separate view callbacks.
        model.getUnderReDeData(context, auctionYearId, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {

                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                    if (ExceptionHandle.handleException(data).code == 401) {
                        new AlertLoginDialog(context)
                                .builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                    // GetUnderdeinfoDataError runs on every failure while a view is attached. It
                    // comes after the toast, and after the login dialog is shown for a 401, so the
                    // view learns that the request ended.
                    getView().GetUnderdeinfoDataError();
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // Success arrives as an UnderlyDeBean, the same type the other detail requests
                    // cast to.
                    getView().GetUnderdeinfoDataSuccess((UnderlyDeBean) object);
                }
            }
        });
    }

}
