/*
 * Declares the contract for a cash register screen. The Presenter prepares a payment, reads its
 * detail and order status, runs a mini payment check, and checks and records user agreement
 * confirmation, while the View receives each result through a matching callback. Every request
 * takes its data plus two display flags, and the View also supplies a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;
import cn.org.alroria.auction.Home.Bean.PaymentStatusBean;
import cn.org.alroria.auction.Home.Bean.PrePaymentBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface CashRegisterContract {

    interface View extends BaseView {

        void GetPrePaymentSuccess(BaseObjectBean<PrePaymentBean> baseBean);

        void GetPaymentOrderStatusSuccess(BaseObjectBean<PaymentStatusBean> rec);

        void GetPaymentDetailSuccess(BaseObjectBean<PaymentDetailBean> baseBean);
        /**
         * Shares PaymentStatusBean as its payload type with the order status and agreement tick
         * callbacks, so one bean type serves all three results.
         */
        void GetMiniPaymentPayCheckSuccess(BaseObjectBean<PaymentStatusBean> baseBean);

        void GetIsTickUserAgreementSuccess(BaseObjectBean<PaymentStatusBean> baseBean);

        void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean baseBean);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetPrePaymentData(RequestBody map, boolean show, boolean showDialog);

        public abstract void GetPaymentDetailData(RequestBody map, boolean showLoading, boolean showDialog);

        public abstract void GetPaymentOrderStatusData(RequestBody map, boolean showLoading, boolean showDialog);

        public abstract void GetMiniPaymentPayCheck(RequestBody map, boolean showLoading, boolean showDialog);

        /**
         * This is the only request here that takes a key-value map; the others take an encoded
         * RequestBody.
         */
        public abstract void GetIsTickUserAgreement(Map<String, Object> map, boolean showLoading, boolean showDialog);

        public abstract void AddAppUserAgreementConfirmRecord(RequestBody body, boolean showLoading, boolean showDialog);

    }

}
