/*
 * Declares two requests that take only the two boolean flags, with results delivered as a bare
 * LogoutBean and an untyped BaseObjectBean of Object. GetError takes no argument.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.LogoutBean;

import io.reactivex.ObservableTransformer;

public interface SetContract {

    interface View extends BaseView {

        void GetLogoutSuccess(LogoutBean logoutBean);

        void GetPfPushDelSuccess(BaseObjectBean<Object> objectBaseObjectBean);

        void GetError();

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetLogoutData(boolean showloading, boolean iscancelable);

        /**
         * Despite its suffix, this is the request, and it sends no body.
         */
        public abstract void GetPfPushDelSuccess(boolean showloading, boolean iscancelable);

    }

}
