/*
 * Declares a View with one callback taking an AssetsAllBean. The paired abstract Presenter has one
 * request that takes a query map and two boolean flags.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface AssetsUnderlyListContract {

    interface View extends BaseView {

        void GetAssetsSuccess(AssetsAllBean data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetAssetsData(Map<String, Object> map, boolean showLoading, boolean showError);
    }
}
