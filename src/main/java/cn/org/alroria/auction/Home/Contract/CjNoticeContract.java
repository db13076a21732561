/*
 * Declares the contract for a notice list screen, with one map-driven request carrying two display
 * flags and one result callback.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.CjNoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CjNoticeContract {

    interface View extends BaseView {

        /**
         * The list arrives wrapped twice, a BaseResponse inside a BaseObjectBean, so reaching the
         * items takes two unwrapping steps.
         */
        void GetNoticeListSuccess(BaseObjectBean<BaseResponse<List<CjNoticeBean>>> respose);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetNoticeListData(Map<String, Object> map, boolean showLoading, boolean showDialog);

    }

}
