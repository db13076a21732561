/*
 * Defines the View and Presenter for a step that sends one string-keyed map of request bodies and
 * two prebuilt request bodies. The map request is answered with a list of ImageFileBean wrapped in
 * BaseObjectBean. The two body requests are answered with raw response bodies, and onError passes
 * a message string.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ManualAppealTwoContract {

    interface View extends BaseView {

        void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> objectBaseBean);

        void GetUpEmailTjSuccess(ResponseBody responseBody);

        void GetUpCallTjSuccess(ResponseBody responseBody);

        void onError(String e);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Keys are strings and each value is its own OkHttp RequestBody, so the caller builds
         * every body before the call.
         */
        public abstract void GetTuData(Map<String, RequestBody> map, boolean showloading,
                                           boolean iscancelable);

        public abstract void GetUpEmailTjData(RequestBody requestBody, boolean showloading,
                                              boolean iscancelable);

        public abstract void GetUpCallTjData(RequestBody requestBody, boolean showloading,
                                       boolean iscancelable);

    }

}
