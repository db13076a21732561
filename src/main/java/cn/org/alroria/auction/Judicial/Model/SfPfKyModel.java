/*
 * Sends a caller-built RequestBody to getSfPfKyData and hands the resulting Observable to the
 * inherited subscribe. The listener, the transformer and both flags are passed through unchanged.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public class SfPfKyModel<T> extends BaseModel {

    /**
     * 请求每个式拍卖期开始时间 罚没类型 财产名称 类别 等数据
     * @param context
     * @param isShowProgress
     * @param cancle
     * @param uObservableTransformer
     * @param listener
     */
    public void getUnderlyKyData(Context context, RequestBody body,
                               boolean isShowProgress, boolean cancle,
                               ObservableTransformer<T, T> uObservableTransformer, ObserverResponseListener listener) {
        // subscribe takes the listener before the transformer, the reverse of this method's
        // parameter order.
        subscribe(context, ApiS.getApiService().getSfPfKyData(body),
                listener, uObservableTransformer,isShowProgress,cancle);
    }
}
