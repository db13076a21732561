/*
 * Declares three lookups and their callbacks. One takes no parameters and returns a
 * List<AllProvinceBean>, one is keyed by a province String and returns a List<CitiesBean>, and one
 * takes a parameter map and returns a List<CourtListBean>. Each Presenter method shares its name
 * with a View callback, though the View declares its callbacks in a different order.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.AllProvinceBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CitiesBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CourtListBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface PfSelectCourtContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();
        void GetCitySuccess(List<CitiesBean> city);
        void GetProvinceSuccess(List<AllProvinceBean> province);
        void GetCourtSuccess(List<CourtListBean> list);
    }

    abstract class Presenter extends BasePresenter<PfSelectCourtContract.View> {
        /**
         * Takes only the two flags and no request parameter.
         */
        public abstract void GetProvinceSuccess(boolean needShowLoading, boolean isForce);

        public abstract void GetCitySuccess(String province,boolean needShowLoading, boolean isForce);

        public abstract void GetCourtSuccess(Map<String, Object> map,boolean needShowLoading, boolean isForce);

    }
}
