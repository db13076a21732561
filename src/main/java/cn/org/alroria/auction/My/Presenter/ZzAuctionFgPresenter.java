/*
 * Loads lot data for the view behind ZzAuctionFgContract through
 * JudicialAuctionFgModel.getZzLotsData, passing the caller's string map through. Success is
 * delivered as a BaseResponse. Failure shows a toast with the handled error message.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.My.Contract.ZzAuctionFgContract;
import cn.org.alroria.auction.My.Model.JudicialAuctionFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class ZzAuctionFgPresenter extends ZzAuctionFgContract.Presenter{
    private JudicialAuctionFgModel model;
    private Context context;

    public ZzAuctionFgPresenter(Context context){
        model = new JudicialAuctionFgModel();
        this.context = context;
    }

    @Override
    public void GetZzLotData(Map<String,String> map, boolean isShowProgress, boolean isShowError) {
        model.getZzLotsData(context,map, isShowProgress, isShowError, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Any payload that is not a BaseResponse makes this cast throw
                    // ClassCastException inside the callback.
                    getView().GetZzLotDataSuccess((BaseResponse)o);
                }
            }
        });
    }
}
