/*
 * Declares the view–presenter pair for a screen with three independent requests.
 * GetMyIndivcertinfoData and GetModifiable take only the two flags, GetUpDataData also takes a
 * parameter map, and each has its own success callback on the view.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

public interface AccountSecurityContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetMyIndivcertinfoSuccess(IndivcertinfoBean data);

        /**
         * Receives an untyped Object, so the implementing view must cast or inspect the value
         * itself.
         */
        void GetModifiable(Object data) ;

        void GetUpDataSuccess(ResponseBody data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetMyIndivcertinfoData( boolean showLoading,boolean showError);
        public  abstract void  GetModifiable( boolean showLoading,boolean showError);
        public  abstract void  GetUpDataData( Map<String, Object> map,boolean showLoading,boolean showError);

    }
}
