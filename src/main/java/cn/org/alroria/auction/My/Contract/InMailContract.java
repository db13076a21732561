/*
 * Contract for an in-mail screen: one request takes a parameter map and yields a BaseResponse
 * holding a list of MailBean, and the other takes no parameters and yields a raw OkHttp
 * ResponseBody.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.MailBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface InMailContract {

    interface View extends BaseView {
        void GetINMailSuccess(BaseResponse<List<MailBean>> data);

        /**
         * The body arrives undecoded; OkHttp requires a ResponseBody to be read and then closed by
         * whoever receives it.
         */
        void GetINMailStateSuccess(ResponseBody responseBody);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetINMailData(Map<String, Object> body, boolean showDialog,
                                           boolean canotherCancel);

        public abstract void GetINMailStateData(boolean showDialog,
                                                boolean canotherCancel);

    }

}
