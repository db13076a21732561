/*
 * Fetches one transaction publicity detail for the view. The query map goes to NoticeDetailsModel
 * together with the view's lifecycle transformer. The listener sends the outcome back: a success
 * is cast to CjNoticeDeData and passed to GetNoticeDetailsSuccess, and a failure becomes a short
 * toast. The view must be attached when the method is called, because its lifecycle binding is
 * read before the request starts.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.CjNoticeDeData;
import cn.org.alroria.auction.Home.Contract.CjNoticeDetailsContract;
import cn.org.alroria.auction.Home.Model.NoticeDetailsModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Presenter of a transaction publicity's details: asks NoticeDetailsModel for the publicity detail
 * (getCjNoticeDeData) and hands it back to the attached view.
 */
public class CjNoticeDetailsPresenter extends CjNoticeDetailsContract.Presenter {
    private NoticeDetailsModel model = new NoticeDetailsModel();
    private Context context;

    public CjNoticeDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetNoticeDetailsData(Map<String, Object> map, boolean showLoading, boolean showDialog) {
        // The response is cast without a type check, so anything other than a CjNoticeDeData would
        // throw a ClassCastException in onNext.
        model.getCjNoticeDeData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A result can arrive after the view has detached; the null check then drops it
                // silently.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetNoticeDetailsSuccess((CjNoticeDeData) response);
                }
            }
        });
    }
}
