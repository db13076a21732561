/*
 * Declares one presenter method taking an id and a RequestBody, and a view callback receiving a
 * CheckPublishBean.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CheckPublishBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface PfLinkWriteContract {

    interface View extends BaseView {
        void GetPfCheckPublishSuccess(CheckPublishBean bean);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfLinkWriteContract.View> {

        /**
         * This is the only presenter method in these contracts that takes both an id and a body.
         */
        public abstract void GetAddressLocationSuccess(String id, RequestBody body, boolean pullFresh, boolean createCache);

    }
}
