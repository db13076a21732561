/*
 * Declares one request taking a type string and a string-keyed map of RequestBody values. Its
 * result is a BaseObjectBean of Object, so the View gets no typed payload, and failures arrive as
 * a message in OnError.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface RbInsuranceContract {

    interface View extends BaseView {

        void GetFjSuccess(BaseObjectBean<Object> objectBean);

        void OnError(String e);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetFjData(String type, Map<String, RequestBody> map, boolean showloading, boolean iscancelable);


    }

}
