/*
 * Declares a View and a Presenter, and binds the Presenter to that View through BasePresenter.
 * Each presenter method shares its name with a view callback whose argument is the matching
 * result: a list of MessageDeBean wrapped in BaseObjectBean, and a MyAuxilliaryBean. The view's
 * bindLifecycle supplies an RxJava transformer that keeps the stream's element type.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface MessageDeContract {

    interface View extends BaseView {
        void GetPfMessageDeData(BaseObjectBean<List<MessageDeBean>> mBaseObjectBean);
        void GetStatisticSuccess(MyAuxilliaryBean bean);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<MessageDeContract.View> {

        /**
         * The params map carries the request fields, alongside the two flags that every presenter
         * method in these contracts takes.
         */
        public abstract void GetPfMessageDeData(Map<String, Object> params, boolean pullFresh, boolean createCache);
        /**
         * Takes no request data besides the two flags.
         */
        public abstract void GetStatisticSuccess(boolean pullFresh, boolean createCache);
    }

}
