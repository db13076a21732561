/*
 * Declares three requests: one posts a RequestBody and returns a UserPwdBean wrapper, one with no
 * input returns a bare LoginMineBean, and one posts a RequestBody whose answer is a BaseObjectBean
 * of Object. No error callback is declared.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.UserPwdBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface RegisterSetPwdContract {

    interface View extends BaseView {

        void GetUserPwdSuccess(BaseObjectBean<UserPwdBean> userPwdBeanBaseObjectBean);

        void GetLoginMineSuccess(LoginMineBean loginMineBean);

        void GetPfPushSaveSuccess(BaseObjectBean<Object> objectBaseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetUserPwdData(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void GetLoginMineData(boolean showloading, boolean iscancelable);

        /**
         * Despite its Success suffix, this is the request; the View method of the same name takes
         * the result.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody requestBody, boolean showloading, boolean iscancelable);


    }

}
