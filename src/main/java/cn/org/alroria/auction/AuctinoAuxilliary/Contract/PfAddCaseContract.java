package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddCaseNameBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.n;

import java.util.List;
import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

import retrofit2.http.PartMap;

public interface PfAddCaseContract {
    interface View extends BaseView {
        /**
         * This receives the raw response body, so the view parses it itself, and the body can be
         * read only once.
         */
        void GetAddCaseSuccess(d0 object);

        void GetUpCaseSuccess(d0 responseBody);

        void GetProgressNodeSuccess(List<PfAddCaseNameBean> list);

        void GetUploadWjSuccess(List<ImageFileBean> response);

        /**
         * This is the shared failure callback for the uploads and submits in this contract.
         */
        void OnError(String msg);
        <T> n<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfAddCaseContract.View> {
        public abstract void GetAddCaseSuccess(b0 body, boolean pullFresh, boolean createCache);

        public abstract void GetUpCaseSuccess(b0 body, boolean pullFresh, boolean createCache);

        public abstract void GetProgressNodeSuccess(Map<String, Object> map, boolean pullFresh, boolean createCache);

        /**
         * Every map value is a request body keyed by part name; an empty map sends no files.
         */
        public abstract void GetUploadWjSuccess(@PartMap Map<String, b0> map, boolean pullFresh, boolean createCache);
    }
}
