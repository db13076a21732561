/*
 * Declares one request that sends a caller-built RequestBody and returns the raw ResponseBody to
 * GetMyLoanSuccess. The View must parse that body itself and can read it only once.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface MyLoanContract {

    interface View extends BaseView {

         void GetMyLoanSuccess(ResponseBody responseBody);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMyLoaneSuccess(RequestBody requestBody, boolean showloading, boolean iscancelable);

    }

}
