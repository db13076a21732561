/*
 * Declares the contract for an order detail screen. The Presenter loads the order and requests an
 * app payment with encoded bodies and runs a third query with a key-value map, and the View has
 * one callback per request.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.FwfPaymentBean;
import cn.org.alroria.auction.Home.Bean.SoftWareCxBean;
import cn.org.alroria.auction.Home.Bean.SoftwareDeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface OrderDeContract {

    interface View extends BaseView {

        void GetOrderDeSuccess(BaseObjectBean<SoftwareDeBean> mainBaseBean);

        /**
         * Receives a bare FwfPaymentBean, unlike the two BaseObjectBean-wrapped callbacks beside
         * it.
         */
        void GetAppPaymentSuccess(FwfPaymentBean mainBaseBean);

        void GetZfCxSuccess(BaseObjectBean<SoftWareCxBean> mainBaseBean);

        <T>ObservableTransformer<T,T> bindLifecycle();
        /**
         * Unlike the argument-free onError in the apply contracts, this one passes an error
         * string.
         */
        void onError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetOrderDeData(RequestBody map,boolean show,boolean showDialog);

        public abstract void GetAppPaymentData(RequestBody map,boolean show,boolean showDialog);

        public abstract void GetZfCxData(Map<String, Object> map, boolean show, boolean showDialog);

    }

}
