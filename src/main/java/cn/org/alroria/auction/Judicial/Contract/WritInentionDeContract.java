/*
 * Declares the presenter/view pair for a detail screen: the presenter method takes an id plus two
 * display flags, and the view receives a WritInentionDeBean and supplies an Rx lifecycle
 * transformer.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.WritInentionDeBean;

import io.reactivex.ObservableTransformer;

public interface WritInentionDeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetWritInentionDeSuccess(String id,boolean isShowDialog,boolean isRefresh);
    }

    interface View extends BaseView {
        void GetWritInentionDeSuccess(WritInentionDeBean bean);
        <T> ObservableTransformer<T,T> bindLifecycle();
    }
}
