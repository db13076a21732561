/*
 * Declares a View that receives asset news lists, an AssetsAllBean summary and type lists. The
 * paired abstract Presenter declares three map-based requests, each with two boolean flags.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface AssetsFgContract {

    interface View extends BaseView {

        /**
         * GetAssetsSuccess is overloaded, and Java picks the overload from the argument's static
         * type, so a List<AssetsNewsBean> and an AssetsAllBean reach different methods.
         */
        void GetAssetsSuccess(List<AssetsNewsBean> data);

        void GetAssetsSuccess(AssetsAllBean data);

        void GetTypeSuccess(List<WtTypeBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetAssetsNewsData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetAssetsData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean showError);
    }
}
