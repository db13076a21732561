/*
 * Declares one request that takes no parameters. The View callback of the same name receives its
 * result as a String rather than as a bean.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PfUnderlyWdContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetPfWdNumData(String num);
    }

    abstract class Presenter extends BasePresenter<PfUnderlyWdContract.View> {
        public abstract void GetPfWdNumData(boolean needShowLoading, boolean isForce);
    }
}
