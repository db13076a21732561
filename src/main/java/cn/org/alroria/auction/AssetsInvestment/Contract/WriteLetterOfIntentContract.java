/*
 * Declares the View and abstract Presenter for sending and then checking a captcha. Both steps
 * take a prebuilt request body and report through a WriteIntentSendsmsBean callback.
 */
package cn.org.alroria.auction.AssetsInvestment.Contract;

import cn.org.alroria.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface WriteLetterOfIntentContract {

    interface View extends BaseView {

        void SendCaptchaSuccess(WriteIntentSendsmsBean data);

        void GetCheckCaptchaSuccess(WriteIntentSendsmsBean data);

        /**
         * Takes no argument, so the view cannot tell which of the two requests failed or why.
         */
        void onError();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetSendCaptchaData(RequestBody body, boolean showLoading, boolean showError);

        public abstract void GetCheckCaptchaData(RequestBody body, boolean showLoading, boolean showError);
    }
}
