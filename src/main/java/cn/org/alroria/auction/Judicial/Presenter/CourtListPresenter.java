/*
 * Presenter that turns three view requests (judicial listings, court notices and court types) into
 * calls on a CourtListModel it owns, then routes each outcome back. Successes are cast and
 * delivered to the matching view callback. Failures are converted by ExceptionHandle into a short
 * toast and never reach the view. Each request binds to the view's lifecycle transformer at call
 * time. Every callback first checks that a view is still attached, because responses arrive later
 * and the view may have detached by then.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Judicial.Contract.CourtListContract;
import cn.org.alroria.auction.Judicial.Model.CourtListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CourtListPresenter extends CourtListContract.Presenter {

    /**
     * Passed to every model call and kept for the presenter's lifetime.
     */
    private Context context;
    private CourtListModel model = new CourtListModel();

    public CourtListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetJudicialData(Map<String, Object> paramsMap, boolean isShowProgress, boolean isCancelable) {

        model.getJudicialData(context, paramsMap, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // The model emits untyped results, so this cast assumes the listing endpoint
                // yields a BaseResponse.
                if (getView() != null) getView().GetJudicialSuccess((BaseResponse) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Errors only show a toast; the view gets no failure callback.
                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public void GetCourtNoticeData(Map<String, Object> map, boolean isShowProgress, boolean isCancelable) {
        model.getCourtNoticeData(context, map, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null) getView().GetCourtNoticeSuccess((BaseResponse) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public void GetCourtsTypesData(String organizationType, boolean isShowProgress, boolean isCancelable) {

        model.getCourtTypesData(context, organizationType, isShowProgress, isCancelable, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {

                // Unlike the other two requests, this one delivers a raw List rather than a
                // BaseResponse.
                if (getView() != null) getView().GetCourtTypesSuccess((List) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                if (getView() != null)
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }
}
