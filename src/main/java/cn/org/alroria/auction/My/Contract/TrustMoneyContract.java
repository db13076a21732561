/*
 * Declares the presenter requests and view callbacks for deposit payment handling: loading deposit
 * data, changing pay way, getting a payment code, checking remit accounts, checking the software
 * charge, cancelling or checking an application, and the corporate bill and combined payment
 * queries. Requests carry either an OkHttp RequestBody or a parameter map, together with the
 * isReset and isShowFailToast flags.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BidLotData;
import cn.org.alroria.auction.My.Bean.CombinedPaymentInfo;
import cn.org.alroria.auction.My.Bean.CompanyBankBean;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface TrustMoneyContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetDepositData(RequestBody requestBody, boolean isReset, boolean isShowFailToast);

        public abstract void ChangePayWay(RequestBody requestBody, boolean isReset, boolean isShowFailToast);

        public abstract void AcquirePaymentCode(RequestBody requestBody, boolean isReset, boolean isShowFailToast);

        public abstract void RemitAccountCheck(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

        /**
         * Takes no request data, only the two flags.
         */
        public abstract void CheckSoftwareCharge( boolean isReset, boolean isShowFailToast);

        public abstract void CancelApply(RequestBody requestBody, boolean isReset, boolean isShowFailToast);

        public abstract void CheckApplyWay(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

        //查询对公账单
        public abstract void getOfflineRemitAccountDetail(Map<String,Object>map,boolean isReset,boolean isShowFailToast);

        //组合支付
        public abstract void getCombinedPaymentInfo(Map<String,Object>map,boolean isReset,boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetDepositSuccess(BaseObjectBean<BidLotData> bidLotData);

        /**
         * Raw BaseObjectBean, so the payload type is unchecked and the implementer must cast it.
         * CancelApplySuccess and CheckApplyWaySuccess are raw in the same way.
         */
        void ChangePayWaySuccess(BaseObjectBean baseObjectBean);

        void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> paymentCodeBean);

        /**
         * The remit account check reuses PaymentCodeBean, so this callback reads the same payload
         * type as AcquirePaymentCodeSuccess.
         */
        void RemitAccountCheckSuccess(BaseObjectBean<PaymentCodeBean> paymentCodeBean);

        void CheckSoftwareChargeSuccess(BaseObjectBean<SoftwareChargeBean> paymentCodeBean);

        void CancelApplySuccess(BaseObjectBean paymentCodeBean);

        void CheckApplyWaySuccess(BaseObjectBean paymentCodeBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

         /**
          * The only failure hook in this view, and nothing in the contract ties it to one
          * particular request.
          */
         void GetDepositSuccessListFail();


        //对公账单
        void getOfflineRemitAccountSuccess(BaseObjectBean<CompanyBankBean>companyBankBeanBaseObjectBean);


        //组合支付
        void getCombinedPaymentInfoSuccess(BaseObjectBean<CombinedPaymentInfo> combinedPaymentInfo);
    }
}
