/*
 * Declares the contract between a notice screen and its presenter. The Presenter is typed over
 * this View through BasePresenter and issues three requests. The View receives each typed result
 * through its own callback and supplies a type-preserving RxJava transformer via bindLifecycle.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Home.Bean.NoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AllNoticeContract {

    interface View extends BaseView {

        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> respose);

        void GetSfNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> respose);

        /**
         * Takes the bean directly, with no BaseResponse wrapper, unlike both list callbacks.
         */
        void GetSwNoticeSuccess(SwNoticeBean swNoticeBean);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetNoticeListData(Map<String, Object> map, boolean showLoading, boolean showDialog);

        public abstract void GetSfNoticeListData(Map<String, Object> map, boolean showLoading, boolean showDialog);

        /**
         * Takes an encoded OkHttp RequestBody instead of the key-value map the two list requests
         * use.
         */
        public abstract void GetSwNoticeData(RequestBody body, boolean showLoading, boolean showDialog);

    }

}
