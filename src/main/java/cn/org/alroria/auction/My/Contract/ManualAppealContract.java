/*
 * Pairs a Presenter that issues three requests with a View that receives their results, each
 * request method matched to the View callback sharing its stem. Two results come back as raw
 * response bodies and one as an ImgRandomBean. Any failure reaches the View through onError, which
 * carries no detail.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

public interface ManualAppealContract {

    interface View extends BaseView {

        /**
         * An OkHttp ResponseBody can be read only once, so parse it in one place.
         */
        void GetMailCodeSuccess(ResponseBody responseBody);

        void GetJgMailCodeSuccess(ResponseBody responseBody);

        void GetCheckCodeSuccess(ImgRandomBean checkCodeBean);

        void onError();

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMailCodeData(Map<String, Object> map, boolean showloading,
                                             boolean iscancelable);

        public abstract void GetJgMailCodeData(Map<String, Object> map, boolean showloading,
                                       boolean iscancelable);

        public abstract void GetCheckCodeData(Map<String, Object> map, boolean showloading,
                                       boolean iscancelable);

    }

}
