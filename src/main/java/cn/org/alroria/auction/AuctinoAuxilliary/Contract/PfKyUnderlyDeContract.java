/*
 * Declares one presenter method keyed by a string named version, and a view callback receiving a
 * plain list of PfKyUnderlyDeBean. This is the bean that PfKyManagerDeContract delivers singly
 * inside BaseObjectBean.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfKyUnderlyDeBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface PfKyUnderlyDeContract {

    interface View extends BaseView {
        void GetPfKyMsgListSuccess(List<PfKyUnderlyDeBean> list);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfKyUnderlyDeContract.View> {

      public  abstract void GetPfKyMsgListSuccess(String version, boolean pullFresh, boolean createCache);

    }
}
