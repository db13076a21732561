/*
 * Contract for a final-payment list screen: the presenter sends RequestBody payloads either to
 * fetch the list, answered as BidLotData, or to acquire a payment code, answered as
 * PaymentCodeBean, both wrapped in BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BidLotData;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface FinalPaymentListContract {

    interface View extends BaseView {
        void GetFinalPaymentSuccess(BaseObjectBean<BidLotData> data);

        void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetFinalPaymentData(RequestBody body, boolean showDialog,
                                                 boolean canotherCancel);

        /**
         * Has the same signature as GetFinalPaymentData, so the compiler can't catch the two being
         * swapped at a call site.
         */
        public abstract void AcquirePaymentCode(RequestBody body, boolean showDialog,
                                                boolean canotherCancel);
    }


}
