/*
 * Fetches one WritInentionDeBean by id from WritInentionDeModel and passes it to the view method
 * that shares this presenter method's name. On failure it shows the handled error message as a
 * short toast.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Judicial.Bean.WritInentionDeBean;
import cn.org.alroria.auction.Judicial.Contract.WritInentionDeContract;
import cn.org.alroria.auction.Judicial.Model.WritInentionDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

public class WritInentionDePresenter extends WritInentionDeContract.Presenter {
    private WritInentionDeModel model = new WritInentionDeModel();
    private Context context;

    public WritInentionDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetWritInentionDeSuccess(String id, boolean isShowProgess, boolean isShowWarming) {
        // Although it is named like a callback, this method starts the request. It reads the
        // view's lifecycle binding at once, so the view must be attached.
        model.GetWritInentionDeData(context, id, isShowProgess, isShowWarming, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        // Both callbacks check the view first, since it may be detached when the
                        // response arrives.
                        if (getView() != null) {
                            getView().GetWritInentionDeSuccess((WritInentionDeBean) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
