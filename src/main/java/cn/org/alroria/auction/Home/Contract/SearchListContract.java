/*
 * Declares what a search-list screen and its presenter must provide for four result lists:
 * auctions, notices, companies and UnderlyListBean items. The View gets results through one
 * callback per list and supplies bindLifecycle, an RxJava transformer that keeps the element type
 * unchanged. The Presenter is typed on this View through BasePresenter and declares one request
 * method per list, each taking a query map and two boolean flags.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.CompanyBean;
import cn.org.alroria.auction.Home.Bean.HotToBean;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface SearchListContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetAuctionListSuccess(BaseResponse<List<HotToBean>> data);

        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> data);

        /**
         * Unlike the other three callbacks, company results arrive as a bare list rather than
         * wrapped in BaseResponse.
         */
        void GetCompanyListSuccess(List<CompanyBean> data);

        void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> data);
    }

    abstract class Presenter extends BasePresenter<SearchListContract.View> {
        public abstract void GetAuctionListData(Map<String, Object> body, boolean isShow, boolean isClose);

        public abstract void GetNoticeListData(Map<String, Object> body, boolean isShow, boolean isClose);

        public abstract void GetCompanyListData(Map<String, Object> body, boolean isShow, boolean isClose);

        public abstract void GetUnderlyListData(Map<String, Object> body, boolean isShow, boolean isClose);
    }
}
