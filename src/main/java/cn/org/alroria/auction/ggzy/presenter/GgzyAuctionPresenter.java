/*
 * Presenter for the auction list. It asks GgzyModel for the data using the view's lifecycle
 * transformer and routes each response back to the view.
 */
package cn.org.alroria.auction.ggzy.presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.ggzy.contract.GgzyAuctionContract;
import cn.org.alroria.auction.ggzy.model.GgzyModel;

import java.util.Map;

public class GgzyAuctionPresenter extends GgzyAuctionContract.Presenter {

    private Context context;
    private GgzyModel model;

    public GgzyAuctionPresenter(Context context) {
        this.context = context;
        model = new GgzyModel();
    }

    @Override
    public void GetAuctionListData(Map<String, Object> map, boolean IsShowDialog, boolean isCheckNet) {
        // isCheckNet is passed as the model's isRequest flag. getView() must be non-null here,
        // because its transformer is read before any check.
        model.getAuctionListData(context, map, IsShowDialog, isCheckNet, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Failure first calls GetAuctionListFail and then toasts the handled message. Both
                // steps are skipped once the view is gone.
                if (getView() != null) {
                    getView().GetAuctionListFail();
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetAuctionListSuccess((BaseObjectBean) response);
                }
            }
        });
    }


}
