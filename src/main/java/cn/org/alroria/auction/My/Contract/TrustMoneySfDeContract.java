/*
 * Loads deposit detail rows for one xl_id. The presenter takes that id and the two flags, and the
 * view receives a plain List of DepositDeBean with no response wrapper.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.DepositDeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface TrustMoneySfDeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetDepositdeData(String xl_id, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetDepositdeSuccess(List<DepositDeBean> mDepositdeBeanList);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
