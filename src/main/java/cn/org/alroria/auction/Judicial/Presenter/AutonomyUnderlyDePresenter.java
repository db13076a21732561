/*
 * Runs the network requests behind the autonomy lot detail page and passes each parsed result back
 * to the view. Each method hands its parameters to AutonomyUnderlyDeModel together with the view's
 * lifecycle transformer, so getView() must be non-null when the request starts. The callbacks
 * check getView() again because the view can detach before the response arrives. Errors take one
 * of three paths: a plain toast; loginOrToast, which on 401 offers a login dialog; or a toast plus
 * an error or null callback so the view can reset its state.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.alroria.auction.Home.Bean.WkOrderBean;
import cn.org.alroria.auction.Judicial.Bean.BidInfoBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Contract.AutonomyUnderlyDeContract;
import cn.org.alroria.auction.Judicial.Model.AutonomyUnderlyDeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 自主拍卖(资招)标的详情Presenter：与JudicialUnderlyDePresenter相同，401时提示重新登录，其余错误提示信息。
 */
public class AutonomyUnderlyDePresenter extends AutonomyUnderlyDeContract.Presenter {
    private Context context;
    private AutonomyUnderlyDeModel model;

    public AutonomyUnderlyDePresenter(Context context) {
        this.model = new AutonomyUnderlyDeModel();
        this.context = context;
    }

    /**
     * 401时弹出登录框，返回true；否则提示错误信息，返回false
     */
    private boolean loginOrToast(ExceptionHandle.ResponeThrowable e) {
        // Normalises the throwable first, so the code and message checked below come from
        // ExceptionHandle rather than from the raw error.
        ExceptionHandle.ResponeThrowable throwable = ExceptionHandle.handleException(e);
        // Only 401 counts as an expired login; every other code falls through to the toast, and
        // the caller learns which branch ran from the return value.
        if (throwable.code == 401) {
            new AlertLoginDialog(context).builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog's negative button is the one wired to open LoginActivity.
                            // The stored login flag is cleared in the same click, so later screens
                            // treat the user as logged out.
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }
                    }).show();
            // No toast is shown on 401; the dialog replaces it.
            return true;
        }
        ToastUtil.showShortToast(throwable.message);
        return false;
    }

    @Override
    public void GetJudicialDeData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // Success hands the casted bean straight to the view. On failure the view hears about it
        // only when loginOrToast returns false.
        model.getJudicialDeData(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetJudicialDeSuccess((JudicialUnderlyDeBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // For a non-401 error, loginOrToast has already shown the toast, and the view then
                // also gets the raw responseString. On 401 only the dialog appears, and
                // GetJudicialDeError is not called.
                if (getView() != null && !loginOrToast(e)) {
                    // handleException runs a second time here to read responseString, because
                    // loginOrToast returns only a boolean.
                    getView().GetJudicialDeError(ExceptionHandle.handleException(e).responseString);
                }
            }
        });
    }

    @Override
    public void getViechleUnderlydeData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // Vehicle lot details; a failure only toasts, with no 401 handling and no error callback
        // to the view.
        model.getViechleUnderlydeData(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetViechleUnderlydeSuccess((ViechleUnderlyDeData) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The view is checked only so that no toast appears after it has gone.
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void GetPublicityLotData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // Publicity notice data; the same toast-only error path as the vehicle details.
        model.getPublicityLot(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetPublicityLotSuccess((CjNoticeDeData) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void GetJudicialRecordsData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // The records result is passed through as a raw BaseResponse, without unwrapping it.
        model.getJudicialRecordsData(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetJudicialRecordsSuccess((BaseResponse) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // loginOrToast's result is ignored here, since the view has no error callback for
                // records.
                if (getView() != null) loginOrToast(e);
            }
        });
    }

    @Override
    public void GetJudicialGoodsData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // Goods data, with toast-only errors.
        model.getJudicialGoodsData(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetJudicialGoodsSuccess((JudicialGoodsBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void GetWkData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // Fetches WkOrderBean data; a 401 offers login and anything else toasts.
        model.getWkData(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetWkSuccess((WkOrderBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) loginOrToast(e);
            }
        });
    }

    @Override
    public void AcquireDepositPaymentCode(RequestBody params, boolean isShowLoading, boolean isShowError) {
        // The deposit payment code and the soft-charge payment code below go through the same
        // model call. Only the view callback that receives the result differs.
        model.acquirePaymentCode(context, params, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().AcquireDepositPaymentCodeSuccess((BaseObjectBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // On failure the success callback gets null, so the view must treat a null
                    // bean as "no code". A long toast then shows the message.
                    getView().AcquireDepositPaymentCodeSuccess((BaseObjectBean) null);
                    ToastUtil.showLongToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void AcquireSoftChargePaymentCode(RequestBody params, boolean isShowLoading, boolean isShowError) {
        // Same request as AcquireDepositPaymentCode; the caller's params decide what is being paid
        // for.
        model.acquirePaymentCode(context, params, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().AcquireSoftChargePaymentCodeSuccess((BaseObjectBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // As for the deposit, failure arrives as a null bean followed by a long toast.
                    getView().AcquireSoftChargePaymentCodeSuccess((BaseObjectBean) null);
                    ToastUtil.showLongToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetBidData(RequestBody params, boolean isShowLoading, boolean isShowError) {
        // Placing a bid; a 401 offers login, so an expired session surfaces as the login dialog
        // rather than a toast.
        model.getBidData(context, params, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetBidSuccess((BaseObjectBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) loginOrToast(e);
            }
        });
    }

    @Override
    public void GetSaveAttentionData(RequestBody params, boolean isShowLoading, boolean isShowError) {
        // Adds an attention (follow) record; a 401 offers login, because following needs a
        // session.
        model.getSaveAttentionData(context, params, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetSaveAttentionSuccess((AttentionBaseBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) loginOrToast(e);
            }
        });
    }

    @Override
    public void GetCancleAttentionData(RequestBody params, boolean isShowLoading, boolean isShowError) {
        // Removes an attention record, with the same 401 handling as saving one.
        model.getCancleAttentionData(context, params, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetCancleAttentionSuccess((AttentionBaseBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) loginOrToast(e);
            }
        });
    }

    @Override
    public void GetBidInfoData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // Bid info, with toast-only errors.
        model.getBidInfoData(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetBidInfoSuccess((BidInfoBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void GetCheckpayData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // Checks payment through the same loginOrToast error path as the other calls that need a
        // login.
        model.getCheckpayData(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetCheckpaySuccess((BaseObjectBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) loginOrToast(e);
            }
        });
    }

    @Override
    public void GetPmServiceListData(Map<String, Object> map, boolean isShowLoading, boolean isShowError) {
        // Auction service list, with toast-only errors.
        model.getPmServiceData(context, map, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetPmServiceListSuccess((PmServiceBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void GetIsTopPriceData(Map<String, Object> params, boolean isShowLoading, boolean isShowError) {
        model.getIsTopPrice(context, params, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The model's result is cast to String here, so getIsTopPrice must deliver a
                // String and not a bean.
                if (getView() != null) getView().GetIsTopPriceSuccess((String) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // The toast comes first, then GetIsTopPriceError, so the view can undo any
                    // pending state after the user has seen the message.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().GetIsTopPriceError();
                }
            }
        });
    }

    @Override
    public void GetMyIndivcertinfoData(boolean isShowLoading, boolean isShowError) {
        // Personal certification info takes no parameters; a 401 offers login.
        model.getMyIndivcertinfoData(context, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) loginOrToast(e);
            }
        });
    }

    @Override
    public void CheckSoftwareCharge(boolean isShowLoading, boolean isShowError) {
        // Soft-charge status check, with the same 401 handling as the other calls that need a
        // login.
        model.checkSoftwareCharge(context, isShowLoading, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) getView().CheckSoftwareChargeSuccess((BaseObjectBean) o);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) loginOrToast(e);
            }
        });
    }
}
