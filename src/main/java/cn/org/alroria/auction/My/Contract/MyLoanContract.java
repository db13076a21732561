package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.n;

import okhttp3.b0;
import okhttp3.d0;

/**
 * Pairs the loan screen with its presenter, which posts a body and passes the raw response back.
 */
public interface MyLoanContract {

    interface View extends BaseView {

         void GetMyLoanSuccess(d0 responseBody);

        <T> n<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Despite its Success suffix this is the request, and its result arrives through
         * GetMyLoanSuccess.
         */
        public abstract void GetMyLoaneSuccess(b0 requestBody, boolean showloading, boolean iscancelable);

    }

}
