/*
 * Couples a View with a Presenter for three requests. One is keyed by a String id and answered
 * with a BaseObjectBean<Object>, one takes a parameter map and is answered with a
 * List<PfUnderlyListBean>, and one takes no parameters and is answered with a List<WtTypeBean>.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface PfUnderWayFgContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetDelUnderlyListSuccess(BaseObjectBean<Object> body);

        void GetUnderlyListSuccess(List<PfUnderlyListBean> body);

        void GetTypeSuccess(List<WtTypeBean> body);
    }

    abstract class Presenter extends BasePresenter<PfUnderWayFgContract.View> {
        public abstract void GetDelUnderlyListSuccess(String id, boolean needShowLoading, boolean isForce);

        public abstract void GetUnderlyListSuccess(Map<String, Object> map, boolean needShowLoading, boolean isForce);

        /**
         * Unlike the other two requests, this one has no View callback of the same name; the
         * List<WtTypeBean> result type matches GetTypeSuccess.
         */
        public abstract void GetWtTypeData(boolean needShowLoading, boolean isForce);
    }
}
