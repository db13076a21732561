/*
 * Declares three requests: a flag-only fetch answered with a SoftwareChargeBean wrapper, and two
 * that post caller-built request bodies, answered with a list of SoftWareBean and with a
 * PaymentCodeBean. Failures reach onError as a message string.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.PaymentCodeBean;
import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.My.Bean.SoftwareChargeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

import okhttp3.RequestBody;

public interface SoftwareContract {

    interface View extends BaseView {

        void GetSoftWareNumSuccess(BaseObjectBean<SoftwareChargeBean> baseBean);

        /**
         * The list sits two levels deep, inside BaseResponse inside BaseObjectBean, so unwrap both
         * layers to reach it.
         */
        void GetSoftWareSuccess(BaseObjectBean<BaseResponse<List<SoftWareBean>>> baseBean);

        void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> paymentCodeBean);

        void onError(String e);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetSoftWareNum(boolean showloading, boolean iscancelable);

        public abstract void GetSoftWare(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void AcquirePaymentCode(RequestBody requestBody, boolean showloading, boolean iscancelable);

    }

}
