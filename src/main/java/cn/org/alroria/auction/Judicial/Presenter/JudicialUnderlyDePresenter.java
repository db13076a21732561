/*
 * Drives an auction item detail screen by sending each view request to the matching
 * JudicialUnderlyDeModel call and routing the outcome back. Every call passes the shared Context
 * and model, the caller's arguments, the loading and cache flags, and the view's lifecycle
 * binding. The listener casts each success to the bean type that the view callback declares.
 * Failures take one of two paths. Some calls only toast the handled message. Calls that need a
 * login open an AlertLoginDialog on code 401 and toast any other code. The presenter keeps no
 * per-request state, so overlapping calls do not affect each other.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Judicial.Bean.BidBean;
import cn.org.alroria.auction.Judicial.Bean.BidInfoBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;
import cn.org.alroria.auction.Judicial.Contract.JudicialUnderlyDeContract;
import cn.org.alroria.auction.Judicial.Model.JudicialUnderlyDeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

public class JudicialUnderlyDePresenter extends JudicialUnderlyDeContract.Presenter {
    /**
     * This context is used for the model requests, for building AlertLoginDialog and for starting
     * LoginActivity with a plain Intent. Android requires FLAG_ACTIVITY_NEW_TASK for that Intent
     * unless the context is an Activity.
     */
    private Context context;
    private JudicialUnderlyDeModel model;
    public JudicialUnderlyDePresenter(Context context) {
        this.model = new JudicialUnderlyDeModel();
        this.context = context;
    }

    @Override
    public void GetJudicialDeData(String id, boolean IsShowLoding, boolean IsCache) {
        // bindLifecycle() runs before the model is called, so a view must be attached when this
        // method is invoked. On success the object is cast to JudicialUnderlyDeBean, so the model
        // must deliver that type.
        model.getJudicialDeData(context, id, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    // A code of 401 opens the login dialog and shows no toast. Any other code, for
                    // example 500, toasts the message instead. handleException is called
                    // separately in each branch.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        // Only the negative button is given a listener here. Clicking it opens
                        // LoginActivity first and then sets the stored login flag to false, so
                        // later checks of SpManager treat the user as logged out.
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }else{
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }

            @Override
            public void onNext(Object JudicialUnderlyDeBean) {
                if (getView() != null){
                    getView().GetJudicialDeSuccess((JudicialUnderlyDeBean) JudicialUnderlyDeBean);
                }

            }
        });
    }

    @Override
    public void GetJudicialGoodsData(String id, boolean IsShowLoding, boolean IsCache) {
        // Errors from this call only toast. A 401 shows its message and never opens the login
        // dialog, unlike GetJudicialDeData.
        model.getJudicialGoodsData(context, id, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object JudicialGoodsBean) {
                if (getView() != null){
                    getView().GetJudicialGoodsSuccess((JudicialGoodsBean) JudicialGoodsBean);
                }

            }
        });
    }

    @Override
    public void GetPmServiceListData(Map<String, Object> params, boolean IsShowLoding, boolean IsCache) {
        // This uses the same model method name and the same PmServiceBean result as
        // PmServicePresenter, but goes through JudicialUnderlyDeModel and reports to this screen's
        // view.
        model.getPmServiceData(context, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object PmServiceBean) {
                if (getView() != null){
                    getView().GetPmServiceListSuccess((PmServiceBean) PmServiceBean);
                }

            }
        });
    }

    @Override
    public void GetMyIndivcertinfoData(boolean IsShowLoding, boolean IsCache) {
        model.getMyIndivcertinfoData(context, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    // The toast runs before the code check, so a 401 shows the message and then
                    // also opens the login dialog.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }else{
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }

            @Override
            public void onNext(Object IndivcertinfoBean) {
                if (getView() != null){
                    getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) IndivcertinfoBean);
                }

            }
        });
    }

    @Override
    public void GetIsTopPriceData(String pmc, boolean IsShowLoding, boolean IsCache) {
        // pmc is passed to the model unchanged. A success is cast to String and not to a bean, so
        // the model must deliver plain text.
        model.getIsTopPrice(context, pmc, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // After the toast the view also receives a separate failure callback, so it
                    // can react to an error beyond the message.
                    getView().GetIsTopPriceError();
                }
            }

            @Override
            public void onNext(Object isTopPriceBean) {
                if (getView() != null){
                    getView().GetIsTopPriceSuccess((String) isTopPriceBean);
                }

            }
        });
    }

    @Override
    public void GetLookData(RequestBody params, boolean IsShowLoding, boolean IsCache) {
        // params is a ready-built RequestBody, so the body is encoded by the caller.
        model.getLookData(context, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){

                }
            }

            @Override
            public void onNext(Object LookDataBean) {
                if (getView() != null){
                    // The result is passed on uncast as an Object, so the view decides how to read
                    // it.
                    getView().GetLookSuccess(LookDataBean);
                }

            }
        });
    }

    @Override
    public void GetCheckpayData(Map<String, Object> params, boolean IsShowLoding, boolean IsCache) {
        // params is a map, unlike the RequestBody calls below, and a success is cast to
        // BaseObjectBean. A 401 follows the same dialog path as GetJudicialDeData.
        model.getCheckpayData(context, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }else{
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null){
                    getView().GetCheckpaySuccess((BaseObjectBean) o);
                }

            }
        });
    }

    @Override
    public void AcquireDepositPaymentCode(RequestBody params, boolean IsShowLoding, boolean IsCache) {
        model.acquirePaymentCode(context, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    // On failure the success callback is called with null before the long toast
                    // appears. AcquireDepositPaymentCodeSuccess must therefore accept null and
                    // treat it as a failed attempt.
                    getView().AcquireDepositPaymentCodeSuccess((BaseObjectBean) null);
                    ToastUtil.showLongToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null){
                    // A success reaches the same callback cast to BaseObjectBean, so null is the
                    // only value that marks a failure.
                    getView().AcquireDepositPaymentCodeSuccess((BaseObjectBean) o);
                }

            }
        });
    }

    @Override
    public void GetBidData(RequestBody params, boolean IsShowLoding, boolean IsCache) {
        // A bid must come from a logged-in user, so a 401 opens the login dialog and any other
        // failure toasts its message. A success is cast to BidBean.
        model.getBidData(context, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }else{
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null){
                    getView().GetBidSuccess((BidBean) o);
                }

            }
        });
    }

    @Override
    public void GetSaveAttentionData(RequestBody params, boolean IsShowLoding, boolean IsCache) {
        // Saving an attention and cancelling it, handled below, both return AttentionBaseBean but
        // report through separate view callbacks. The view therefore knows which action succeeded
        // without checking the bean.
        model.getSaveAttentionData(context, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }else{
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null){
                    getView().GetSaveAttentionSuccess((AttentionBaseBean) o);
                }

            }
        });
    }

    @Override
    public void GetCancleAttentionData(RequestBody params, boolean IsShowLoding, boolean IsCache) {
        // This mirrors GetSaveAttentionData, with the same 401 dialog and cast, but calls a
        // different model method and view callback.
        model.getCancleAttentionData(context, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }else{
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null){
                    getView().GetCancleAttentionSuccess((AttentionBaseBean) o);
                }

            }
        });
    }

    @Override
    public void GetBidInfoData(String paimaiCode, boolean IsShowLoding, boolean IsCache) {
        // paimaiCode is forwarded unchanged. Errors only toast, so a 401 here does not prompt for
        // login.
        model.getBidInfoData(context, paimaiCode, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null){
                    getView().GetBidInfoSuccess((BidInfoBean) o);
                }

            }
        });
    }

    @Override
    public void GetJudicialRecordsData(String id, Map<String, Object> params, boolean IsShowLoding, boolean IsCache) {
        // This sends the same records query as JudicialRecordsPresenter and reports through the
        // same callback name. Unlike that presenter, it answers a 401 with the login dialog
        // instead of a toast.
        model.getJudicialRecordsData(context, id, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }else{
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }

            @Override
            public void onNext(Object BaseResponse) {
                if (getView() != null){
                    getView().GetJudicialRecordsSuccess((BaseResponse) BaseResponse);
                }

            }
        });
    }
}
