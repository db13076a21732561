/*
 * Uploads images as a map of named RequestBody parts, then submits an appeal as a single
 * RequestBody. The view receives the uploaded files as a List of ImageFileBean.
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

public interface UpCallAppealContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetTuData(Map<String, RequestBody> map, boolean isReset, boolean isShowFailToast);

        public abstract void GetAppealTjData(RequestBody requestBody, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {
        void GetTuSuccess(BaseObjectBean<List<ImageFileBean>> mBaseObjectBean);

        /**
         * Receives the submission reply as a raw OkHttp ResponseBody, which can be read only once
         * and should be closed after reading.
         */
        void GetAppealTjSuccess(ResponseBody mResponseBody);

        void onError(String msg);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
