/*
 * Declares six presenter methods with matching view callbacks. Their inputs are a RequestBody, a
 * multipart part map, a single id string, a url string or a params map. Four callbacks receive an
 * untyped Object, one receives a list of ImageFileBean and one a PfNoticeCheckLinkUrlBean. OnError
 * carries a message string.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeCheckLinkUrlBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface PfAddNoticeContract {
    interface View extends BaseView {
        void GetAddNoticeSuccess(Object response);

        void GetPutNoticeSuccess(Object response);

        void GetUploadFjSuccess(List<ImageFileBean> response);

        void GetPublishSuccess(Object response);

        void GetPfCheckUrlSuccess(PfNoticeCheckLinkUrlBean response);

        void GetNoticedelLinkSuccess(Object response);

        void OnError(String msg);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfAddNoticeContract.View> {
        public abstract void GetAddNoticeSuccess(RequestBody body, boolean pullFresh, boolean createCache);

        public abstract void GetPutNoticeSuccess(RequestBody body, boolean pullFresh, boolean createCache);

        /**
         * Each key in the map names one multipart part, and its RequestBody is that part's
         * content.
         */
        public abstract void GetUploadFjSuccess(@PartMap Map<String, RequestBody> map, boolean pullFresh, boolean createCache);

        public abstract void GetPublishSuccess(String id, boolean pullFresh, boolean createCache);

        /**
         * Takes the url as a bare string, and its reply is the contract's only typed single bean.
         */
        public abstract void GetPfCheckUrlSuccess(String url, boolean pullFresh, boolean createCache);

        /**
         * This is the only method here that takes a key-value map of Objects instead of a body or
         * part map.
         */
        public abstract void GetNoticedelLinkSuccess(Map<String, Object> map, boolean pullFresh, boolean createCache);
    }
}
