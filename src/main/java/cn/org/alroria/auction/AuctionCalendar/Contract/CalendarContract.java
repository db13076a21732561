/*
 * Declares the calls between a view and presenter for calendar data: the presenter exposes
 * GetCalendarData with a parameter map and two flags, and the view accepts a list of CalendarBean
 * lists and offers a lifecycle-bound RxJava transformer.
 */
package cn.org.alroria.auction.AuctionCalendar.Contract;

import cn.org.alroria.auction.AuctionCalendar.Bean.CalendarBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface CalendarContract {

    interface View extends BaseView {
        void GetCalendarSuccess(List<List<CalendarBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCalendarData(Map<String, Object> map, boolean isRefresh, boolean isShowLoading);
    }
}
