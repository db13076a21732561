/*
 * Defines a View that receives a MessageListBean list wrapped twice, first in BaseResponse and
 * then in BaseObjectBean. The Presenter bound to that View has one method, taking a params map and
 * the two flags.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.MessageListBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface MessageListContract {

    interface View extends BaseView {
        /**
         * Because of the double wrapping, the receiver unwraps both layers to reach the list.
         */
        void GetPfMessageData(BaseObjectBean<BaseResponse<List<MessageListBean>>> mBaseObjectBean);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<MessageListContract.View> {

        public abstract void GetPfMessageData(Map<String, Object> params, boolean pullFresh, boolean createCache);
    }

}
