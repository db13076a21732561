/*
 * Defines the contract for a view that loads MessageDeBean entries by query map and the user's
 * identity data with no query input.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface SfMessageDeContract {

    interface View extends BaseView {

        /**
         * 获取司法信息
         *
         * @param data
         */
        void GetPfMessageDeData(List<MessageDeBean> data);

        /**
         * Receives the same IndivcertinfoBean type as the lot-detail contracts, in response to
         * GetMyIndivcertinfoData.
         */
        void GetMyIndivcertinfoSuccess(IndivcertinfoBean object);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Messages return as a bare list, and neither request has a failure callback.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取司法信息
         */
        public abstract void GetPfMessageDeData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);


        /**
         * 获取个人信息
         *
         */
        public abstract void GetMyIndivcertinfoData(boolean isShowLoading, boolean isShowError);
    }
}
