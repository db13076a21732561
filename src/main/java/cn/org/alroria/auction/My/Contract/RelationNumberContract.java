/*
 * Declares three requests and their callbacks: GetWxBindData posts a RequestBody for a bare
 * WxBindBean, and GetLoginMineData takes only the flags for a LoginMineBean. GetPfPushSaveSuccess
 * posts a RequestBody for a BaseObjectBean of Object.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.LoginMineBean;
import cn.org.alroria.auction.My.Bean.WxBindBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface RelationNumberContract {

    interface View extends BaseView {

        void GetWxBindSuccess(WxBindBean wxBindBean);

        void GetLoginMineSuccess(LoginMineBean loginMineBean);

        void GetPfPushSaveSuccess(BaseObjectBean<Object> objectBaseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetWxBindData(RequestBody requestBody, boolean showloading, boolean iscancelable);

        public abstract void GetLoginMineData(boolean showloading, boolean iscancelable);

        /**
         * Named like a callback, but this is the request; it does not clash with the View method
         * of the same name because the two belong to different types.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody requestBody, boolean showloading, boolean iscancelable);

    }

}
