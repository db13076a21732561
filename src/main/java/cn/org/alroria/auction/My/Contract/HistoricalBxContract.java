/*
 * Contract for a screen that requests HistoricalBxBean data: the only request takes a
 * String-to-Object parameter map and two boolean flags, and the View receives the bean directly,
 * without a BaseObjectBean wrapper.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.HistoricalBxBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface HistoricalBxContract {

    interface View extends BaseView {
        void GetKpBxSuccess(HistoricalBxBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetKpBxData(Map<String, Object> body, boolean showDialog,
                                         boolean canotherCancel);

    }

}
