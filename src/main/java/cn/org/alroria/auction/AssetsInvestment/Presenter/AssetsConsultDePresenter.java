/*
 * Presenter for a consult detail screen that makes two requests through AssetsConsultDeModel. One
 * fetches the detail itself, cast to AssetsConsultDeBean, and the other fetches operation news,
 * passed on as a raw ResponseBody. Both read the view's bindLifecycle when the call is made and
 * drop the result when getView() returns null. Only the detail request reports failures, and it
 * does so as a toast.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsConsultDeBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsConsultDeContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsConsultDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

public class AssetsConsultDePresenter extends AssetsConsultDeContract.Presenter {
    private Context context;
    private AssetsConsultDeModel model;

    public AssetsConsultDePresenter(Context context) {
        this.context = context;
        // Created raw, so the view's transformer reaches the model without a type check.
        model = new AssetsConsultDeModel();
    }

    @Override
    public void GetAssetsConsultDeData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The view must be attached when this is called, because bindLifecycle is read from it
        // before any callback runs.
        model.getAssetsConsultDeData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // AssetsConsultDeBean cast; a different payload type throws ClassCastException
                    // here.
                    getView().GetAssetsConsultDeSuccess((AssetsConsultDeBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    // Detail failures show ExceptionHandle's message as a short toast, unlike the
                    // news request below.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    @Override
    public void GetOperationNewsData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // Follows the same map-forwarding pattern as the detail request, through
        // getOperationNewsData.
        model.getOperationNewsData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The response is passed to the view as an OkHttp ResponseBody body, so the view must
                    // read and parse it itself.
                    getView().GetOperationNewsData((ResponseBody) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    // errors of this request are not shown to the user
                }
            }
        });
    }
}
