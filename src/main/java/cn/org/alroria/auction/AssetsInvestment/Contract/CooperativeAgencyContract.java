/*
 * Declares a View with one callback for a CooperativeAgencyBean list. The paired abstract
 * Presenter has one request that takes only two boolean flags.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.CooperativeAgencyBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface CooperativeAgencyContract {

    interface View extends BaseView {

        void GetAgencyListDataSuccess(List<CooperativeAgencyBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Has no filter parameters, so every call asks for the same list.
         */
        public abstract void GetAgencyListData(boolean showLoading, boolean showError);
    }
}
