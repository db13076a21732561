/*
 * Runs two requests for the view through CallAppealModel, each taking a parameter map:
 * GetCallCodeData returns a raw ResponseBody and GetRzCodeData returns an ImgRandomBean. Both
 * share the same failure path, a toast followed by the view's onError(), and neither treats 401
 * specially.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.CallAppealContract;
import cn.org.alroria.auction.My.Model.CallAppealModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

public class CallAppealPresenter extends CallAppealContract.Presenter {
    private CallAppealModel model = new CallAppealModel();
    private Context context;

    public CallAppealPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCallCodeData(Map<String, Object> map, boolean showGloading, boolean showProgressbar) {
        // Calls getFsCodeData although the method is named GetCallCodeData; the result comes back
        // as a raw okhttp3 ResponseBody, not a parsed bean.
        model.getFsCodeData(context, map, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // This presenter neither reads nor closes the body, so the view receives it
                    // unconsumed and must handle it.
                    getView().GetCallCodeSuccess((ResponseBody) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Runs after the toast and only while the view is attached; it is the view's
                    // only notice that this request failed.
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetRzCodeData(Map<String, Object> map, boolean showGloading, boolean showProgressbar) {
        model.getRzCodeData(context, map, showGloading, showProgressbar, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result is cast to ImgRandomBean, the same bean type ChangePwdPresenter
                    // uses for its image request.
                    getView().GetRzCodeSuccess((ImgRandomBean) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    getView().onError();
                }
            }
        });
    }
}
