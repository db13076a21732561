/*
 * GetMyLimitData takes a string-to-Object map, and the View's GetMyLimitSuccess receives a
 * MylimitHistoryBean. These names match MyLiMitContract, but the result type is MylimitHistoryBean
 * instead of MylimitBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.MylimitHistoryBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface MyLiMitHistoryContract {

    interface View extends BaseView{
        void GetMyLimitSuccess(MylimitHistoryBean mylimitBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void GetMyLimitData(Map<String, Object> map, boolean showloading, boolean iscancelable);

    }

}
