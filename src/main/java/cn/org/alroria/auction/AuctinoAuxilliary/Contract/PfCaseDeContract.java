/*
 * Declares two presenter methods that each take only an id string. One reply arrives as a
 * PfCaseDeBean wrapped in BaseObjectBean, the other as an untyped Object. The names here start
 * lowercase, unlike most sibling contracts, so implementers must match the exact case.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PfCaseDeContract {

    interface View extends BaseView {
        void getPfCaseDeData(BaseObjectBean<PfCaseDeBean> mBaseObjectBean);
        void getCaseDellData(Object bean);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfCaseDeContract.View> {

        public abstract void getPfCaseDeData(String id, boolean pullFresh, boolean createCache);

        public abstract void getCaseDellData(String id, boolean pullFresh, boolean createCache);

    }

}
