/*
 * Declares the calls between a view and presenter for auction data: the presenter exposes
 * GetAuctionData taking a parameter map and two flags, and the view accepts a BaseResponse of
 * HotToBean lists and supplies a lifecycle-bound RxJava transformer.
 */
package cn.org.alroria.auction.AuctionCalendar.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface AuctionFgContract {
    interface View extends BaseView {
        void GetAuctionSuccess(BaseResponse<List<HotToBean>> data);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetAuctionData(Map<String, Object> map, boolean isRefresh, boolean isShowLoading);
    }
}
