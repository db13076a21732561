/*
 * Declares the View and abstract Presenter for an application flow. It fetches application data
 * and payment-code data by query map, and it submits an agreement-confirmation record as a
 * prebuilt request body.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface AutonomyApplyContract {

    interface View extends BaseView {

        void GetJudicialApplyData(JudicialApplyBean data);

        void GetZzTsJmrPayData(BaseObjectBean<PaymentCodeBean> data);

        /**
         * Uses the raw BaseObjectBean type, so the payload arrives untyped and needs a cast.
         */
        void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetJudicialApplyData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetZzTsJmrPayData(Map<String, Object> map, boolean showLoading, boolean showError);

        /**
         * The caller must serialize the confirmation record into the RequestBody before calling.
         */
        public abstract void AddAppUserAgreementConfirmRecord(RequestBody body, boolean showLoading, boolean showError);
    }
}
