/*
 * Loads four search lists (auction, underly, company and notice) by handing a query map to
 * SearchListModel and routing each reply to the matching SearchListContract view callback. Each
 * request method passes the stored Context, the caller's params, the isShow and isCancel flags and
 * the view's bindLifecycle() result straight to the model. Replies are cast and delivered to the
 * view. Failures only become a short toast built from ExceptionHandle.handleException and are
 * never reported to the view.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.SearchListContract;
import cn.org.alroria.auction.Home.Model.SearchListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class SearchListPresenter extends SearchListContract.Presenter{

    /**
     * Created once in the constructor and shared by all four request methods; together with
     * context it is the only state this presenter keeps.
     */
    private SearchListModel model;
    /**
     * Forwarded unchanged to every model call, so this Context is held for as long as the
     * presenter lives.
     */
    private Context context;

    public SearchListPresenter(Context context) {
        model = new SearchListModel();
        this.context = context;
    }

    @Override
    public void GetAuctionListData(Map<String, Object> params, boolean isShow, boolean isCancel) {
        // getView() is dereferenced here without a check, so it must be non-null when this method
        // is called. Each call starts its own request, so two quick calls can both reach the view.
        model.getAuctionListData(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The callback checks getView() again because it runs when the reply arrives; if
                // the view is null by then, the error is dropped without a toast.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // The cast assumes the model emits a BaseResponse for this request; any other
                    // type throws ClassCastException here.
                    getView().GetAuctionListSuccess((BaseResponse) response);
                }
            }
        });
    }

    @Override
    public void GetUnderlyListData(Map<String, Object> params, boolean isShow, boolean isCancel) {
        model.getUnderlyListData(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetUnderlyListSuccess((BaseResponse) response);
                }
            }
        });
    }

    @Override
    public void GetCompanyListData(Map<String, Object> params, boolean isShow, boolean isCancel) {
        model.getCompanyListData(context, params, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // Unlike the other three lists, this reply is cast to a raw List, so the
                    // company request must emit a List rather than a BaseResponse.
                    getView().GetCompanyListSuccess((List) response);
                }
            }
        });
    }

    @Override
    public void GetNoticeListData(Map<String, Object> paramss, boolean isShow, boolean isCancel) {
        model.getNoticeListData(context, paramss, isShow, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetNoticeListSuccess((BaseResponse) response);
                }
            }
        });
    }
}
