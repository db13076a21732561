/*
 * Declares one request and its View callback with the same name. The callback receives the
 * response as an untyped Object, so any use of its content needs a cast in the implementing view.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * Single call whose request body is an okhttp3 RequestBody built by the caller.
 */
public interface PfPutAuctionStypeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetPutAuctionStypeSuccess(Object body);
    }

    abstract class Presenter extends BasePresenter<PfPutAuctionStypeContract.View> {
        /**
         * The body arrives already built, so this method takes no map or id.
         */
        public abstract void GetPutAuctionStypeSuccess(RequestBody body, boolean needShowLoading, boolean isForce);
    }
}
