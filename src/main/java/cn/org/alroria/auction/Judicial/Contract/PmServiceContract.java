/*
 * Defines a single-request contract. A query map goes to GetPmServiceListData, and the 代竞人 service
 * data comes back as one PmServiceBean.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.PmServiceBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface PmServiceContract {
    interface View extends BaseView {

        /**
         * 获取领取PM代竞人服务返回
         */
        void GetPmServiceListSuccess(PmServiceBean pmServiceBean);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Has the same signature as the matching method in both lot-detail contracts.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取领取PM代竞人服务
         */

        public abstract void GetPmServiceListData(Map<String, Object> map, boolean isShowLoading, boolean isShowError);

    }
}
