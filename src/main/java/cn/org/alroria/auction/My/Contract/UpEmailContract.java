package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.n;

import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

/**
 * Contract for the email flow: request a code, then verify it.
 */
public interface UpEmailContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCallCodeData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

        public abstract void GetCheckCodeData(b0 body, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        /**
         * The code request result comes back as a raw response body.
         */
        void GetCallCodeSuccess(d0 data);

        void GetCheckSuccess(ImgRandomBean randomBean);

        /**
         * Shared failure callback for both requests.
         */
        void onError();

        <T> n<T, T> bindLifecycle();
    }
}
