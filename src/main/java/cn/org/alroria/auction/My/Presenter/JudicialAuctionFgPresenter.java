/*
 * Sends one request through JudicialAuctionFgModel with a String-to-String map and passes the
 * result, cast to BaseResponse, to the view's GetComFgSuccess. Failures show a short toast only,
 * with no code check and no view callback.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.My.Contract.JudicialAuctionFgContract;
import cn.org.alroria.auction.My.Model.JudicialAuctionFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class JudicialAuctionFgPresenter extends JudicialAuctionFgContract.Presenter {

    /**
     * Created with the presenter.
     */
    private JudicialAuctionFgModel model = new JudicialAuctionFgModel();
    private Context context;

    public JudicialAuctionFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetComFgData(Map<String, String> map, boolean showloading, boolean isCancel) {
        // Unlike most presenters here, the map is Map<String, String>. getView() must be non-null
        // when this runs, since bindLifecycle() is read immediately.
        model.getComFgData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Rechecked because the view may have detached before the response arrived.
                if (getView() != null) {
                    getView().GetComFgSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });

    }
}
