/*
 * Connects a screen that adds a new delivery-way record to its presenter, for seven kinds:
 * entrust, window, phone, notice, notary, mail and note. Each add method takes a prebuilt
 * RequestBody and is paired by name with a View callback typed BaseObjectBean<Object>. The screen
 * can also upload attachments and fetch the litigant list. The View supplies bindLifecycle for the
 * presenter's streams.
 */
package cn.org.alroria.auction.Delivery.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Delivery.Bean.DeliveryLitigantsBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface PfDeliveryWayAddContract {
    /**
     * Unlike EditDeliveryWayContract, this View has only add results and no per-kind detail
     * callback.
     */
    interface View extends BaseView {
        void GetPfAddDeliveryWayEntrustData(BaseObjectBean<Object> baseObjectBean);


        void GetPfAddDeliveryWayWindowData(BaseObjectBean<Object> baseObjectBean);

        void GetPfAddDeliveryWayPhoneData(BaseObjectBean<Object> baseObjectBean);

        void GetPfAddDeliveryWayNoticeData(BaseObjectBean<Object> baseObjectBean);

        void GetPfAddDeliveryWayNotaryData(BaseObjectBean<Object> baseObjectBean);

        void GetPfAddDeliveryWayMailData(BaseObjectBean<Object> baseObjectBean);

        void GetPfAddDeliveryWayNoteData(BaseObjectBean<Object> baseObjectBean);

        void GetDeliveryLitigantsSuccess(BaseObjectBean<List<DeliveryLitigantsBean>> listBaseObjectBean);

        /**
         * The upload result is a bare list of ImageFileBean, not wrapped in a BaseObjectBean like
         * the other callbacks here.
         */
        void GetUploadFjSuccess(List<ImageFileBean> imageFileBeans);

        <T> ObservableTransformer<T, T> bindLifecycle();

    }

    /**
     * Note is declared first here but last in the View. Pairing is by name, so order does not
     * matter. Every method carries showLoading and cancelable flags.
     */
    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetPfAddDeliveryWayNoteData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetPfAddDeliveryWayEntrustData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetPfAddDeliveryWayWindowData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetPfAddDeliveryWayPhoneData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetPfAddDeliveryWayNoticeData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetPfAddDeliveryWayNotaryData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetPfAddDeliveryWayMailData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetUploadFjSuccess(@PartMap Map<String, RequestBody> stringRequestBodyMap, boolean showLoading, boolean cancelable);

        public abstract void GetDeliveryLitigantsSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

    }
}
