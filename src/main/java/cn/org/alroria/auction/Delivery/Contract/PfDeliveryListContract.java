/*
 * Serves a delivery list screen with three calls, each answered by a same-named View callback. The
 * list fetch takes a parameter map, and the type and remark submissions each take a RequestBody.
 * Only the list result carries a typed payload.
 */
package cn.org.alroria.auction.Delivery.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Delivery.Bean.DeliveryListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface PfDeliveryListContract {
    interface View extends BaseView {
        /**
         * The list is nested twice, a BaseResponse inside the BaseObjectBean, so the view unwraps
         * both layers to reach the DeliveryListBean items.
         */
        void GetDeliveryListuccess(BaseObjectBean<BaseResponse<List<DeliveryListBean>>> baseObjectBean);

        void  GetDeliveryTypeuccess(BaseObjectBean<Object>  baseObjectBean);
        void  GetDeliveryRemarkuccess(BaseObjectBean<Object>  baseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetDeliveryListuccess(Map<String, Object> stringObjectMap, boolean isShowDialog, boolean isCancle);
        public abstract void GetDeliveryTypeuccess(RequestBody type, boolean isShowDialog, boolean isCancle);
        public abstract void GetDeliveryRemarkuccess(RequestBody type, boolean isShowDialog, boolean isCancle);
    }
}
