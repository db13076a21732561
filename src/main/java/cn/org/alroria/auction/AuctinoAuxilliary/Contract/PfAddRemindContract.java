/*
 * Declares a presenter with two RequestBody methods and a view with two same-named callbacks. Each
 * callback receives an untyped Object, so the view decides how to read each reply. bindLifecycle
 * supplies the RxJava transformer.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface PfAddRemindContract {
    interface View extends BaseView {
        void GetPfAddRemindData(Object bean);
        void GetPfUpdateRemindData(Object bean);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfAddRemindContract.View> {

        public abstract void GetPfAddRemindData(RequestBody body, boolean pullFresh, boolean createCache);
        public abstract void GetPfUpdateRemindData(RequestBody body, boolean pullFresh, boolean createCache);
    }

}
