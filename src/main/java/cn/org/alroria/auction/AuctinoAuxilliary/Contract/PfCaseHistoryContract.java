/*
 * Declares one presenter method taking an id string, and a view callback receiving a plain List of
 * PfCaseHistoryBean with no wrapper and no error callback. bindLifecycle supplies the RxJava
 * transformer.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseHistoryBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface PfCaseHistoryContract {
    interface View extends BaseView {
        void GetHistoryListSuccess(List<PfCaseHistoryBean> list);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfCaseHistoryContract.View> {

      public  abstract void GetHistoryListSuccess(String id, boolean pullFresh, boolean createCache);

    }
}
