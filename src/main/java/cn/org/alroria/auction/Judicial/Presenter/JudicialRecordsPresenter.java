/*
 * Sends judicial record queries to a JudicialRecordsModel and passes each asynchronous result back
 * to the attached view. Each request method hands the model the stored Context, the caller's
 * arguments, the loading and cache flags, the view's lifecycle binding and a listener. The
 * listener casts a success to BaseResponse for the view and turns a failure into a short toast of
 * the handled message. Both queries report through the same GetJudicialRecordsSuccess callback. A
 * view must be attached before either call, because getView().bindLifecycle() is evaluated while
 * the request is being built.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Judicial.Contract.JudicialRecordContract;
import cn.org.alroria.auction.Judicial.Model.JudicialRecordsModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class JudicialRecordsPresenter extends JudicialRecordContract.Presenter {
    private Context context;
    private JudicialRecordsModel model;
    public JudicialRecordsPresenter(Context context) {
        this.model = new JudicialRecordsModel();
        this.context = context;
    }

    @Override
    public void GetJudicialRecordsData(String id, Map<String, Object> params, boolean IsShowLoding, boolean IsCache) {
        // The listener checks getView() again because the response arrives later, when the view
        // may already be detached. The id selects which records are fetched, and params carries
        // the remaining query fields.
        model.getJudicialRecordsData(context, id, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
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

    @Override
    public void GetZzRecordsData(Map<String, Object> params, boolean IsShowLoding, boolean IsCache) {
        // This query takes no id and is answered through the same success callback as
        // GetJudicialRecordsData. A view that issues both queries must track for itself which
        // answer it is waiting for.
        model.getZzRecordsData(context, params, IsShowLoding, IsCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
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
