/*
 * Defines a single request whose parameters travel in a String-keyed map, answered through the
 * same-named View callback with a plain List<PfRelevanceBean>.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRelevanceBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface PfRelecanceBdContract {
    /**
     * bindLifecycle keeps the element type in its signature, so the returned transformer fits any
     * Observable through compose.
     */
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetRelecanceSuccess(List<PfRelevanceBean> body);
    }

    abstract class Presenter extends BasePresenter<PfRelecanceBdContract.View> {
        public abstract void GetRelecanceSuccess(Map<String,Object> map, boolean needShowLoading, boolean isForce);
    }
}
