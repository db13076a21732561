/*
 * Declares a view that offers bindLifecycle and one GetSmsSuccess callback typed only as Object,
 * and a presenter tied to it whose single request sends string key-value pairs with isLoading and
 * isCancelable flags.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface RealNameIphoneContract {
    interface View extends BaseView {
        /**
         * 绑定生命周期
         */
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetSmsSuccess(Object o);
    }

    abstract class Presenter extends BasePresenter<RealNameIphoneContract.View> {
        /**
         * 获取数据
         */
        public abstract void GetSmsData(Map<String, String> map, boolean isLoading, boolean isCancelable);
    }
}
