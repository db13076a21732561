/*
 * Presenter that asks AuctionFgModel for auction data and sends the outcome back to the attached
 * view. Success goes to GetAuctionSuccess, and an error becomes a short toast with the message
 * derived by ExceptionHandle.handleException. The view's bindLifecycle transformer is passed down
 * so the request follows the view's lifecycle.
 */
package cn.org.alroria.auction.AuctionCalendar.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AuctionCalendar.Contract.AuctionFgContract;
import cn.org.alroria.auction.AuctionCalendar.Model.AuctionFgModel;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class AuctionFgPresenter extends AuctionFgContract.Presenter {
    private Context context;
    private AuctionFgModel model;

    public AuctionFgPresenter(Context context) {
        this.model=new AuctionFgModel();
        this.context=context;
    }

    @Override
    public void GetAuctionData(Map<String, Object> stringObjectHashMap, boolean isLog, boolean isCancelable) {
        // A view must be attached when this runs, because bindLifecycle() is read from it before
        // the request starts.
        model.getAuctionData(context,stringObjectHashMap ,isLog,isCancelable,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The callbacks run later on the main thread, and the view may have detached by
                // then; in that case the result is dropped.
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // The payload is cast to BaseResponse, so any other type would throw
                    // ClassCastException here.
                    getView().GetAuctionSuccess((BaseResponse) o);
                }
            }
        });
    }
}
