/*
 * Pairs one presenter request with one view callback. The request takes a parameter map plus the
 * isReset and isShowFailToast flags, and the callback receives a BaseResponse wrapping a List of
 * DepositBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.DepositBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface TrustMoneySfContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetDepositData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        /**
         * Uses the same payload type as the callback in TrustMoneyZzContract.
         */
        void GetDepositSuccess(BaseResponse<List<DepositBean>> mDepositBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
