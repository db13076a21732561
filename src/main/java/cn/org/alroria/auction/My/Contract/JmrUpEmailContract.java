/*
 * Contract for a screen with two requests, both from a String-to-Object map: one is answered as an
 * ImgRandomBean, the other as a raw OkHttp ResponseBody, and the View must also handle a
 * no-argument onError.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

public interface JmrUpEmailContract {

    interface View extends BaseView {
        void GetCheckCodeSuccess(ImgRandomBean bean);

        void GetCallCodeSuccess(ResponseBody responseBody);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期

        /**
         * Carries no message or cause, so the View can only react in a generic way.
         */
        void onError();
    }


    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetCheckCodeData(Map<String, Object> body, boolean showDialog,
                                              boolean canotherCancel);

        public abstract void GetCallCodeData(Map<String, Object> body, boolean showDialog,
                                             boolean canotherCancel);
    }

}
