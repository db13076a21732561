/*
 * Declares the contract for a notice screen with two independent loads, Auction and Bd. Each is
 * requested with its own query map and answered through a separate callback with its own bean
 * type.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.alroria.auction.Home.Bean.WtNoticeBdBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface WtNoticeBaseContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetAuctionSuccess(WtNoticeAuctionBean data);

        void GetBdSuccess(WtNoticeBdBean data);
    }

    abstract class Presenter extends BasePresenter<WtNoticeBaseContract.View> {
        public abstract void GetAuctionData(Map<String, Object> body, boolean isShow, boolean isClose);

        public abstract void GetBdData(Map<String, Object> body, boolean isShow, boolean isClose);
    }
}
