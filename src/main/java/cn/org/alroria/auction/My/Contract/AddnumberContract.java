/*
 * Gathers the view–presenter pair for account binding and verification: captcha sending, mail and
 * mobile validity checks, mobile binding, user password and Wx binding, and a push-save request.
 * Each presenter request pairs by name with a view callback. Most callbacks receive a
 * BaseObjectBean wrapping a specific bean, but GetLoginMineSuccess and GetWxBindSuccess receive
 * their beans unwrapped. GetLoginMineData is the only request with no body, and the view has a
 * single onError with no arguments.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.EnterpriseEmilBean;
import cn.org.alroria.auction.My.Bean.EnterpriseRguserBean;
import cn.org.alroria.auction.My.Bean.IphoneValidityBean;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.MailValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;
import cn.org.alroria.auction.My.Bean.UserPwdBean;
import cn.org.alroria.auction.My.Bean.WxBindBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface AddnumberContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void SendCaptchaSuccess(BaseObjectBean<SendCaptchaBean> data);

        void GetRguserSuccess(BaseObjectBean<EnterpriseRguserBean> data);

        /**
         * The LoginMineBean arrives without a BaseObjectBean wrapper, so the view reads it
         * directly.
         */
        void GetLoginMineSuccess(LoginMineBean data);

        void GetBindMobileSuccess(BaseObjectBean<SendCaptchaBean> data);

        void GetUserPwdSuccess(BaseObjectBean<UserPwdBean> data);

        /**
         * Takes the same wrapped SendCaptchaBean type as SendCaptchaSuccess, GetBindMobileSuccess
         * and MobileCaptchaSuccess, so only the callback name tells which request answered.
         */
        void GetSendMailCaptchaSuccess(BaseObjectBean<SendCaptchaBean> SendCaptchaData);

        void GetMailCaptchaSuccess(BaseObjectBean<EnterpriseEmilBean> data);

        void GetValiditySuccess(BaseObjectBean<MailValidityBean> data);

        /**
         * Shares MailValidityBean with GetValiditySuccess, though it pairs with the mobile request
         * GetMobilPicchaData.
         */
        void GetMobilPicchaSuccess(BaseObjectBean<MailValidityBean> data);

        void IphoneValiditySuccess(BaseObjectBean<IphoneValidityBean> data);

        void MobileCaptchaSuccess(BaseObjectBean<SendCaptchaBean> data);

        void GetWxBindSuccess(WxBindBean data);

        void GetPfPushSaveSuccess(BaseObjectBean<Object> data);

        void onError();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Every request takes an already built RequestBody body, so field encoding is done by the caller.
         */
        public  abstract void  GetSendCaptchaData(RequestBody body ,boolean showLoading,boolean showError);
        public  abstract void  GetRguserData(RequestBody body ,boolean showLoading,boolean showError);
        /**
         * The only request here without a body; its counterpart GetLoginMineSuccess takes the bean
         * unwrapped.
         */
        public  abstract void  GetLoginMineData(boolean showLoading, boolean showError);
        public  abstract void  GetBindMobileData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetUserPwdData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetSendmailCaptchaData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetMailCaptchaData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetValidityData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetMobilPicchaData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetIphoneValidityData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetMobileCaptchaData(RequestBody body, boolean showLoading,boolean showError);
        public  abstract void  GetWxBindData(RequestBody body, boolean showLoading,boolean showError);
        /**
         * A request method, not a callback: it takes a body and shares its name with the view's
         * GetPfPushSaveSuccess, whose payload is an untyped BaseObjectBean<Object>.
         */
        public  abstract void  GetPfPushSaveSuccess(RequestBody body, boolean showLoading,boolean showError);


    }
}
