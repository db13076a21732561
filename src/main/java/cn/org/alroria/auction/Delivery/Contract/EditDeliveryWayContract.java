/*
 * Ties a screen for editing an existing delivery-way record to its presenter, for seven kinds:
 * entrust, window, phone, notice, notary, mail and note. For each kind the presenter has a detail
 * fetch that takes a parameter map. Its result reaches a View method ending in DeliveryDeSuccess
 * that carries that kind's detail bean. Each kind also has an update submit that takes a
 * RequestBody, answered by a GetPfUpDeliveryWay...Data callback whose payload is typed Object. An
 * attachment upload and a litigant lookup sit beside these pairs, and the View supplies
 * bindLifecycle for composing into the presenter's streams.
 */
package cn.org.alroria.auction.Delivery.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Delivery.Bean.DeliveryLitigantsBean;
import cn.org.alroria.auction.Delivery.Bean.EntrustDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.IphoneDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.MailDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NotaryDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NoteDeliveryWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.NoticeDeliverWayDeBean;
import cn.org.alroria.auction.Delivery.Bean.WindowWayDeBean;
import cn.org.alroria.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface EditDeliveryWayContract {

    /**
     * Each View callback shares its name with the Presenter method that requests it. Adding a kind
     * therefore means adding a same-named pair on both sides.
     */
    interface View extends BaseView {
        void GetEntrustDeliveryDeSuccess(BaseObjectBean<EntrustDeliveryWayDeBean> baseObjectBean);

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Update results are typed BaseObjectBean<Object>, so the view can rely only on what the
         * wrapper itself exposes, not on a typed payload.
         */
        void GetPfUpDeliveryWayEntrustData(BaseObjectBean<Object> baseObjectBean);

        void GetWindowDeliveryDeSuccess(BaseObjectBean<WindowWayDeBean> baseObjectBean);

        void GetPfUpDeliveryWayWindowData(BaseObjectBean<Object> baseObjectBean);

        /**
         * This kind's detail names use Iphone, while its update names use Phone, so a search for
         * one spelling misses the other half of the kind.
         */
        void GetIphoneDeliveryDeSuccess(BaseObjectBean<IphoneDeliveryWayDeBean> baseObjectBean);

        void GetPfUpDeliveryWayPhoneData(BaseObjectBean<Object> baseObjectBean);

        void GetNoticeDeliveryDeSuccess(BaseObjectBean<NoticeDeliverWayDeBean> baseObjectBean);

        void GetPfUpDeliveryWayNoticeData(BaseObjectBean<Object> baseObjectBean);

        void GetNotaryDeliveryDeSuccess(BaseObjectBean<NotaryDeliveryWayDeBean> baseObjectBean);

        void GetPfUpDeliveryWayNotaryData(BaseObjectBean<Object> baseObjectBean);

        void GetMailDeliveryDeSuccess(BaseObjectBean<MailDeliveryWayDeBean> baseObjectBean);

        void GetPfUpDeliveryWayMailData(BaseObjectBean<Object> baseObjectBean);

        /**
         * Note's update callback is declared before its detail callback, the reverse of the other
         * kinds. Declaration order in an interface has no runtime effect.
         */
        void GetPfUpDeliveryWayNoteData(BaseObjectBean<Object> baseObjectBean);

        void GetNoteDeliveryDeSuccess(BaseObjectBean<NoteDeliveryWayDeBean> noteDeliveryWayDeBeanBaseObjectBean);

        /**
         * The upload result arrives as a bare list of ImageFileBean with no BaseObjectBean
         * wrapper, so there is no wrapper-level status to inspect here.
         */
        void GetUploadFjSuccess(List<ImageFileBean> imageFileBeans);

        /**
         * The litigant list is wrapped in a BaseObjectBean around a list of DeliveryLitigantsBean,
         * the same shape PfDeliveryWayAddContract uses.
         */
        void GetDeliveryLitigantsSuccess(BaseObjectBean<List<DeliveryLitigantsBean>> listBaseObjectBean);
    }

    /**
     * Detail fetches take a Map<String, Object> of parameters, while updates take a prebuilt
     * RequestBody, so the caller builds the body and picks its media type. Every method also
     * carries showLoading and cancelable flags.
     */
    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetEntrustDeliveryDeSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

        public abstract void GetPfUpDeliveryWayEntrustData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetWindowDeliveryDeSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

        public abstract void GetPfUpDeliveryWayWindowData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetIphoneDeliveryDeSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

        public abstract void GetPfUpDeliveryWayPhoneData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetNoticeDeliveryDeSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

        public abstract void GetPfUpDeliveryWayNoticeData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetNotaryDeliveryDeSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

        public abstract void GetPfUpDeliveryWayNotaryData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetMailDeliveryDeSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

        public abstract void GetPfUpDeliveryWayMailData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetPfUpDeliveryWayNoteData(RequestBody requestBody, boolean showLoading, boolean cancelable);

        public abstract void GetNoteDeliveryDeSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);

        public abstract void GetUploadFjSuccess(@PartMap Map<String, RequestBody> stringRequestBodyMap, boolean showLoading, boolean cancelable);

        public abstract void GetDeliveryLitigantsSuccess(Map<String, Object> stringObjectMap, boolean showLoading, boolean cancelable);
    }
}
