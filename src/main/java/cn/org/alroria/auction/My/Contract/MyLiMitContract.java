/*
 * Declares one request that takes a string-to-Object map and hands its MylimitBean result to
 * GetMyLimitSuccess on the View. No error callback is part of this contract.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.MylimitBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface MyLiMitContract {

    interface View extends BaseView{
        void GetMyLimitSuccess(MylimitBean mylimitBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void GetMyLimitData(Map<String, Object> map, boolean showloading, boolean iscancelable);

    }

}
