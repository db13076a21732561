/*
 * Declares a list contract with one map-driven request carrying two display flags. It has a
 * success callback with a BaseResponse list of HotToBean and a separate failure callback.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CompanyAuctionContract {

    interface View extends BaseView {

        void GetCompanyAuctionListSuccess(BaseResponse<List<HotToBean>> response);

        /**
         * Takes no arguments, so the View is told of failure but not its cause.
         */
        void GetCompanyAuctionListFail();

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCompanyAuctionListData(Map<String, Object> map, boolean showLoading, boolean showDialog);

    }

}
