package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Home.Bean.SwLsNoticeBean;
import cn.org.alroria.auction.Home.Bean.SwNoticeDeBean;

import io.reactivex.n;

import okhttp3.b0;
import okhttp3.d0;

/**
 * Contract for the notice detail screen, including a file download that returns the raw response
 * body.
 */
public interface SwNoticeDeContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> n<T, T> bindLifecycle();

        void GetSwNoticeDeSuccess(SwNoticeDeBean data);

        void GetSwLsNoticeSuccess(SwLsNoticeBean data);

        /**
         * Receives the raw okhttp response body rather than a parsed bean.
         */
        void GetWjDownLodeSuccess(d0 data);
    }

    abstract class Presenter extends BasePresenter<SwNoticeDeContract.View> {
        public abstract void GetSwNoticeDeData(b0 body, boolean isShow, boolean isClose);

        public abstract void GetSwLsNoticeDeData(b0 body, boolean isShow, boolean isClose);

        /**
         * Takes a URL string instead of a request body.
         */
        public abstract void GetWjDownLodeData(String url, boolean isShow, boolean isClose);
    }
}
