/*
 * Connects a notice screen to AllNoticeModel. Each request method starts a model call bound to the
 * view's lifecycle, and its anonymous listener either casts the result and hands it to the
 * matching success method on the view, or shows the processed error message as a short toast.
 * Every callback first checks getView() for null, because a response can arrive after the view has
 * gone. The request itself calls getView().bindLifecycle() with no check, so a view must be
 * attached when a request is made.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.SwNoticeBean;
import cn.org.alroria.auction.Home.Contract.AllNoticeContract;
import cn.org.alroria.auction.Home.Model.AllNoticeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class AllNoticePresenter extends AllNoticeContract.Presenter {

    /**
     * A single model instance is created with the presenter and used by all three requests.
     */
    private AllNoticeModel model = new AllNoticeModel();

    private Context context;

    public AllNoticePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetNoticeListData(Map<String, Object> params, boolean isShowLoading, boolean isCancel) {
        // The two list requests deliver a BaseResponse, while GetSwNoticeData below casts its
        // reply to SwNoticeBean, so each view callback receives a different concrete type.
        model.getNoticeListData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetNoticeListSuccess((BaseResponse) response);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() == null) {
                    return;
                }
                // ExceptionHandle.handleException converts the throwable and only its message is
                // shown; the view itself is not told about the failure.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void GetSfNoticeListData(Map<String, Object> params, boolean isShowLoading, boolean isCancel) {
        model.getSfNoticeListData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetSfNoticeListSuccess((BaseResponse) response);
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

    @Override
    public void GetSwNoticeData(RequestBody params, boolean isShowLoading, boolean isCancel) {
        model.getSwNoticeData(context, params, isShowLoading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object response) {
                if (getView() == null) {
                    return;
                }
                getView().GetSwNoticeSuccess((SwNoticeBean) response);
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
