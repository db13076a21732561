/*
 * Declares the view and presenter contract for a notice detail screen. Two detail loads are posted
 * as okhttp RequestBody values and a file fetch is addressed by a URL string. The View receives
 * parsed beans for the two loads and the raw okhttp ResponseBody for the fetch.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Home.Bean.SwLsNoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeDeBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface SwNoticeDeContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetSwNoticeDeSuccess(SwNoticeDeBean data);

        void GetSwLsNoticeSuccess(SwLsNoticeBean data);

        /**
         * The body arrives unparsed, and an okhttp ResponseBody can be read only once and should
         * be closed after reading.
         */
        void GetWjDownLodeSuccess(ResponseBody data);
    }

    abstract class Presenter extends BasePresenter<SwNoticeDeContract.View> {
        public abstract void GetSwNoticeDeData(RequestBody body, boolean isShow, boolean isClose);

        public abstract void GetSwLsNoticeDeData(RequestBody body, boolean isShow, boolean isClose);

        public abstract void GetWjDownLodeData(String url, boolean isShow, boolean isClose);
    }
}
