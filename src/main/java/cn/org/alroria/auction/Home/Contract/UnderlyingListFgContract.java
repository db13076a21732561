/*
 * Declares the contract for a list of UnderlyingListBean items. The View has a success callback
 * carrying a list wrapped in BaseResponse and a failure callback that takes no argument.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.UnderlyingListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface UnderlyingListFgContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetUnderListSuccess(BaseResponse<List<UnderlyingListBean>> data);
        void GetUnderListFail();
    }

    abstract class Presenter extends BasePresenter<UnderlyingListFgContract.View> {
        /**
         * The query map is typed String to String, unlike the String to Object maps of the other
         * list contracts, so any numeric value must be passed as text.
         */
        public abstract void GetUnderListData(Map<String, String> body, boolean isShow, boolean isClose);
    }
}
