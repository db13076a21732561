/*
 * Offers the same call code and Rz code requests as UpCallContract, without the captcha check.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UpCallTwoContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCallCodeData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

        public abstract void GetRzCodeData(RequestBody body, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetCallCodeSuccess(ResponseBody data);

        /**
         * Despite the parameter name, this is a raw OkHttp ResponseBody and not an ImgRandomBean.
         * Like GetCallCodeSuccess, the view must parse the reply itself.
         */
        void GetRzCodeSuccess(ResponseBody randomBean);

        void onError();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
