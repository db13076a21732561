/*
 * Defines the contract for a judicial view that loads goods, deal, instruction and notice data.
 * Each request takes a url string and is answered through its own success callback.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Model.JudicialDealBean;
import cn.org.alroria.auction.Judicial.Model.JudicialInstructionBean;

import io.reactivex.ObservableTransformer;

public interface BaseJudicialFgContract {

    interface View extends BaseView {

        /**
         * This View declares no failure callbacks, so errors from the four url requests have no
         * path back through this contract.
         */
        void GetJudicialGoodsSuccess(JudicialGoodsBean judicialDeBean);

        void GetJudicialDealSuccess(JudicialDealBean judicialDealBean);

        void GetJudicialInstructionSuccess(JudicialInstructionBean judicialInstructionBean);

        void GetJudicialNoticeSuccess(JudicialNoticeBean judicialNoticeBean);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Each of the four requests pairs by name with a View callback, for example
     * GetJudicialDealData with GetJudicialDealSuccess. The caller passes the url.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取司法拍卖详情
         */
        public abstract void GetJudicialGoodsData(String url, boolean isShowLoading, boolean isShowError);

        public abstract void GetJudicialDealData(String url, boolean isShowLoading, boolean isShowError);

        public abstract void GetJudicialInstructionData(String url, boolean isShowLoading, boolean isShowError);

        public abstract void GetJudicialNoticeData(String url, boolean isShowLoading, boolean isShowError);

    }
}
