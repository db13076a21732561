/*
 * Forwards one attachment request, getTbdFjData, with the baozbh string and the map of RequestBody
 * values supplied by the caller. OpenInsuranceModel.getFjData has the same signature but calls
 * getBxFjData.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

//开通保险  投标担保函
public class RbInsuranceModel<T> extends BaseModel {
    public void getFjData(Context context, String baozbh, Map<String,RequestBody> param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getTbdFjData(baozbh,param), listener, iObservable,showLoading,isCancel);
    }
}
