/*
 * Serves a screen that loads two lists, notices and underly items, through the same
 * JudicialSearchListModel. Each method forwards its query map and display flags, and on success
 * passes the raw BaseResponse to its own view callback. Both methods share one error shape: a
 * toast of the handled message and nothing else, so the view gets no failure signal. The two
 * requests are independent and can run in any order.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.JudicialSearchListContract;
import cn.org.alroria.auction.Home.Model.JudicialSearchListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class JudicialSearchListPresenter extends JudicialSearchListContract.Presenter {
    private JudicialSearchListModel model = new JudicialSearchListModel();
    private Context context;

    public JudicialSearchListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetNoticeListData(Map<String, Object> map, boolean isLoading, boolean isShow) {
        // getView() is read here without a check, so the presenter needs an attached view whenever
        // a list load starts.
        model.getNoticeListData(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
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

    @Override
    public void GetUnderlyListData(Map<String, Object> map, boolean isLoading, boolean isShow) {
        // Mirrors GetNoticeListData but calls the model's getUnderlyListData. The map is passed
        // through as given, so any paging or filter keys are the caller's to supply.
        model.getUnderlyListData(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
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
}
