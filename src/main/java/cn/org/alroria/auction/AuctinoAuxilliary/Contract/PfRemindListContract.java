/*
 * Sets out two requests that both take a String-keyed parameter map. Each Presenter method has a
 * View callback of the same name: the first receives a List<PfRemindListBean> and the second an
 * untyped Object.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRemindListBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface PfRemindListContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetPfRemindListData(List<PfRemindListBean> body);

        /**
         * The Object type means the implementing view must cast the response before reading
         * anything from it.
         */
        void GetPfDelRemindData(Object body);
    }

    abstract class Presenter extends BasePresenter<PfRemindListContract.View> {
        public abstract void GetPfRemindListData(Map<String, Object> map, boolean needShowLoading, boolean isForce);

        public abstract void GetPfDelRemindData(Map<String, Object> map, boolean needShowLoading, boolean isForce);
    }
}
