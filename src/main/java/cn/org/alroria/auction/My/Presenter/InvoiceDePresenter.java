/*
 * Sends three requests through InvoiceDeModel and forwards each BaseObjectBean result to the
 * matching success callback on the attached view. Two methods take a parameter map, and
 * GetCfMailData takes a prepared okhttp RequestBody. The model receives its arguments with the map
 * or body first and the Context second. Errors only produce a short toast: no code is checked, so
 * a 401 here does not redirect to login and the view gets no failure callback.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.InvoiceDeContract;
import cn.org.alroria.auction.My.Model.InvoiceDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceDePresenter extends InvoiceDeContract.Presenter {

    /**
     * Created with the presenter; all three methods share it.
     */
    private InvoiceDeModel model = new InvoiceDeModel();
    private Context context;

    public InvoiceDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetInvoiceDeData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        // A view must be attached, since getView().bindLifecycle() runs before the request. The
        // showloading and isCancel flags go to the model unchanged.
        model.geInvoiceDeData(map, context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // Rechecked because the view may detach while the request runs; a late result is
                // then dropped.
                if (getView() != null) {
                    getView().GetInvoiceDeSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Only a toast is shown; the view receives no callback when the request fails.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }
        });
    }

    @Override
    public void GetInvoiceListData(Map<String, Object> map, boolean showloading, boolean isCancel) {
        // Same shape as GetInvoiceDeData; only the model method and the view callback differ.
        model.geInvoiceListData(map, context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetInvoiceListSuccess((BaseObjectBean) o);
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


    @Override
    public void GetCfMailData(RequestBody body, boolean showloading,boolean isCancel) {
        // The body is built by the caller, and this presenter passes it to the model without
        // reading or changing it.
        model.geCfMailData(body, context, showloading, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCfMailSuccess((BaseObjectBean) o);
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
