/*
 * Declares one request that posts a caller-built RequestBody and delivers a BaseSuccessBean
 * wrapped in BaseObjectBean to GetResetPwdSuccess. The View declares no error callback of its own
 * here.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BaseSuccessBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface NewsPwdContract {

    interface View extends BaseView {

        void GetResetPwdSuccess(BaseObjectBean<BaseSuccessBean> baseBaseSuccessBeanBaseObjectBean);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetResetPwdData(RequestBody requestBody, boolean showloading, boolean iscancelable);

    }

}
