/*
 * Fetches a list through KpBxModel and gives the result, cast to HistoricalBxBean, to the view's
 * GetMyPolicyListSuccess. On failure it toasts the handled message. For code 401 it also starts
 * LoginActivity and clears the stored login flag.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.HistoricalBxBean;
import cn.org.alroria.auction.My.Contract.KpBxContract;
import cn.org.alroria.auction.My.Model.KpBxModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class KpBxPresenter extends KpBxContract.Presenter {

    /**
     * Created with the presenter.
     */
    private KpBxModel model = new KpBxModel();
    private Context context;

    public KpBxPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyPolicyListData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        // A view must be attached, since bindLifecycle() is read before the request starts; the
        // flags go to the model unchanged.
        model.getMyPolicyListData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMyPolicyListSuccess((HistoricalBxBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Only 401 leads to the redirect; any other code ends after the toast.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });

    }


}
