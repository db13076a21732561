/*
 * Forwards five server requests: a list query, an attachment upload, a submission, an amount list
 * and an initial query. None of them shares state with another, so the order of the calls is up to
 * the caller. Each passes its request from ApiS.getApiService() to BaseModel's subscribe.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

//开通保险列表查询
public class OpenInsuranceModel<T> extends BaseModel {
    public void getOpenInsuranceData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getOpenInsuranceData(), listener, iObservable,showLoading,isCancel);
    }

    //上传附件
    public void getFjData(Context context, String baozbh, Map<String, RequestBody> map, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // baozbh goes to getBxFjData as a separate string alongside the map of RequestBody values.
        // RbInsuranceModel.getFjData has the same signature but calls getTbdFjData.
        subscribe(context, ApiS.getApiService().getBxFjData(baozbh, map), listener, iObservable,showLoading,isCancel);
    }

    //开通保险提交
    public void getOpenBxData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The body is forwarded as given. Nothing here checks that an attachment upload came
        // first.
        subscribe(context, ApiS.getApiService().getOpenBxData(param), listener, iObservable,showLoading,isCancel);
    }

    //获取新增金额列表
    public void getAddEdData(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Like the list query above, this takes no request data. Only getOpenBxData and
        // getOpenTeData carry a RequestBody.
        subscribe(context, ApiS.getApiService().getAddEdData(), listener, iObservable,showLoading,isCancel);
    }

    //开通提额流程初始化查询
    public void getOpenTeData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getOpenTeData(param), listener, iObservable,showLoading,isCancel);
    }
}
