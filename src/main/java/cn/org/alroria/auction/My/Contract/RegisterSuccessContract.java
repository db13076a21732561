/*
 * Declares two requests: one takes nothing beyond the flags and is answered by a bare
 * IndivcertinfoBean, and one posts a RequestBody and is answered by an untyped BaseObjectBean of
 * Object.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.IndivcertinfoBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface RegisterSuccessContract {

    interface View extends BaseView {

        void GetMyIndivcertinfoSuccess(IndivcertinfoBean indivcertinfoBean);

        void GetPfPushSaveSuccess(BaseObjectBean<Object> objectBaseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMyIndivcertinfoData(boolean showloading, boolean iscancelable);

        /**
         * Named like a callback, but this is the request; its View counterpart shares the name.
         */
        public abstract void GetPfPushSaveSuccess(RequestBody requestBody, boolean showloading, boolean iscancelable);

    }

}
