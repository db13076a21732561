/*
 * Forwards six server requests: lists of companies, lots and meetings, the bidder standard, and
 * adding or cancelling an attention. Every method gets its request from ApiS.getApiService() and
 * hands it to the inherited subscribe, along with the caller's listener, transformer and flags.
 * The class keeps no state, so the calls are independent. Results come back only through the
 * listener.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

//关注列表
public class MyAttentionModel<T> extends BaseModel {
    //获取关注公司列表数据
    public void getAttentionCompanyData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The arguments reach subscribe in a different order from how they are declared: listener
        // before transformer, then showLoading and isCancel. Keep that order when adding methods.
        subscribe(context, ApiS.getApiService().getAttentionCompanyData(param), listener, iObservable, showLoading, isCancel);
    }

    //获取关注标包列表数据
    public void getAttentionLotsData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAttentionLotsData(param), listener, iObservable, showLoading, isCancel);
    }

    //获取关注拍卖会列表数据
    public void getAttentionMeetData(Context context, RequestBody param, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getAttentionMeetData(param), listener, iObservable, showLoading, isCancel);
    }

    /**
     * Unlike its neighbours, this request takes no body, so the service method is called with no
     * arguments and only the flags and callbacks vary.
     */
    public void getMyBidderStandard(Context context, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        subscribe(context, ApiS.getApiService().getMyBidderStandard(), listener, iObservable, showLoading, isCancel);
    }


    //添加关注
    public void addAttention(Context context, RequestBody parame, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // The RequestBody is passed through untouched, so the caller must build it in the form the
        // service method reads.
        subscribe(context, ApiS.getApiService().addAttention(parame), listener, iObservable, showLoading, isCancel);
    }

    //取消关注
    public void cancelAttention(Context context, RequestBody parame, boolean showLoading, boolean isCancel, ObservableTransformer<T, T> iObservable, ObserverResponseListener listener) {
        // Uses the same argument layout as addAttention, so the two differ only in which service
        // method they call.
        subscribe(context, ApiS.getApiService().cancelAttention(parame), listener, iObservable, showLoading, isCancel);
    }
}
