/*
 * Declares the View and abstract Presenter for an asset detail screen. Detail is requested by
 * query map and a second action by id. The view has success callbacks for both and a separate
 * error callback.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface AssetsInvestmentDeContract {

    interface View extends BaseView {

        void GetAssetsDeSuccess(BaseObjectBean<AssetsDetailsBean> data);

        /**
         * The parameter is a bare Object, so the view must cast it before use.
         */
        void GetonLookSuccess(Object data);

        /**
         * Receives a String rather than a Throwable, so failure detail reaches the view only as
         * text.
         */
        void GetInvestDeError(String data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetAssetsDeData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetonLookData(String id, boolean showLoading, boolean showError);
    }
}
