/*
 * Declares one request taking a string-to-Object map. Its result arrives unwrapped as a
 * MyPolicyListBean in GetMyPolicyListSuccess, and no error callback is declared here.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.MyPolicyListBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface MyPolicyListContract {

    interface View extends BaseView {

        void GetMyPolicyListSuccess(MyPolicyListBean myPolicyListBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMyPolicyListData(Map<String, Object> map, boolean showloading, boolean iscancelable);

    }

}
