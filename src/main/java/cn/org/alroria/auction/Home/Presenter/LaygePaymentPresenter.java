/*
 * Fetches remittance account details for the LaygePayment view using
 * OrderDeModel.remitAccountDetail. Both outcomes end in GetRemitAccountDetailSuccess: the
 * BaseObjectBean on success, null on failure.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Contract.LaygePaymentContract;
import cn.org.alroria.auction.Home.Model.OrderDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class LaygePaymentPresenter extends LaygePaymentContract.Presenter {
    /**
     * This is the same model class OrderDePresenter uses, with a separate instance held by each
     * presenter.
     */
    private OrderDeModel model = new OrderDeModel();
    private Context context;

    public LaygePaymentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetRemitAccountDetailData(Map<String, Object> map, boolean isLoading, boolean isShow) {
        model.remitAccountDetail(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Failure reports null through the success callback before the toast, so
                    // GetRemitAccountDetailSuccess must handle a null argument as the error case.
                    getView().GetRemitAccountDetailSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetRemitAccountDetailSuccess((BaseObjectBean) response);
                }
            }
        });
    }
}
