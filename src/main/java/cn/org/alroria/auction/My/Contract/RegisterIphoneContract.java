/*
 * Pairs three Presenter requests, each posting a caller-built RequestBody, with View callbacks
 * named by their stems. Two callbacks share the BaseObjectBean of SendCaptchaBean type and the
 * third receives an IphoneValidityBean wrapper. onError takes no argument, so its arguments do not
 * say which request failed.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.IphoneValidityBean;
import cn.org.alroria.auction.My.Bean.SendCaptchaBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface RegisterIphoneContract {

    interface View extends BaseView {

        /**
         * This callback shares its payload type with SendCaptchaSuccess, so the callback invoked,
         * not the data, tells the two results apart.
         */
        void MobileCaptchaSuccess(BaseObjectBean<SendCaptchaBean> sendCaptchaBeanBaseObjectBean);

        void SendCaptchaSuccess(BaseObjectBean<SendCaptchaBean> sendCaptchaBeanBaseObjectBean);

        void IphoneValiditySuccess(BaseObjectBean<IphoneValidityBean> iphoneValidityBeanBaseObjectBean);

        void onError();

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMobileCaptchaData(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void GetSendCaptchaData(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void GetIphoneValidityData(RequestBody requestBody, boolean showloading, boolean iscancelable);
    }

}
