/*
 * Makes one request with no arguments through BaseModel's subscribe. The method named
 * getMyPolicyData calls the service's getMyPolicyNumData, not the list call used by
 * MyPolicyListModel.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class MyPolicyModel<T> extends BaseModel {
    public void getMyPolicyData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMyPolicyNumData(), listener, iObservable,showLoading,isCancel);
    }
}
