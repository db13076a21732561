/*
 * Declares eight presenter methods, each mirrored by a view callback of the same name. Three take
 * a multipart part map and report a list of ImageFileBean. Four take a RequestBody, and one takes
 * a record id and reports a PfPutUnderlyBean. The remaining replies are untyped Objects, apart
 * from a PfAddKyBean. OnError carries a message string.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddKyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfPutUnderlyBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface PfAddUnderlyContract {
    interface View extends BaseView {
        void GetUploadImgSuccess(List<ImageFileBean> response);
        void GetUploadVideoSuccess(List<ImageFileBean> response);
        void GetUploadFjSuccess(List<ImageFileBean> response);
        void GetAddUnderlySuccess(Object response);
        /**
         * Reuses PfAddKyBean, the same reply type that GetLotCheckSuccess receives in
         * PfAddKyContract.
         */
        void GetPfLotCheckSuccess(PfAddKyBean bean);
        void GetReAuctionSuccess(Object response);
        void GetUnderlyAllSuccess(PfPutUnderlyBean bean);

        void GetPutUnderlySuccess(Object response);
        void OnError(String msg);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfAddUnderlyContract.View> {
        /**
         * The three upload methods share one signature and one result type, so the compiler cannot
         * catch a call to the wrong one.
         */
        public abstract void GetUploadImgSuccess(@PartMap Map<String, RequestBody> map, boolean pullFresh, boolean createCache);
        public abstract void GetUploadVideoSuccess(@PartMap Map<String, RequestBody> map, boolean pullFresh, boolean createCache);

        public abstract void GetUploadFjSuccess(@PartMap Map<String, RequestBody> map, boolean pullFresh, boolean createCache);

        public abstract void GetAddUnderlySuccess(RequestBody body, boolean pullFresh, boolean createCache);
        public abstract void GetPfLotCheckSuccess(RequestBody body, boolean pullFresh, boolean createCache);
        public abstract void GetReAuctionSuccess(RequestBody body, boolean pullFresh, boolean createCache);
        /**
         * This is the only method here that takes a bare id string instead of a body or a part
         * map.
         */
        public abstract void GetUnderlyAllSuccess(String id, boolean pullFresh, boolean createCache);

        public abstract void GetPutUnderlySuccess(RequestBody body, boolean pullFresh, boolean createCache);

    }
}
