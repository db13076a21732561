/*
 * Pairs a view and presenter for fetching app version data: the presenter's GetVersionData sends a
 * parameter map, and the view receives the result as an AppVersionBean through GetVersionSuccess.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface AboutCaaContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetVersionSuccess(AppVersionBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetVersionData(Map<String,Object> map, boolean showLoading,boolean showError);
    }
}
