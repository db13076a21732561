/*
 * Declares one presenter method that takes no request data besides the two flags. Its view
 * callback receives a list of PfAddressLocationBean, and bindLifecycle supplies the RxJava
 * transformer.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddressLocationBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface PfAddressContract {

    interface View extends BaseView {
        void GetAddressLocationSuccess(List<PfAddressLocationBean> list);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfAddressContract.View> {
        public abstract void GetAddressLocationSuccess(boolean pullFresh, boolean createCache);

    }
}
