package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.n;

import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

/**
 * Like UpCallContract but without a captcha check; both results arrive as raw response bodies.
 */
public interface UpCallTwoContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCallCodeData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

        public abstract void GetRzCodeData(b0 body, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetCallCodeSuccess(d0 data);

        /**
         * Receives a raw body despite the parameter's name, not an ImgRandomBean.
         */
        void GetRzCodeSuccess(d0 randomBean);

        void onError();

        <T> n<T, T> bindLifecycle();
    }
}
