/*
 * Declares the contract for a list of UnderlyListBean items with one extra write action. The list
 * is requested with a query map and comes back wrapped in BaseResponse. The AddUnlikeUnderly
 * action is posted as an okhttp RequestBody and answered with a BaseObjectBean.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.UnderlyListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface UnderlyListContract {
    interface View extends cn.org.alroria.auction.Base.BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * BaseObjectBean is used raw here, so this callback sees no typed payload.
         */
        void AddUnlikeUnderlySuccess(BaseObjectBean data);

        void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> data);
    }

    abstract class Presenter extends BasePresenter<UnderlyListContract.View> {
        public abstract void AddUnlikeUnderlyData(RequestBody body, boolean isShow, boolean isClose);

        public abstract void GetUnderlyListData(Map<String, Object> body, boolean isShow, boolean isClose);

    }
}
