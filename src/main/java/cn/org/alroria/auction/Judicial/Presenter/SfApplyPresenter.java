/*
 * Serves an application screen with three calls to SfApplyModel: recording the user's confirmation
 * of an agreement, loading application data for a judicial code, and a payment query. Each call
 * passes the stored Context, its argument, the loading and cache flags, the view's lifecycle
 * binding and a listener. The listener casts a success to the bean that the view callback expects.
 * For the two data queries, a failure is shown as a short toast. A 401 also sends the user
 * straight to LoginActivity and marks them logged out, with no dialog in between. A view must be
 * attached when any method is called.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.alroria.auction.Judicial.Contract.SfApplyContract;
import cn.org.alroria.auction.Judicial.Model.SfApplyModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class SfApplyPresenter extends SfApplyContract.Presenter{
    private Context context;
    private SfApplyModel model;

    public SfApplyPresenter(Context context) {
        this.model = new SfApplyModel();
        this.context = context;
    }

    @Override
    public void AddAppUserAgreementConfirmRecord(RequestBody requestBody, boolean IsShowLoding, boolean IsCache) {
        // requestBody is built by the caller and forwarded unchanged. A success is cast to
        // BaseObjectBean for the view.
        model.addAppUserAgreementConfirmRecord(context, requestBody,IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object baseObjectBean) {
                if (getView() != null){
                    getView().AddAppUserAgreementConfirmRecordSuccess((BaseObjectBean) baseObjectBean);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    @Override
    public void GetJudicialApplyData(String judicialCode, boolean IsShowLoding, boolean IsCache) {
        // judicialCode is forwarded as given, and a success must be a JudicialApplyBean for the
        // cast to hold.
        model.GetJudicialApplyData(context, judicialCode,IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    // Every failure is toasted first. For a 401 the toast is followed at once by
                    // LoginActivity, and the stored login flag is then set to false.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object judicialApplyBean) {
                if (getView() != null){
                    getView().GetJudicialApplyData((JudicialApplyBean) judicialApplyBean);
                }

            }
        });
    }

    @Override
    public void GetZzTsJmrPayData(Map<String, Object> params, boolean IsShowLoding, boolean IsCache) {
        // The view method GetZzTsJmrPayData is served by the model's GetOrdernumData. params is a
        // map, not a RequestBody.
        model.GetOrdernumData(context,params,IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if (ExceptionHandle.handleException(e).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object BaseObjectBean) {
                if (getView() != null){
                    // A success is cast to BaseObjectBean and returned through a view method with
                    // the same name as this request. A 401 is handled the same way as in
                    // GetJudicialApplyData.
                    getView().GetZzTsJmrPayData((BaseObjectBean) BaseObjectBean);
                }

            }
        });
    }
}
