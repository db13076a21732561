/*
 * Sends a request body to WkOrderModel's getAppPaymentData and passes the resulting FwfPaymentBean
 * to GetAppPaymentSuccess; failures produce only a short toast.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.FwfPaymentBean;
import cn.org.alroria.auction.Home.Contract.WkOrderContract;
import cn.org.alroria.auction.Home.Model.WkOrderModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class WkOrderPresenter extends WkOrderContract.Presenter {
    private WkOrderModel model;
    private Context context;

    public WkOrderPresenter(Context context) {
        this.model = new WkOrderModel<>();
        this.context = context;
    }

    @Override
    public void GetAppPaymentData(RequestBody id, boolean isShow, boolean isCancle) {
        // getView() must be non-null when this is called, since bindLifecycle() is read from it
        // before the request starts.
        model.getAppPaymentData(context, id, isShow, isCancle, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
                if(getView()!=null){
                    // No view callback runs on failure, so the view receives no failure signal
                    // beyond the toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                }

            }

            @Override
            public void onNext(Object object) {
                if(getView()!=null){
                    getView().GetAppPaymentSuccess((FwfPaymentBean) object);

                }
            }
        });
    }
}
