/*
 * Declares the contract for a bidding screen whose methods repeat part of
 * UnderlyingDetailsContract: detail loads, bids and speak logs. Here every detail load takes a
 * channelId. GetBidLotData takes a channelId plus a RequestBody, where the larger contract takes a
 * URL instead of the channelId.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.SpeakLogBean;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface WtBidPriceContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetBidLotSuccess(BaseObjectBean data);

        void GetUnderDeSuccess(UnderlyDeBean data);

        void GetUnderReDeSuccess(UnderlyDeBean data);

        /**
         * The error callbacks differ in shape: GetUnderDeError passes a message, while
         * GetUnderdeinfoDataError passes nothing.
         */
        void GetUnderDeError(String err);

        void GetUnderdeinfoDataSuccess(UnderlyDeBean data);

        void GetUnderdeinfoDataError();

        void GetSpeaklogSuccess(BaseResponse<List<SpeakLogBean>> data);
    }

    abstract class Presenter extends BasePresenter<WtBidPriceContract.View> {
        public abstract void GetUnderDeData(String channelId, boolean isShow, boolean isClose);

        public abstract void GetUnderReDeData(String channelId, boolean isShow, boolean isClose);

        public abstract void getUnderdeinfoData(String channelId,boolean isShow, boolean isClose);

        /**
         * The channelId and the posted body are separate arguments, so the id need not be part of
         * the RequestBody.
         */
        public abstract void GetBidLotData(String channelId,RequestBody body, boolean isShow, boolean isClose);

        public abstract void GetSpeakLogData(Map<String, Object> body, boolean isShow, boolean isClose);

        /**
         * Declared abstract with no arguments and no matching View callback, so each implementing
         * presenter decides what it does.
         */
        public abstract void clearDisposable();
    }
}
