/*
 * Defines the contract for loading courts and the cities they sit in. Each request takes a url
 * string and is answered with a plain list.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.CourtCitiesBean;
import cn.org.alroria.auction.Judicial.Bean.CourtsBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface CourtCitisContract {

    interface View extends BaseView {

        /**
         * 获取法院返回
         * @param data
         */

        void GetCourtsSuccess(List<CourtsBean> data);

        /**
         * 获取城市结果返回
         * @param data
         */
         void GetCourtCitiesSuccess(List<CourtCitiesBean> data);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Both requests take only a url, so any filter must be encoded into that string by the caller.
     * Results go to GetCourtsSuccess and GetCourtCitiesSuccess respectively.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取法院
         */
        public abstract void GetCourtsData(String url, boolean isShowLoading, boolean isShowError);

        /**
         * 获取法院所在城市数据
         */
        public abstract void GetCourtCitiesData(String url, boolean isShowLoading, boolean isShowError);

    }
}
