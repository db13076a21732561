/*
 * Requests a call code with a parameter map, an Rz code with a RequestBody, and a captcha check
 * with a parameter map. The view receives the call code reply as a raw ResponseBody and the other
 * two results as ImgRandomBean. Its onError takes no message.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UpCallContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCallCodeData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

        public abstract void GetRzCodeData(RequestBody body, boolean isReset, boolean isShowFailToast);

        public abstract void GetCheckCaptchaData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetCallCodeSuccess(ResponseBody data);

        void GetRzCodeSuccess(ImgRandomBean randomBean);

        void GetCheckCaptchaSuccess(ImgRandomBean captcha);

        void onError();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
