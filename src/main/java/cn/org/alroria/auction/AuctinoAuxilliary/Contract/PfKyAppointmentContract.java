/*
 * Declares a list call keyed by platformlotid that delivers KyListBean items, and GetDelKySuccess,
 * keyed by a separate single id, whose reply is an untyped Object. Both ids are plain strings, so
 * the compiler cannot tell them apart if swapped.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.KyListBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface PfKyAppointmentContract {

    interface View extends BaseView {
        void GetKyAppointmentSuccess(List<KyListBean> list);
        void GetDelKySuccess(Object obj);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfKyAppointmentContract.View> {
        public abstract void GetKyAppointmentSuccess(String platformlotid, boolean pullFresh, boolean createCache);
        public abstract void GetDelKySuccess(String id, boolean pullFresh, boolean createCache);
    }
}
