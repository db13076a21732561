/*
 * Declares the contract for a notice detail screen. The Presenter requests details with a
 * key-value map and showLoading and showDialog flags, and the View receives a bare CjNoticeDeData
 * and supplies a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface CjNoticeDetailsContract {

    interface View extends BaseView {

        void GetNoticeDetailsSuccess(CjNoticeDeData respose);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetNoticeDetailsData(Map<String, Object> map, boolean showLoading, boolean showDialog);

    }

}
