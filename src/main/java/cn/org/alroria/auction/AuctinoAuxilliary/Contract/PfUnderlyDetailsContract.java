/*
 * Defines three requests and their View callbacks. One is keyed by a String id, and its same-named
 * callback receives a PfUnderlyDeBean. The other two send okhttp3 RequestBody objects built by the
 * caller and are answered with an untyped Object and with a BaseObjectBean<Object>.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface PfUnderlyDetailsContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetUnderlyDeSuccess(PfUnderlyDeBean body);

        void GetPutLinkUrlSuccess(Object body);

        void GetVRSuccess(BaseObjectBean<Object> body);
    }

    abstract class Presenter extends BasePresenter<PfUnderlyDetailsContract.View> {
        public abstract void GetUnderlyDeSuccess(String id, boolean needShowLoading, boolean isForce);

        /**
         * The caller builds the whole body, including its content type, so the encoding is decided
         * outside the presenter.
         */
        public abstract void GetPutLinkUrlSuccess(RequestBody body, boolean needShowLoading, boolean isForce);

        public abstract void GetVRSuccess(RequestBody body, boolean needShowLoading, boolean isForce);

    }
}
