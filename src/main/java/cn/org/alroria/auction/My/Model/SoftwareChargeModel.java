/*
 * Forwards two map-based server requests, a software charge detail and a final payment detail.
 * Each goes through BaseModel's subscribe with the caller's listener, transformer and flags.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public class SoftwareChargeModel<T> extends BaseModel {
    //获取软件使用费明细
    public void getSoftwareChargeDetail(Context context, Map<String, Object> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getSoftwareChargeDetail(param), listener, iObservable, showLoading, isCancel);
    }


    //获取软件使用费期未待支付
    public void getFinalPaymentDetail(Context context, Map<String, Object> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Takes the same map type as the detail request above, but the map goes to
        // getFinalPaymentDetail, so each call needs the keys its own service method reads.
        subscribe(context, ApiS.getApiService().getFinalPaymentDetail(param), listener, iObservable, showLoading, isCancel);
    }
}
