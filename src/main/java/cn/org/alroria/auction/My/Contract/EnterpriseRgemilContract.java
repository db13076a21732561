package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.EnterpriseEmilBean;
import cn.org.alroria.auction.My.Bean.MailValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;

import io.reactivex.n;

import okhttp3.b0;

/**
 * Contract for enterprise registration by email.
 */
public interface EnterpriseRgemilContract {

    interface View extends BaseView {

        <T> n<T, T> bindLifecycle();

        /**
         * Failure callback shared by the three requests.
         */
        void onError();

        void GetMailCaptchaSuccess(BaseObjectBean<EnterpriseEmilBean> data);

        void GetValiditySuccess(BaseObjectBean<MailValidityBean> data);

        void GetSendCaptchaSuccess(BaseObjectBean<SendCaptchaBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetMailCaptchaData( b0 rb, boolean showLoading,boolean showError);
        /**
         * Verifies the mail captcha, with the result arriving in GetValiditySuccess.
         */
        public  abstract void  GetValidityData(b0 rb , boolean showLoading,boolean showError);
        public  abstract void  GetSendCaptchaData(b0 rb, boolean showLoading,boolean showError);

    }
}
