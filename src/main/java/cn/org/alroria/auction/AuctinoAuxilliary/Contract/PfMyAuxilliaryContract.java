/*
 * Declares six presenter methods that line up with six view callbacks, with GetVersionData feeding
 * GetVersionSuccess. The replies differ widely: two BaseObjectBean<Object> wrappers, an
 * AppVersionBean, a raw OkHttp ResponseBody, a MyAuxilliaryBean and a bare String. Only
 * GetPfPushSaveSuccess and GetVersionData take request data; the rest take just the two flags.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface PfMyAuxilliaryContract {

    interface View extends BaseView {
        void GetPfPushSaveSuccess(BaseObjectBean<Object> bean);
        void GetPfPushDelSuccess(BaseObjectBean<Object> bean);

        void GetVersionSuccess(AppVersionBean appVersionBean);
        /**
         * A raw ResponseBody can be read only once and must be closed by whoever consumes it.
         */
        void GetLogoutSuccess(ResponseBody bean);
        /**
         * The same bean and callback name appear in MessageDeContract.
         */
        void GetStatisticSuccess(MyAuxilliaryBean bean);
        /**
         * The result arrives as a bare String, so any number in it must be parsed by the view.
         */
        void GetPfUnApplyNmuSuccess(String bean);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfMyAuxilliaryContract.View> {
        public abstract void GetPfPushSaveSuccess( RequestBody body,boolean pullFresh, boolean createCache);
        /**
         * Takes no request data, unlike its save counterpart, which sends a RequestBody.
         */
        public abstract void GetPfPushDelSuccess(boolean pullFresh, boolean createCache);

        public abstract void GetVersionData(Map<String, Object> params, boolean pullFresh, boolean createCache);
        public abstract void GetLogoutSuccess(boolean pullFresh, boolean createCache);
        public abstract void GetStatisticSuccess( boolean pullFresh, boolean createCache);
        public abstract void GetPfUnApplyNmuSuccess(boolean pullFresh, boolean createCache);
    }

}
