/*
 * Fetches app version data through SetModel and hands it to the view: GetVersionData starts the
 * request, errors become a short toast, and a successful result is cast to AppVersionBean and
 * passed to GetVersionSuccess.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.AppVersionBean;
import cn.org.alroria.auction.My.Contract.AboutCaaContract;
import cn.org.alroria.auction.My.Model.SetModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class AboutCaaPresenter extends AboutCaaContract.Presenter {

    /**
     * Context captured at construction and passed to the model call.
     */
    private Context context;
    private SetModel model;

    public AboutCaaPresenter(Context mContext) {
        model = new SetModel();
        this.context = mContext;
    }

    @Override
    public void GetVersionData(Map<String, Object> map, boolean showLoadingDialog, boolean canceled) {
        // getView() is read before the request starts, so the view must be attached now; the
        // callbacks recheck it since it may be gone when they run.
        model.getVersionData(context, map,showLoadingDialog,canceled, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the response is an AppVersionBean; any other type throws
                    // ClassCastException.
                    getView().GetVersionSuccess((AppVersionBean) o);
                }
            }
        });
    }
}
