/*
 * Presenter that requests calendar data through CalendarModel and ties the request to the view
 * through its bindLifecycle transformer. A successful result goes to GetCalendarSuccess, and an
 * error's message is shown as a toast.
 */
package cn.org.alroria.auction.AuctionCalendar.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AuctionCalendar.Contract.CalendarContract;
import cn.org.alroria.auction.AuctionCalendar.Model.CalendarModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CalendarPresenter extends CalendarContract.Presenter {
    private Context context;
    private CalendarModel model;
    public CalendarPresenter(Context context) {
        this.model=new CalendarModel();
        this.context=context;
    }

    @Override
    public void GetCalendarData(Map<String, Object> stringObjectHashMap, boolean isLog, boolean isCancelable) {
        // A view must be attached when this runs, because bindLifecycle() is read from it right
        // away.
        model.getCalendarData(context,stringObjectHashMap ,isLog,isCancelable,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Results can arrive after the view detaches, and they are then ignored.
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // The payload is cast to a raw List, and its elements are not checked here.
                    getView().GetCalendarSuccess((List) o);
                }
            }
        });
    }
}
