/*
 * Defines a single-request contract that posts an application body and receives the outcome as a
 * BaseKyBean.
 */
package cn.org.alroria.auction.Judicial.Contract;

import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface SfPfKyContract {

    interface View extends BaseView {

        /**
         * 申请结果返回
         *
         * @param data
         */
        void GetKyApplySuccess(BaseKyBean data);


        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    /**
     * The caller builds the RequestBody, and the View has no failure callback for this request.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 提交申请
         */
        public abstract void GetKyApplyData(RequestBody params, boolean isShowLoading, boolean isShowError);

    }
}
