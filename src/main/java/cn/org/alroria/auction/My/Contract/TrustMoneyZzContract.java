/*
 * Same shape as TrustMoneySfContract, but the request is named GetZzDepositData. A parameter map
 * and the two flags go in, and a BaseResponse wrapping a List of DepositBean comes back to the
 * view.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.DepositBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface TrustMoneyZzContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetZzDepositData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetDepositSuccess(BaseResponse<List<DepositBean>> mDepositBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
