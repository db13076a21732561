/*
 * Contract for the login screen, the largest here. The presenter covers plain, email-code, call,
 * SMS-code and Pf logins, a WxToken request, a push-save request, and follow-up loads of
 * certification, preference and login-state data. Each result reaches the View through its own
 * callback, mostly as a bare bean, while LoginBean and the push-save result come wrapped in
 * BaseObjectBean. Failures are split across OnEmailCodeError, OnPhoneCodeError and
 * OnError(String).
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.CallLoginBean;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;
import cn.org.alroria.auction.My.Bean.LoginBean;
import cn.org.alroria.auction.My.Bean.LoginCaptchaBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.alroria.auction.My.Bean.WxTokenBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface LoginContract {

    interface View extends BaseView {

        /**
         * These two error callbacks take no argument, so only OnError carries a message; which one
         * is called is left to the presenter implementation.
         */
        void OnEmailCodeError();

        void OnPhoneCodeError();

        void OnError(String msg);

        void GetEmailCodeSuccess(BaseKyBean data);

        void GetEmailLoginSuccess(CallLoginBean data);

        void GetWxTokenSuccess(WxTokenBean data);

        void GetPfLoginMineSuccess(PfLoginMainBean data);

        void GetPfLoginSuccess(PfLoginBean data);

        void GetMyIndivcertinfoSuccess(IndivcertinfoBean data);

        void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean data);

        void GetLoginSuccess(BaseObjectBean<LoginBean> data);

        void GetCallLoginSuccess(CallLoginBean data);

        void GetPfPushSaveSuccess(BaseObjectBean<Object> data);

        void GetLoginMineSuccess(LoginMineBean data);

        void GetLoginCaptchaSuccess(LoginCaptchaBean data);

        /**
         * Shares the BaseKyBean payload with GetEmailCodeSuccess, so only the callback name tells
         * an SMS code result from an email one.
         */
        void GetSmsCodeSuccess(BaseKyBean data);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期


    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetSyncMyPreferenceData(boolean showDialog,
                                                     boolean canotherCancel);

        public abstract void GetMyIndivcertinfoData(boolean showDialog, boolean canotherCancel);

        public abstract void GetWxTokenData(Map<String, Object> body, boolean showDialog,
                                            boolean canotherCancel);

        public abstract void GetEmailLoginData(RequestBody body, boolean showDialog,
                                               boolean canotherCancel);

        /**
         * Email codes are requested from a parameter map, whereas GetSmsCodeData below takes a
         * RequestBody, so callers build the two payloads differently.
         */
        public abstract void GetEmailCodeData(Map<String, Object> body, boolean showDialog,
                                              boolean canotherCancel);

        public abstract void GetPfLoginData(RequestBody body, boolean showDialog,
                                            boolean canotherCancel);

        public abstract void GetPfLoginMineData(boolean showDialog,
                                                boolean canotherCancel);

        /**
         * Declared as a request on the Presenter despite its Success suffix; the View has its own
         * GetPfPushSaveSuccess taking a BaseObjectBean instead.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody body, boolean showDialog,
                                                  boolean canotherCancel);

        public abstract void GetCallLoginData(RequestBody body, boolean showDialog,
                                              boolean canotherCancel);

        /**
         * IphoneCodeContract declares a method of this name that takes a Map, so one presenter
         * can't satisfy both contracts with a single override.
         */
        public abstract void GetSmsCodeData(RequestBody body, boolean showDialog,
                                            boolean canotherCancel);

        public abstract void GetLoginData(RequestBody body, boolean showDialog,
                                          boolean canotherCancel);

        public abstract void GetLoginCaptchaData(boolean showDialog,
                                                 boolean canotherCancel);

        public abstract void GetLoginMineData(boolean showDialog,
                                              boolean canotherCancel);


    }

}
