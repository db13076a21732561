package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.n;

import java.util.Map;

import okhttp3.b0;

/**
 * Pairs a screen with its presenter for uploading attachments by type.
 */
public interface RbInsuranceContract {

    interface View extends BaseView {

        /**
         * Gets an untyped object bean, so the view reads nothing specific from the payload.
         */
        void GetFjSuccess(BaseObjectBean<Object> objectBean);

        void OnError(String e);

        <T> n<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetFjData(String type, Map<String, b0> map, boolean showloading, boolean iscancelable);


    }

}
