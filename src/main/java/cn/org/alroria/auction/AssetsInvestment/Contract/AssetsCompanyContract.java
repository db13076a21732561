/*
 * Declares the View and abstract Presenter for a screen that shows company detail, asset lists,
 * recommended companies and lookup lists of types, provinces and JG entries. Presenter takes this
 * contract's View as BasePresenter's type parameter, so an implementation hands results back only
 * through the callbacks declared here. Each request method takes its input plus two boolean flags
 * whose handling is left to the implementing class. The input is a query map, an id, a prebuilt
 * request body, or nothing at all.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.RecommendCompanyBean;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AssetsCompanyContract {

    interface View extends BaseView {

        void GetTypeSuccess(List<WtTypeBean> data);

        void GetProvinceSuccess(List<ProvinceBean> data);

        /**
         * The list comes still wrapped in BaseObjectBean, so the view reads the envelope itself.
         */
        void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> data);

        void GetAssetsCompanyDetailSuccess(CompanyDetailsData bean);

        void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> data);

        void GetRecommendCompanyData(BaseResponse<List<RecommendCompanyBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetProvinceData(boolean showLoading, boolean showError);

        public abstract void GetAssetsJgData(boolean showLoading, boolean showError);

        public abstract void getAssetsParentCompanyDetailData(String id, boolean showLoading, boolean showError);

        /**
         * Takes an already built okhttp3 RequestBody, so the caller must serialize the payload
         * before calling, unlike the map-based requests.
         */
        public abstract void getParentCompanyAssetsData(RequestBody body, boolean showLoading, boolean showError);

        public abstract void GetRecommendCompanyListData(Map<String, Object> map, boolean showLoading, boolean showError);
    }
}
