/*
 * Defines the contract for a list view that loads lot entries by query map and a region list that
 * needs no query input.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CaaPfListContract {
    /**
     * The lot list arrives wrapped in BaseResponse, while regions arrive as a bare list of
     * ProvinceBean. Only the first callback therefore hands the view a wrapper to unpack. Neither
     * has a failure callback.
     */
    interface View extends BaseView {

        /**
         * 获取标的物列表
         *
         * @param data
         */
        void GetUnderlyListSuccess(BaseResponse<List<SfPfUnderlyBean>> data);

        /**
         * 获取地区
         *
         * @param data
         */
        void GetLocationSuccess(List<ProvinceBean> data);


        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取标的物列表
         */
        public abstract void GetUnderlyList(Map<String, Object> params, boolean isShowLoading, boolean isShowError);


        /**
         * 获取地区信息
         */
        public abstract void GetLocationData(boolean isShowLoading, boolean isShowError);
    }
}
