/*
 * Declares the View and abstract Presenter for a referral listing. Its members match
 * AssetsInvestmentContract one for one: wrapped AssetsFgBean pages, type, province and JG lists,
 * and a body-based asset request. The two are separate types, so a change to one does not carry
 * over to the other.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsJgBean;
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

public interface ReferralsInvestmentContract {

    interface View extends BaseView {

        void GetAssetsSuccess(BaseObjectBean<BaseResponse<List<AssetsFgBean>>> data);

        void GetTypeSuccess(List<WtTypeBean> data);

        void GetProvinceSuccess(List<ProvinceBean> data);

        void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Expects a prebuilt RequestBody, so the caller serializes the filters before calling.
         */
        public abstract void GetAssetsData(RequestBody body, boolean showLoading, boolean showError);

        public abstract void GetWtTypeData(Map<String, Object> map, boolean showLoading, boolean showError);

        public abstract void GetProvinceData(boolean showLoading, boolean showError);

        public abstract void GetAssetsJgData(boolean showLoading, boolean showError);

    }
}
