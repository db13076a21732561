/*
 * Presenter for two independent WtNoticeBaseModel requests, one for auction data and one for Bd
 * data, each taking a parameter map. Both share one model and context. Each request is bound to
 * the view's lifecycle, casts its response to the matching bean, and passes it to a separate view
 * callback. Errors on either request only raise a toast, and callbacks are skipped once the view
 * has detached.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.alroria.auction.Home.Bean.WtNoticeBdBean;
import cn.org.alroria.auction.Home.Contract.WtNoticeBaseContract;
import cn.org.alroria.auction.Home.Model.WtNoticeBaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class WtNoticeBasePresenter extends WtNoticeBaseContract.Presenter {

    private WtNoticeBaseModel model = new WtNoticeBaseModel();
    private Context context;

    public WtNoticeBasePresenter(Context context) {
        this.context = context;
    }


    @Override
    public void GetAuctionData(Map<String, Object> map, boolean isShowLoading, boolean isShowErrorState) {
        // getView() must be non-null here; the null checks only guard the asynchronous callbacks.
        model.getAuctionData(context, map, isShowLoading, isShowErrorState, getView().bindLifecycle(), new ObserverResponseListener() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }

            }

            @Override
            public void onNext(Object baseResponse) {
                if (getView() != null) {
                    // A payload that is not a WtNoticeAuctionBean would fail this cast.
                    getView().GetAuctionSuccess((WtNoticeAuctionBean) baseResponse);
                }
            }

        });
    }

    @Override
    public void GetBdData(Map<String, Object> map, boolean isShowLoading, boolean isShowErrorState) {
        // Same flow as GetAuctionData, but the response goes to GetBdSuccess as a WtNoticeBdBean.
        model.getBdData(context, map, isShowLoading, isShowErrorState, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object baseResponse) {
                if (getView() != null) {
                    getView().GetBdSuccess((WtNoticeBdBean) baseResponse);
                }
            }
        });
    }
}
