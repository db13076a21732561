/*
 * Fetches one Wt deposit detail from a parameter map plus the two flags. The view receives it as a
 * BaseObjectBean wrapping a single WtDepositDetailBean, not a list.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.WtDepositDetailBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface WtDepositDeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetWtDepositDetail(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

    }

    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetWtDepositDetailSuccess(BaseObjectBean<WtDepositDetailBean> mWtDepositBean);
    }
}
