/*
 * Ties a Presenter with five requests to a View with one callback per request plus OnError, which
 * takes a message string. Two requests take only the flags and two post a prebuilt RequestBody.
 * GetFjData sends a type string with a string-keyed map of request bodies.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.AddEdBean;
import cn.org.alroria.auction.My.Bean.FjBean;
import cn.org.alroria.auction.My.Bean.OpenInsuranceBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface OpenInsuranceContract {

    interface View extends BaseView {

        void GetOpenInsuranceSuccess(OpenInsuranceBean openInsuranceBean);

        void OnError(String e);

        /**
         * GetOpenBxSuccess and GetOpenTeSuccess both receive a BaseObjectBean of String, so the
         * two results are told apart by which callback fires, not by payload type.
         */
        void GetOpenBxSuccess(BaseObjectBean<String> BaseObjectBeanString);

        void GetFjSuccess(BaseObjectBean<FjBean> objectBean);

        void GetOpenTeSuccess(BaseObjectBean<String> BaseObjectBeanString);


        void GetAddEdSuccess(BaseObjectBean<AddEdBean> addEdBeanBaseObjectBean);


        <T> ObservableTransformer<T, T> bindLifecycle();


    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetOpenInsuranceData(boolean showloading, boolean iscancelable);

        public abstract void GetOpenBxData(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void GetFjData(String type, Map<String, RequestBody> map, boolean showloading, boolean iscancelable);

        public abstract void GetOpenTeData(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void GetAddEdData(boolean showloading, boolean iscancelable);

    }

}
