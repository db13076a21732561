/*
 * Declares a view with bindLifecycle and a callback that receives a list of DepositDeBean. The
 * presenter tied to that view has one request, which takes just an id string plus isLoading and
 * isCancelable flags.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.DepositDeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface TrustMoneyDeContract {
    interface View extends BaseView {
        /**
         * 绑定生命周期
         */
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetDepositdeSuccess(List<DepositDeBean> mDatas);
    }

    abstract class Presenter extends BasePresenter<TrustMoneyDeContract.View> {
        /**
         * 获取数据
         */
        public abstract void GetDepositdeData(String id, boolean isLoading, boolean isCancelable);
    }
}
