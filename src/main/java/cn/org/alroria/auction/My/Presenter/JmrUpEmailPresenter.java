/*
 * Makes two requests on JmrUpEmailModel and reports the results to the view. GetCallCodeData
 * yields a raw okhttp ResponseBody, and GetCheckCodeData's result is cast to ImgRandomBean. Both
 * error paths show a toast and then call the view's onError(), provided the view is still
 * attached. getView() must be non-null when either method is called.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.ImgRandomBean;
import cn.org.alroria.auction.My.Contract.JmrUpEmailContract;
import cn.org.alroria.auction.My.Model.JmrUpEmailModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

public class JmrUpEmailPresenter extends JmrUpEmailContract.Presenter {

    /**
     * Created with the presenter and shared by both requests.
     */
    private JmrUpEmailModel model = new JmrUpEmailModel();
    private Context context;

    public JmrUpEmailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCallCodeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        // GetCallCodeData calls the model's getJmrUpEmailData. The result is the raw okhttp ResponseBody
        // response, which the view reads itself.
        model.getJmrUpEmailData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCallCodeSuccess((ResponseBody) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The toast comes first, then onError(). No code is checked, so a 401 is handled
                // like any other failure.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    getView().onError();
                }
            }
        });
    }


    @Override
    public void GetCheckCodeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        // Takes the same map type as GetCallCodeData, but its result is cast to ImgRandomBean.
        model.getCheckCodeData(context, map, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCheckCodeSuccess((ImgRandomBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    // Same failure path as GetCallCodeData: a toast, then onError().
                    getView().onError();
                }
            }
        });
    }
}
