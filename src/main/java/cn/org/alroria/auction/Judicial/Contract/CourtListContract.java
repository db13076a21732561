/*
 * Defines the contract for a court list view that loads court notices, judicial auction items and
 * auction types.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.CourtTypesBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CourtListContract {
    /**
     * Notices and auction items arrive wrapped in BaseResponse, while types arrive as a bare list,
     * so the view unwraps only the first two.
     */
    interface View extends BaseView {

        /**
         * 获取法院返回
         *
         * @param data
         */
        void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> data);

        /**
         * 获取司法拍卖结果
         *
         * @param data
         */
        void GetJudicialSuccess(BaseResponse<List<JudicialBean>> data);

        /**
         * 获取拍卖类型结果返回
         *
         * @param data
         */
        void GetCourtTypesSuccess(List<CourtTypesBean> data);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * The notice and auction requests take query maps, but GetCourtsTypesData takes a url string.
     * Its name has an extra s compared with the View's GetCourtTypesSuccess, so a search by one
     * name misses the other.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取法院
         */
        public abstract void GetCourtNoticeData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

        /**
         * 获取司法拍卖
         */
        public abstract void GetJudicialData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

        /**
         * 获取司法拍卖类型
         */
        public abstract void GetCourtsTypesData(String url, boolean isShowLoading, boolean isShowError);
    }
}
