/*
 * Defines a View and a Presenter for two calls, each keyed by a String id. Each Presenter method
 * has a View callback of the same name: one receives a PfNoticeDeBean directly and the other
 * receives an untyped Object.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeDeBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PfNoticeDeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetNoticeDeSuccess(PfNoticeDeBean body);
        void GetCancelPublishSuccess(Object body);
    }

    abstract class Presenter extends BasePresenter<PfNoticeDeContract.View> {
        public abstract void GetNoticeDeSuccess(String id, boolean needShowLoading, boolean isForce);
        public abstract void GetCancelPublishSuccess(String id, boolean needShowLoading, boolean isForce);
    }
}
