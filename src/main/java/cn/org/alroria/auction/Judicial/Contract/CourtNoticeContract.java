/*
 * Defines a single-request contract. A query map goes to GetCourtNoticeData, and the notices come
 * back through GetCourtNoticeSuccess wrapped in BaseResponse.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CourtNoticeContract {

    interface View extends BaseView {

        /**
         * 获取法院返回
         *
         * @param data
         */
        void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> data);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Has the same signature as in CourtNoticeListContract, CourtListContract and
     * JudicialFgContract.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取法院
         */
        public abstract void GetCourtNoticeData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

    }
}
