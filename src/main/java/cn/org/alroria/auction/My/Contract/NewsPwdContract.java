package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseSuccessBean;

import io.reactivex.n;

import okhttp3.b0;

/**
 * Pairs the password reset screen with its presenter.
 */
public interface NewsPwdContract {

    interface View extends BaseView {

        void GetResetPwdSuccess(BaseObjectBean<BaseSuccessBean> baseBaseSuccessBeanBaseObjectBean);


        <T> n<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The caller builds the request body that carries the new password, and the reply arrives
         * at GetResetPwdSuccess.
         */
        public abstract void GetResetPwdData(b0 requestBody, boolean showloading, boolean iscancelable);

    }

}
