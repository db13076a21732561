/*
 * Declares a View and a Presenter for two requests, each matched by a View callback of the same
 * name. Both callbacks receive a BaseObjectBean wrapper, typed with MyMsgNoticeBean for the
 * map-based request and with Object for the id-based one.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyMsgNoticeBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface PfMyMsgNoticeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetMsgListSuccess(BaseObjectBean<MyMsgNoticeBean> bean);

        void GetLookMsgSuccess(BaseObjectBean<Object> bean);
    }

    abstract class Presenter extends BasePresenter<PfMyMsgNoticeContract.View> {
        public abstract void GetMsgListSuccess(Map<String, Object> map, boolean needShowLoading, boolean isForce);

        /**
         * Takes a single String id rather than a parameter map.
         */
        public abstract void GetLookMsgSuccess(String id, boolean needShowLoading, boolean isForce);
    }
}
