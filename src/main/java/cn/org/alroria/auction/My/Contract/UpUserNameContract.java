/*
 * Submits a single RequestBody update with the two flags. The view callback has the same name as
 * the presenter request, GetUpSuccess, but takes a BaseErrorBean as its result.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface UpUserNameContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetUpSuccess(RequestBody body, boolean isReset, boolean isShowFailToast);

    }

    interface View extends BaseView {
        void GetUpSuccess(BaseErrorBean baseErrorBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
