/*
 * Runs an apply flow through AutonomyApplyModel with three requests: the apply data, an order
 * request behind GetZzTsJmrPayData, and an agreement-confirmation record sent as a RequestBody.
 * The first two share one error rule: the handled message is toasted, and a 401 code also opens
 * LoginActivity and marks the user as logged out in SpManager. Successful results are cast and
 * handed to the view only while it is attached.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.AssetsInvestment.Contract.AutonomyApplyContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AutonomyApplyModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class AutonomyApplyPresenter extends AutonomyApplyContract.Presenter {
    private AutonomyApplyModel model;
    private Context context;


    public AutonomyApplyPresenter(Context context) {
        this.model = new AutonomyApplyModel();
        this.context = context;

    }

    @Override
    public void GetJudicialApplyData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        // bindLifecycle() is read from the view before the request, so the view must be attached
        // when any of these methods is called.
        model.GetJudicialApplyData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // The apply data is cast to JudicialApplyBean from the Judicial package, so
                    // the model must return that type.
                    getView().GetJudicialApplyData((JudicialApplyBean) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);
                    // The toast has already been shown at this point. On 401 this class goes
                    // straight to LoginActivity without a dialog, unlike
                    // AssetsInvestmentDePresenter, which asks through AlertLoginDialog first.
                    if (mThrowable.code==401){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);

                    }

                }

            }
        });
    }


    @Override
    public void GetZzTsJmrPayData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        // GetZzTsJmrPayData calls the model's GetOrdernumData, so the data the view receives comes
        // from that order-number request.
        model.GetOrdernumData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    getView().GetZzTsJmrPayData((BaseObjectBean) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);
                    // The 401 handling is the same as in GetJudicialApplyData: toast, then open
                    // the login screen and clear the login flag.
                    if (mThrowable.code==401){
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);

                    }

                }

            }
        });
    }
    @Override
    public void AddAppUserAgreementConfirmRecord(RequestBody j, boolean isShowDialog, boolean isCache) {
        // The request body is a prebuilt okhttp3 RequestBody.
        model.addAppUserAgreementConfirmRecord(context,j,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // Success is the only outcome of this request that reaches the view.
                    getView().AddAppUserAgreementConfirmRecordSuccess((BaseObjectBean) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }


}
