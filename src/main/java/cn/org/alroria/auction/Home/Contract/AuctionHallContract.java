/*
 * Declares the contract for an auction hall screen. The Presenter loads the hall by an id string
 * and adds or cancels attention with encoded request bodies. The View receives the hall bean, gets
 * an AttentionBaseBean for each attention change, and supplies a type-preserving RxJava
 * transformer via bindLifecycle.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AttentionBaseBean;
import cn.org.alroria.auction.Home.Bean.AuctionHallBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface AuctionHallContract {

    interface View extends BaseView {
        void GetAuctionmeetSuccess(AuctionHallBean auctionhallbean);

        void AddAttentionSuccess(AttentionBaseBean attentionBaseBean);

        void CancelAttentionSuccess(AttentionBaseBean attentionBaseBean);

        <T>ObservableTransformer<T,T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetAuctionmeetData(String cId,boolean showLoading,boolean showDialog);

        public abstract void AddAttentionData(RequestBody body, boolean showLoading, boolean showDialog);

        public abstract void CancelAttentionData(RequestBody body, boolean showLoading, boolean showDialog);

    }
}
