/*
 * Declares four presenter methods, each mirrored by a view callback of the same name. Two take a
 * RequestBody and report a raw OkHttp ResponseBody. One takes a params map and reports a list of
 * PfAddCaseNameBean. One takes a multipart part map and reports a list of ImageFileBean. OnError
 * hands the view a message string.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddCaseNameBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.PartMap;

public interface PfAddCaseContract {
    interface View extends BaseView {
        /**
         * The body arrives raw, and an OkHttp ResponseBody can be read only once and must be
         * closed by whoever consumes it.
         */
        void GetAddCaseSuccess(ResponseBody object);

        /**
         * Same single-read, must-close rule as the callback above.
         */
        void GetUpCaseSuccess(ResponseBody responseBody);

        void GetProgressNodeSuccess(List<PfAddCaseNameBean> list);

        void GetUploadWjSuccess(List<ImageFileBean> response);

        void OnError(String msg);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfAddCaseContract.View> {
        public abstract void GetAddCaseSuccess(RequestBody body, boolean pullFresh, boolean createCache);

        public abstract void GetUpCaseSuccess(RequestBody body, boolean pullFresh, boolean createCache);

        public abstract void GetProgressNodeSuccess(Map<String, Object> map, boolean pullFresh, boolean createCache);

        /**
         * Each map key names one multipart part, and its RequestBody holds that part's content.
         */
        public abstract void GetUploadWjSuccess(@PartMap Map<String, RequestBody> map, boolean pullFresh, boolean createCache);
    }
}
