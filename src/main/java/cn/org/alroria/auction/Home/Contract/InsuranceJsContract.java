/*
 * Declares a one-request contract: the Presenter fetches a BxListBean with a key-value map and
 * show and showDialog flags. The View receives the bean unwrapped and supplies a bindLifecycle
 * transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BxListBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface InsuranceJsContract {

    interface View extends BaseView {
        void GetBxListSuccess(BxListBean bxListBean);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetBxListData(Map<String, Object> map, boolean show, boolean showDialog);

    }

}
