/*
 * Declares the contract for an auction sign screen. It has one request, which takes a key-value
 * map plus showLoading and showDialog flags, and one callback that receives an AuctionSignBean;
 * the View also supplies a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AuctionSignBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface AuctionSignContract {

    interface View extends BaseView {
        void GetAuctionSignSuccess(AuctionSignBean auctionsignbean);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetAuctionsignData(Map<String, Object> map, boolean showLoading, boolean showDialog);

    }



}
