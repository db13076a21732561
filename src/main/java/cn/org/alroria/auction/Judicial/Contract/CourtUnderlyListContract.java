/*
 * Defines the contract for a court lot list. It loads auction items by query map, auction types by
 * url and a lot count by url.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.CourtTypesBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialCountBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CourtUnderlyListContract {

    /**
     * Three result shapes arrive here: a BaseResponse list for items, a bare list for types, and a
     * single JudicialCountBean for the count. The count callback's name keeps Data before Success,
     * unlike the other two.
     */
    interface View extends BaseView {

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


        /**
         * 获取拍卖物幅数结果返回
         */
        void GetNoticeQuantityDataSuccess(JudicialCountBean judicialCountBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * GetCourtsTypesData has the same signature as in CourtListContract, so both contracts'
     * callers pass the same url-based input.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取司法拍卖
         */
        public abstract void GetJudicialData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

        /**
         * 获取司法拍卖类型
         */
        public abstract void GetCourtsTypesData(String url, boolean isShowLoading, boolean isShowError);

        /**
         * 标的物幅数
         */
        public abstract void GetNoticeQuantityData(String url, boolean isShowLoading, boolean isShowError);
    }
}
