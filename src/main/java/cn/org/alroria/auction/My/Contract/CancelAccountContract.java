/*
 * Declares a single-request pair: GetCancelJyData takes nothing beyond the two flags, and the view
 * receives the result as a CancelBean through GetCancelJySuccess.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.CancelBean;

import io.reactivex.ObservableTransformer;

public interface CancelAccountContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetCancelJySuccess(CancelBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetCancelJyData( boolean showLoading,boolean showError);
    }
}
