/*
 * Fetches deposit detail rows from a parameter map rather than a single id. The view receives a
 * bare List of DepositDeBean through GetDepositDetailSuccess.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.DepositDeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface TrustMoneyZzDeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetDepositDetailData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetDepositDetailSuccess(List<DepositDeBean> mDepositdeBeanList);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
