/*
 * Describes two requests, each answered through the View callback of the same name. One takes no
 * parameters and yields a List<UnderlyTypeOneBean>; the other is keyed by a String id and yields a
 * List<UnderlyTypeTwoBean>.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UnderlyTypeOneBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UnderlyTypeTwoBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface PfUnderlyTypeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Both callbacks receive plain lists, not BaseObjectBean wrappers.
         */
        void GetPfOneTypeData(List<UnderlyTypeOneBean> body);
        void GetPfTwoTypeData(List<UnderlyTypeTwoBean> body);
    }

    abstract class Presenter extends BasePresenter<PfUnderlyTypeContract.View> {
        public abstract void GetPfOneTypeData(boolean needShowLoading, boolean isForce);

        public abstract void GetPfTwoTypeData(String id, boolean needShowLoading, boolean isForce);
    }
}
