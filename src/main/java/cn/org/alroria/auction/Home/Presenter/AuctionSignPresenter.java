/*
 * Requests auction sign data through AuctionSignModel with the caller's map of parameters, bound
 * to the view's lifecycle. It passes the result to the view as an AuctionSignBean or shows the
 * processed error message as a toast.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.AuctionSignBean;
import cn.org.alroria.auction.Home.Contract.AuctionSignContract;
import cn.org.alroria.auction.Home.Model.AuctionSignModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class AuctionSignPresenter extends AuctionSignContract.Presenter {
    private AuctionSignModel model = new AuctionSignModel();
    private Context context;

    public AuctionSignPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void GetAuctionsignData(Map<String, Object> params, boolean isShowLoading, boolean isCancel) {
        // getView() must be non-null here because bindLifecycle() is called on it before the
        // request starts; only the callbacks guard against a detached view.
        model.getAuctionsignData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                // The cast assumes the model's reply is an AuctionSignBean, so the view receives
                // it already typed.
                getView().GetAuctionSignSuccess((AuctionSignBean) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
