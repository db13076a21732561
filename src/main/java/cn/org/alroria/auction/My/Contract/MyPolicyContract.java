/*
 * Declares one request that takes nothing beyond the two boolean flags. Its MyPolicyNumBean result
 * comes wrapped in BaseObjectBean to GetMyPolicyNumSuccess, and bindLifecycle lets the request's
 * Observable be composed with the View's transformer.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.MyPolicyNumBean;

import io.reactivex.ObservableTransformer;

public interface MyPolicyContract {

    interface View extends BaseView {

        void GetMyPolicyNumSuccess(BaseObjectBean<MyPolicyNumBean> myPolicyNumBeanBaseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMyPolicyData(boolean showloading, boolean iscancelable);

    }

}
