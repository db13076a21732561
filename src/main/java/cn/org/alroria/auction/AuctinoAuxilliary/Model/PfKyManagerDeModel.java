/*
 * Sends a detail fetch built from an option map and a remark update built from a caller-built
 * RequestBody. Each method takes its call from ApiS.getApiService() and passes it, the listener,
 * the transformer and both flags to the inherited subscribe.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class PfKyManagerDeModel<T> extends BaseModel {

    //获取勘验详情
    public void getPfKyGlDeData(Context context, Map<String,Object> options, boolean isShowProgress,
                                boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        subscribe(context, ApiS.getApiService().getPfKyGlDeData(options), iSuccessView, transformer, isShowProgress, isCache);
    }

    //标记备注
    public void GetPfRemarkSuccess(Context context, RequestBody body, boolean isShowProgress,
                                   boolean isCache, ObservableTransformer<T, T> transformer, ObserverResponseListener iSuccessView) {
        // The remark goes as a body, unlike the detail fetch above, which takes a map.
        subscribe(context, ApiS.getApiService().getPfRemarksData(body), iSuccessView, transformer, isShowProgress, isCache);
    }

}
