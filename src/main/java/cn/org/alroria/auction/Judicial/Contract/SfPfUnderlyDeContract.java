/*
 * Declares the contract for an item detail screen: the presenter is asked to load data for an id
 * with two display flags, and the view receives the result as a SfPfUnderlyDeBean.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;

import io.reactivex.ObservableTransformer;

public interface SfPfUnderlyDeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetUnderlyDeData(String id,boolean isShowDialog,boolean isRefresh);
    }

    interface View extends BaseView {
        void GetUnderlyDeSuccess(SfPfUnderlyDeBean bean);
        <T> ObservableTransformer<T,T> bindLifecycle();
    }
}
