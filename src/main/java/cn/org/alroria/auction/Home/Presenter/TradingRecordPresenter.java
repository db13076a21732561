/*
 * Requests one item's price log through TradingRecordModel, sending the id as a separate argument
 * alongside the query map, and passes the BaseResponse reply to the view's GetPricelogSuccess.
 * Errors become a short toast from ExceptionHandle.handleException, and both outcomes are dropped
 * if getView() is null when the reply arrives.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.TradingRecordContract;
import cn.org.alroria.auction.Home.Model.TradingRecordModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class TradingRecordPresenter extends TradingRecordContract.Presenter{

    private TradingRecordModel model;
    private Context context;

    public TradingRecordPresenter(Context context) {
        model = new TradingRecordModel();
        this.context = context;
    }

    @Override
    public void GetPriceLogData(String id, Map<String, Object> params, boolean isShow, boolean isCancel) {
        // getView() must be non-null at call time, because bindLifecycle() is read from it before
        // the request starts.
        model.getPriceLogData(context, id, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetPricelogSuccess((BaseResponse) response);
                }
            }
        });
    }
}
