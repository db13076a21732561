/*
 * Defines the contract for loading the provinces that hold courts. The request takes no query data
 * beyond the two display flags.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.CourtProvinceBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface CourtProvinceContract {

    /**
     * Provinces arrive as a bare list, not a BaseResponse wrapper, and no failure callback exists.
     */
    interface View extends BaseView {

        /**
         * 获取省市结果返回
         * @param data
         */
         void GetCourtProvinceSuccess(List<CourtProvinceBean> data);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取法院所在省份数据
         */
        public abstract void GetCourtProvinceData(boolean isShowLoading, boolean isShowError);

    }
}
