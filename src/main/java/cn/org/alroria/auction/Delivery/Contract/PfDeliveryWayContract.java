/*
 * Backs a delivery-way list screen: it fetches the list of ways, submits a send-note request as a
 * RequestBody, and fetches note detail by parameter map. Results reach the View as wrapped beans.
 */
package cn.org.alroria.auction.Delivery.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Delivery.Bean.DeliverWayBean;
import cn.org.alroria.auction.Delivery.Bean.NoteDeliveryWayDeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface PfDeliveryWayContract {
    interface View extends BaseView {
        /**
         * The result nests a BaseResponse inside the BaseObjectBean around DeliverWayBean items,
         * so the view unwraps both layers.
         */
        void GetDeliveryListSuccess(BaseObjectBean<BaseResponse<List<DeliverWayBean>>> listBaseObjectBean);

        void GetPfUpDeliveryWaySendNoteData(BaseObjectBean<Object> baseObjectBean);

        void GetNoteDeliveryDeSuccess(BaseObjectBean<NoteDeliveryWayDeBean> baseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    public abstract class Presenter extends BasePresenter<View> {
        /**
         * No View callback shares this method's name. GetDeliveryListSuccess is the only View
         * method whose payload is a list of DeliverWayBean.
         */
        public abstract void GetDeliveryWaySuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

        public abstract void GetPfUpDeliveryWaySendNoteData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetNoteDeliveryDeSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

    }
}
