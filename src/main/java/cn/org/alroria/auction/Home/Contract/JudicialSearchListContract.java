/*
 * Declares the contract for a screen with two independent list queries, each taking a key-value
 * map with showLoading and showDialog flags. One query yields JudicialBean items and the other
 * JudicialNoticeBean items, each in a BaseResponse.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface JudicialSearchListContract {

    interface View extends BaseView {

        void GetUnderlyListSuccess(BaseResponse<List<JudicialBean>> response);

        void GetNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> response);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Has the same signature and result type as the single request in JudicialUnderlyContract.
         */
        public abstract void GetUnderlyListData(Map<String, Object> map, boolean showLoading, boolean showDialog);

        public abstract void GetNoticeListData(Map<String, Object> maps, boolean showLoading, boolean showDialog);

    }

}
