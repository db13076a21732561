/*
 * Declares a list request that takes a parameter map, answered with a List<PfUnderlyListBean>. It
 * also declares a request without parameters, answered with a List<WtTypeBean>.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface PfUnderlyManagerContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetUnderlyListSuccess(List<PfUnderlyListBean> body);

        void GetTypeSuccess(List<WtTypeBean> body);
    }

    abstract class Presenter extends BasePresenter<PfUnderlyManagerContract.View> {
        public abstract void GetUnderlyListSuccess(Map<String, Object> map, boolean needShowLoading, boolean isForce);

        /**
         * Its result matches GetTypeSuccess, a View callback whose name differs from this method's
         * name.
         */
        public abstract void GetWtTypeData(boolean needShowLoading, boolean isForce);
    }
}
