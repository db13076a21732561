/*
 * Declares a single request with no input beyond the two boolean flags, whose RecommendBean result
 * goes to GetRecommendSuccess. bindLifecycle lets the request's Observable be composed with the
 * View's transformer.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.RecommendBean;

import io.reactivex.ObservableTransformer;

public interface RecommendContract {

    interface View extends BaseView {

        void GetRecommendSuccess(RecommendBean recommendBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetRecommendData(boolean showloading, boolean iscancelable);

    }

}
