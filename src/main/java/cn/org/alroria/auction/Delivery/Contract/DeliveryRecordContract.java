/*
 * Defines how a delivery-record screen and its presenter exchange history lists for seven delivery
 * ways: window, phone, notice, entrust, notary, mail and note. Each Presenter method takes a
 * request map and two flags. It is paired by name with a View method that receives a
 * BaseObjectBean wrapping a list of that way's list bean. The View also supplies bindLifecycle, a
 * transformer the presenter can compose into its streams.
 */
package cn.org.alroria.auction.Delivery.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Delivery.Bean.EntrustListBean;
import cn.org.alroria.auction.Delivery.Bean.MailListBean;
import cn.org.alroria.auction.Delivery.Bean.NotaryListBean;
import cn.org.alroria.auction.Delivery.Bean.NoteListBean;
import cn.org.alroria.auction.Delivery.Bean.NoticeListBean;
import cn.org.alroria.auction.Delivery.Bean.PhoneListBean;
import cn.org.alroria.auction.Delivery.Bean.WindowListBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface DeliveryRecordContract {
    /**
     * bindLifecycle maps T to T, so it can be composed into a stream of any element type without
     * changing what subscribers receive.
     */
    interface View extends BaseView {
        void getWayWindowHistoryData(BaseObjectBean<List<WindowListBean>> baseObjectBean);

        void getWayPhoneHistoryData(BaseObjectBean<List<PhoneListBean>> baseObjectBean);

        void getWayNoticeHistoryData(BaseObjectBean<List<NoticeListBean>> baseObjectBean);

        void getWayEntrustHistoryData(BaseObjectBean<List<EntrustListBean>> baseObjectBean);

        void getWayNotaryHistoryData(BaseObjectBean<List<NotaryListBean>> baseObjectBean);

        void getWayMailHistoryData(BaseObjectBean<List<MailListBean>> baseObjectBean);

        void getWayNoteHistoryData(BaseObjectBean<List<NoteListBean>> baseObjectBean);


        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * The map holds request parameters with Object values, so strings and numbers can sit in one
     * map. isFirst and isLoadMore are separate flags, so a caller sets each case independently
     * rather than choosing one mode.
     */
    public abstract class Presenter extends BasePresenter<View> {
        public abstract void getWayWindowHistoryData(Map<String, Object> stringObjectMap, boolean isFirst, boolean isLoadMore);

        public abstract void getWayPhoneHistoryData(Map<String, Object> stringObjectMap, boolean isFirst, boolean isLoadMore);

        public abstract void getWayNoticeHistoryData(Map<String, Object> stringObjectMap, boolean isFirst, boolean isLoadMore);

        public abstract void getWayEntrustHistoryData(Map<String, Object> stringObjectMap, boolean isFirst, boolean isLoadMore);

        public abstract void getWayNotaryHistoryData(Map<String, Object> stringObjectMap, boolean isFirst, boolean isLoadMore);

        public abstract void getWayMailHistoryData(Map<String, Object> stringObjectMap, boolean isFirst, boolean isLoadMore);

        public abstract void getWayNoteHistoryData(Map<String, Object> stringObjectMap, boolean isFirst, boolean isLoadMore);

    }


}
