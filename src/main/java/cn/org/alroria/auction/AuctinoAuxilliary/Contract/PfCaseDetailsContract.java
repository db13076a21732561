/*
 * Declares one presenter method taking an id string, and a view callback that receives a plain
 * list of PfCaseDeBean. This is the same bean that PfCaseDeContract delivers singly inside
 * BaseObjectBean.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface PfCaseDetailsContract {
    interface View extends BaseView {
        void GetProgressListSuccess(List<PfCaseDeBean> list);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfCaseDetailsContract.View> {

      public  abstract void GetProgressListSuccess(String id, boolean pullFresh, boolean createCache);

    }
}
