/*
 * Declares the contract for a price-log screen. Its presenter sends a channel id together with a
 * query map, and its view receives the log as a BaseResponse wrapping a list of PricelogBean.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.PricelogBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface TradingRecordContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetPricelogSuccess(BaseResponse<List<PricelogBean>> data);
    }

    abstract class Presenter extends BasePresenter<TradingRecordContract.View> {
        /**
         * The channel id is a separate string argument alongside the map rather than one of its
         * entries.
         */
        public abstract void GetPriceLogData(String channelId, Map<String, Object> body, boolean isShow, boolean isClose);


    }
}
