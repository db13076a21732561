/*
 * Declares the presenter/view pair for a form screen with two requests: one takes a parameter map
 * and pairs with a ResultBean callback, the other takes a ready OkHttp RequestBody and pairs with
 * an untyped Object callback.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.ResultBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface WritInentionContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetSmsCaptchaSuccess(Map<String, Object> item, boolean isShowDialog,boolean isRefresh);
        public abstract void getSaveInentionSuccess(RequestBody item, boolean isShowDialog,boolean isRefresh);

    }

    interface View extends BaseView {

        void GetSmsCaptchaSuccess(ResultBean bean);
        void getSaveInentionSuccess(Object bean);
        /**
         * A failure callback with no payload, unlike both success callbacks.
         */
        void onError();
        <T> ObservableTransformer<T,T> bindLifecycle();
    }
}
