/*
 * Describes a single request keyed by a String id, whose same-named View callback receives a
 * BaseObjectBean wrapping a List<PjListBean>.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PjListBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface PfPjListContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetPfPjSuccess(BaseObjectBean<List<PjListBean>> body);
    }

    abstract class Presenter extends BasePresenter<PfPjListContract.View> {
        /**
         * The contract only declares the two boolean flags, and their handling is left to the
         * implementing presenter.
         */
        public abstract void GetPfPjSuccess(String id, boolean needShowLoading, boolean isForce);
    }
}
