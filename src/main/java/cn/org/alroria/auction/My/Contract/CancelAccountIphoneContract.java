/*
 * Declares the view and presenter for a cancellation step with two requests. GetSendCaptchaData
 * takes no body, while GetCancelAuccountData posts one and reports a BaseErrorBean. Both results
 * arrive unwrapped, and the view's Error hook takes no arguments.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface CancelAccountIphoneContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetCancelAuccountSuccess(BaseErrorBean data);

        void GetSendCaptchaSuccess(SendCaptchaBean data);

        void Error();
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetCancelAuccountData( RequestBody rb , boolean showLoading,boolean showError);

        public  abstract void  GetSendCaptchaData( boolean showLoading,boolean showError);
    }
}
