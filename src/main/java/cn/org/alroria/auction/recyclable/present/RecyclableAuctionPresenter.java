/*
 * Presenter for the auction list: it keeps a RecyclableModel and the creating Context, forwards
 * each query to the model with the view's lifecycle transformer, and turns the reply or error into
 * calls on the contract view.
 */
package cn.org.alroria.auction.recyclable.present;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.recyclable.contract.RecyclableAuctionContract;
import cn.org.alroria.auction.recyclable.model.RecyclableModel;

import java.util.Map;

public class RecyclableAuctionPresenter extends RecyclableAuctionContract.Presenter {

    private RecyclableModel model;
    private Context context;

    public RecyclableAuctionPresenter(Context context) {
        model = new RecyclableModel();
        this.context = context;
    }

    /**
     * 查询拍卖会列表
     */
    @Override
    public void GetAuctionListData(Map<String, Object> map, boolean isShowDialog, boolean isCancel) {
        // getView() is read here without a check, so the view must be attached when this is
        // called; the callbacks recheck it because the reply can arrive after the view is gone.
        model.getAuctionListData(context, map, isShowDialog, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Unlike the notice and underly presenters, a failure is reported to the view
                    // as well as shown as a toast.
                    getView().GetAuctionListFail();
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAuctionListSuccess((BaseResponse) o);
                }
            }
        });
    }
}
