/*
 * Declares the view and presenter for a mail verification flow with three requests, each posting a
 * RequestBody: fetching a mail captcha, checking validity and sending a captcha. Each result
 * reaches the view wrapped in a BaseObjectBean, and the view has one onError with no arguments.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.EnterpriseEmilBean;
import cn.org.alroria.auction.My.Bean.MailValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface EnterpriseRgemilContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void onError();

        void GetMailCaptchaSuccess(BaseObjectBean<EnterpriseEmilBean> data);

        void GetValiditySuccess(BaseObjectBean<MailValidityBean> data);

        /**
         * Carries the same wrapped SendCaptchaBean type as the captcha callbacks in
         * AddnumberContract.
         */
        void GetSendCaptchaSuccess(BaseObjectBean<SendCaptchaBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetMailCaptchaData( RequestBody rb, boolean showLoading,boolean showError);
        public  abstract void  GetValidityData(RequestBody rb , boolean showLoading,boolean showError);
        public  abstract void  GetSendCaptchaData(RequestBody rb, boolean showLoading,boolean showError);

    }
}
