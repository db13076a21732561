/*
 * Defines a contract with the same goods, instruction and notice callbacks as
 * BaseJudicialFgContract, minus the deal callback.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Model.JudicialInstructionBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface BaseZzFgContract {

    interface View extends BaseView {

        void GetJudicialGoodsSuccess(JudicialGoodsBean judicialDeBean);

        void GetJudicialInstructionSuccess(JudicialInstructionBean judicialInstructionBean);

        void GetJudicialNoticeSuccess(JudicialNoticeBean judicialNoticeBean);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Unlike BaseJudicialFgContract, the goods and notice requests here take query maps, while the
     * instruction request still takes a url string. Callers therefore build the two kinds of input
     * differently.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取司法拍卖详情
         */
        public abstract void GetJudicialGoodsData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

        public abstract void GetJudicialInstructionData(String url, boolean isShowLoading, boolean isShowError);

        public abstract void GetJudicialNoticeData(Map<String, Object> params, boolean isShowLoading, boolean isShowError);

    }
}
