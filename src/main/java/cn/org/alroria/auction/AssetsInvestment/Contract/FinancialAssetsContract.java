/*
 * Declares the View and abstract Presenter for an overview screen that loads banners, assets,
 * asset news, types and cooperating agencies. Banner and agency requests take only the two boolean
 * flags, while the other three take a query map. Assets have both a success and a failure
 * callback.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.CooperativeAgencyBean;
import cn.org.alroria.auction.Home.Bean.HomeImagesBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface FinancialAssetsContract {

    interface View extends BaseView {

        void GetBannerSuccess(BaseResponse<List<HomeImagesBean>> data);

        void GetAssetsSuccess(AssetsAllBean data);

        /**
         * Takes no parameter, so the view learns only that the asset request failed, not why.
         */
        void GetAssetsFail();

        void GetAssetsNoticeSuccess(List<AssetsNewsBean> data);

        void GetTypeSuccess(List<WtTypeBean> data);

        void GetAgencyListDataSuccess(List<CooperativeAgencyBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetBannerData(boolean showLoading, boolean showError);

        public abstract void GetAssetsData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetAssetsNewsData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean showError);

        /**
         * Same signature as the request in CooperativeAgencyContract, with a matching
         * List<CooperativeAgencyBean> callback.
         */
        public abstract void GetAgencyListData(boolean showLoading, boolean showError);
    }
}
