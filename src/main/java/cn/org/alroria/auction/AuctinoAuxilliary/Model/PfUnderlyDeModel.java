/*
 * Sends the requests behind the detail page. One fetch is keyed by an id string. Two posts take a
 * prebuilt okhttp3 RequestBody, one for VR data and one for a link URL. Every method obtains its
 * call from ApiS.getApiService() and passes it to the inherited subscribe along with the caller's
 * listener, transformer and display flags.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class PfUnderlyDeModel<T> extends BaseModel {
    /**
     * 获取详情页拍品详情
     */
    public void GetUnderlyDeSuccess(Context context, String id, boolean isShowDialog, boolean isShowLoading ,ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // id is forwarded to getPfUnderlyDeData as given; this method adds no validation before
        // the request starts.
        subscribe(context, ApiS.getApiService().getPfUnderlyDeData(id),listener, transformer,isShowDialog,isShowLoading);
    }
    /**
     * 获取vr数据
     */
    public void GetVRSuccess(Context context, RequestBody body, boolean isShowDialog, boolean isShowLoading, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // The RequestBody body is sent as given, so its content type and format are fixed by the caller.
        subscribe(context, ApiS.getApiService().getPfVrData(body),listener,transformer, isShowDialog,isShowLoading);
    }
    /**
     * 提交链接地址
     */
    public void GetPutLinkUrlSuccess(Context context, RequestBody body, boolean isShowDialog, boolean isShowLoading, ObservableTransformer<T, T> transformer, ObserverResponseListener listener){
        // As with getPfVrData, the body reaches getPfPutLinkUrlData untouched, and nothing here
        // reads or rewrites it.
        subscribe(context, ApiS.getApiService().getPfPutLinkUrlData(body),listener,transformer, isShowDialog,isShowLoading);
    }
}
