package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.n;

import java.util.List;
import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

/**
 * Contract for an appeal: upload images first, then submit the appeal.
 */
public interface UpCallAppealContract {
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Each map value is a request body for one multipart part, keyed by the part name.
         */
        public abstract void GetTuData(Map<String, b0> map, boolean isReset, boolean isShowFailToast);

        public abstract void GetAppealTjData(b0 requestBody, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> mBaseObjectBean);

        /**
         * Receives the raw response body, which the view reads itself.
         */
        void GetAppealTjSuccess(d0 mResponseBody);

        void onError(String msg);

        <T> n<T, T> bindLifecycle();
    }
}
