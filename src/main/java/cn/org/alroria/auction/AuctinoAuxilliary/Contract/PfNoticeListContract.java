/*
 * Couples a Presenter with two requests to a View with matching callbacks. One request takes a
 * String-keyed parameter map and its callback gets a List<PfNoticeListBean>; the other takes a
 * String id and its callback gets a BaseObjectBean<Object>.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeListBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface PfNoticeListContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * This callback gets the list unwrapped, unlike its sibling, which gets its response
         * inside a BaseObjectBean.
         */
        void GetNoticeListSuccess(List<PfNoticeListBean> body);
        void GetDelNoticeListSuccess(BaseObjectBean<Object> body);
    }

    abstract class Presenter extends BasePresenter<PfNoticeListContract.View> {
        public abstract void GetNoticeListSuccess(Map<String,Object> map, boolean needShowLoading, boolean isForce);
        public abstract void GetDelNoticeListSuccess(String id, boolean needShowLoading, boolean isForce);
    }
}
