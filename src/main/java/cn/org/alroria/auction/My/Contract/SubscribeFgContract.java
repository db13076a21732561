/*
 * Lets a presenter load MyKyBean items from a parameter map and cancel one by id, with results
 * reaching the view through its two success callbacks. The view's bindLifecycle returns an RxJava
 * ObservableTransformer that keeps the element type unchanged.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseKyBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.MyKyBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface SubscribeFgContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetMyKyData(Map<String, Object> map, boolean isReset, boolean isShowFailToast);
        /**
         * Takes a single String id rather than a parameter map.
         */
        public abstract void GetCancleKyData(String  id, boolean isReset, boolean isShowFailToast);
    }

    interface View extends BaseView {

        void GetMyKySuccess(BaseResponse<List<MyKyBean>> mMyKyBean);

        void GetCancleKySuccess(BaseKyBean baseKyBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }
}
