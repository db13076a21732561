/*
 * Declares the View and abstract Presenter for a company detail screen. Detail data is requested
 * by query map, and child-company assets are requested by a prebuilt request body. It also uses
 * the same type, province and JG lookups as the other asset contracts in this package.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.CompanyDetailsBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AssetsCompanyDetailContract {

    interface View extends BaseView {

        /**
         * Detail arrives as BaseResponse<CompanyDetailsBean>, a different shape from the
         * CompanyDetailsData callback in AssetsCompanyContract, so one handler cannot serve both
         * views.
         */
        void GetAssetsCompanyDetailSuccess(BaseResponse<CompanyDetailsBean> data);

        void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> data);

        void GetTypeSuccess(List<WtTypeBean> data);

        void GetProvinceSuccess(List<ProvinceBean> data);

        void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getAssetsCompanyDetailData(Map<String, Object> map, boolean showLoading, boolean showError);

        /**
         * Like the parent-company request in AssetsCompanyContract, this expects a ready
         * RequestBody, and the matching view callback uses the same wrapped AssetsFgBean list
         * type.
         */
        public abstract void getChildCompanyAssetsData(RequestBody body, boolean showLoading, boolean showError);

        public abstract void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetProvinceData(boolean showLoading, boolean showError);

        public abstract void GetAssetsJgData(boolean showLoading, boolean showError);
    }
}
