/*
 * Contract for the captcha step of password recovery: the presenter sends RequestBody payloads to
 * check a captcha or to send one, and the View receives each reply as a BaseSuccessBean wrapped in
 * BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseSuccessBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface ForgotPwdCodeContract {

    interface View extends BaseView {
        void GetCheckCaptchaSuccess(BaseObjectBean<BaseSuccessBean> data);

        /**
         * Shares its payload type with GetCheckCaptchaSuccess, so the View tells the two outcomes
         * apart by which method is called, not by the data.
         */
        void GetSenCaptchaSuccess(BaseObjectBean<BaseSuccessBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetCheckCaptchaData(RequestBody body, boolean showDialog,
                                                 boolean canotherCancel);

        public abstract void GetSenCaptchaData(RequestBody body, boolean showDialog,
                                               boolean canotherCancel);
    }
}
