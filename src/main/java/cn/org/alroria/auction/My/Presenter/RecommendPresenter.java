/*
 * GetRecommendData asks RecommendModel for the data with the view's lifecycle binding. The
 * anonymous listener passes a RecommendBean to the view or toasts the mapped error message. No 401
 * handling exists here, so an expired login only produces a toast.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.RecommendBean;
import cn.org.alroria.auction.My.Contract.RecommendContract;
import cn.org.alroria.auction.My.Model.RecommendModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

/**
 * Presenter for the recommended lots; a failure only shows a toast.
 */
public class RecommendPresenter extends RecommendContract.Presenter {

    private Context context;
    private RecommendModel model = new RecommendModel();

    public RecommendPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetRecommendData(boolean showloading, boolean isCancel) {
        // getView() is read before the request starts, so the view must be attached when this is
        // called; replies arriving after it detaches are dropped by the null checks.
        model.getRecommendData(context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetRecommendSuccess((RecommendBean) o);
                }
            }
        });
    }
}
