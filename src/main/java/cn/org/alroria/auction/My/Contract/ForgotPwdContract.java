/*
 * Contract for the password-recovery screen: the presenter fetches ImgRandomBean data, sends a
 * captcha and submits the reset, the last two built from a RequestBody. The View receives the
 * ImgRandomBean bare and the other two results wrapped in BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseSuccessBean;
import cn.org.alroria.auction.My.Bean.ForgotPwdBean;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface ForgotPwdContract {

    interface View extends BaseView {
        void GetImgRandomSuccess(ImgRandomBean bean);

        void GetSenCaptchaSuccess(BaseObjectBean<BaseSuccessBean> data);

        void GetForgotPwdSuccess(BaseObjectBean<ForgotPwdBean> data);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    public abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes only the two flags and no request parameters, so anything the call needs must come
         * from the implementation itself.
         */
        public abstract void GetImgRandomData(boolean showDialog, boolean canotherCancel);

        public abstract void GetSenCaptchaData(RequestBody body, boolean showDialog,
                                               boolean canotherCancel);

        public abstract void GetForgotPwdData(RequestBody body, boolean showDialog,
                                              boolean canotherCancel);

    }

}
