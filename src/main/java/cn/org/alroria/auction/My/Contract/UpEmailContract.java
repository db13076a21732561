/*
 * Sends a call code request from a parameter map and a check request from a RequestBody. The view
 * receives the first reply as a raw ResponseBody and the check result as an ImgRandomBean.
 * Failures go to an onError that carries no message.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UpEmailContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCallCodeData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);

        public abstract void GetCheckCodeData(RequestBody body, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetCallCodeSuccess(ResponseBody data);

        void GetCheckSuccess(ImgRandomBean randomBean);

        void onError();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
