/*
 * Declares four presenter methods that each take a RequestBody, mirrored by view callbacks of the
 * same names. Two callbacks receive an untyped Object, so the view must cast it or ignore it. The
 * other two receive a BaseErrorBean and a PfAddKyBean. This view has no OnError callback.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddKyBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface PfAddKyContract {
    interface View extends BaseView {
        void GetAddKySuccess(Object entity);

        /**
         * The reply comes typed as BaseErrorBean rather than as a dedicated result type.
         */
        void GetCheckTimeSuccess(BaseErrorBean baseErrorBean);

        void GetLotCheckSuccess(PfAddKyBean bean);

        void GetXgKySuccess(Object entity);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfAddKyContract.View> {
        public abstract void GetAddKySuccess(RequestBody body, boolean pullFresh, boolean createCache);

        public abstract void GetCheckTimeSuccess(RequestBody body, boolean pullFresh, boolean createCache);

        public abstract void GetLotCheckSuccess(RequestBody body, boolean pullFresh, boolean createCache);

        public abstract void GetXgKySuccess(RequestBody body, boolean pullFresh, boolean createCache);
    }
}
