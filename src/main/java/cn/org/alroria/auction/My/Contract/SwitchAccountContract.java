/*
 * Declares the presenter requests and view callbacks for captcha, login, certification info, mine
 * data, preference sync, logout, and saving and deleting push settings. Each presenter method
 * takes the isReset and isShowFailToast flags, plus a request body where one is needed. Results
 * come back through the view's matching Success methods. The view also has its own error callbacks
 * for login, general failure and push deletion.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.LoginBean;
import cn.org.alroria.auction.My.Bean.LoginCaptchaBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.LogoutBean;
import cn.org.alroria.auction.My.Bean.SyncMyPreferenceBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface SwitchAccountContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetLoginCaptchaData(boolean isReset, boolean isShowFailToast);

        /**
         * The login data arrives as a prebuilt OkHttp RequestBody, so the caller chooses its
         * encoding.
         */
        public abstract void GetLoginData(RequestBody requestBody, boolean isReset, boolean isShowFailToast);

        public abstract void GetMyIndivcertinfoData(boolean isReset, boolean isShowFailToast);

        public abstract void GetLoginMineData(boolean isReset, boolean isShowFailToast);

        public abstract void GetSyncMyPreferenceData(boolean isReset, boolean isShowFailToast);

        public abstract void GetLogoutData(boolean isReset, boolean isShowFailToast);

        /**
         * Named like a callback but declared on the presenter. The view has a method with the same
         * name that takes a BaseObjectBean<Object>, so implementers must keep the two apart.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody requestBody, boolean isReset, boolean isShowFailToast);

        public abstract void GetPfPushDelSuccess(boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetLoginCaptchaSuccess(LoginCaptchaBean loginCaptchaBeans);

        void GetLoginSuccess(BaseObjectBean<LoginBean> loginBeans);

        void GetLoginError(String msg);

        void GetMyIndivcertinfoSuccess(IndivcertinfoBean indivcertinfoBean);

        void GetLoginMineSuccess(LoginMineBean loginMineBean);

        void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean syncMyPreferenceBean);

        void GetLogoutSuccess(LogoutBean logoutBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

        void OnError();

        void GetPfPushSaveSuccess(BaseObjectBean<Object> baseObjectBean);

        void GetPfPushDelSuccess(BaseObjectBean<Object> baseObjectBean);


        void OnPushDeleteError();

    }
}
