/*
 * Declares the contract for a payment step. The Presenter posts an okhttp RequestBody, and the
 * View receives the reply as an FwfPaymentBean and supplies bindLifecycle for composing the RxJava
 * stream.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Home.Bean.FwfPaymentBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface WkOrderContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetAppPaymentSuccess(FwfPaymentBean data);
    }

    abstract class Presenter extends BasePresenter<WkOrderContract.View> {
        public abstract void GetAppPaymentData(RequestBody body, boolean isShow, boolean isClose);
    }
}
